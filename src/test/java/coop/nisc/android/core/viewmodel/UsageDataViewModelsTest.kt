/*
 * Runs the interval, time-of-use and weather view models against the co-op server started for a
 * signed-in member. Before each test, a new in-memory Room database is bound into the Toothpick
 * scope, so nothing cached carries from one test to the next. Each request goes through a view
 * model's get method. await then idles the Robolectric main looper until that LiveData leaves
 * LOADING, and the test checks either the data or the DataProviderException's result code. Two
 * tests stop the server part-way and repeat a request, so the second answer can only come from the
 * database. Week requests cover last week, from Sunday's start to Saturday's end in server time.
 */
package coop.nisc.android.core.viewmodel

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.graph.view.impl.WeekViewType
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.server.provider.SignedInMember
import coop.nisc.android.core.server.response.DataProviderException
import coop.nisc.android.core.util.UtilDate
import coopserver.CoopServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import toothpick.config.Module
import java.util.Calendar
import java.util.concurrent.CountDownLatch
import java.util.Date

/**
 * The usage data the graph loads, through its view models, with the server stand-in and the
 * database in memory: readings and weather are fetched once and then answered from the cache.
 */
@RunWith(RobolectricTestRunner::class)
class UsageDataViewModelsTest {

    /**
     * Every request names this meter, and results come back keyed by it.
     */
    private val meterId = MeterId("E-7001", hashSetOf(""), 1, UnitsOfMeasure.KWH, Industry.ELECTRIC, "B-7001", null)
    private lateinit var server: CoopServer
    private lateinit var databaseProvider: NiscMobileRoomDatabaseProvider
    /**
     * The calendar goes back one week, moves to that week's Sunday and then to the start of the
     * day, which gives the first millisecond of last week's Sunday in server time.
     */
    private val weekStart = UtilDate.getServerCalendarInstance().apply {
        add(Calendar.WEEK_OF_YEAR, -1)
        set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        UtilDate.setCalendarToStartOfDay(this)
    }.timeInMillis
    /**
     * Six days after that Sunday, at the end of the day, closes the range, so it spans the 7 days
     * expected below.
     */
    private val weekEnd = UtilDate.getServerCalendarInstance(weekStart).apply {
        add(Calendar.DAY_OF_MONTH, 6)
        UtilDate.setCalendarToEndOfDay(this)
    }.timeInMillis

    @Before
    fun setUp() {
        // The provider bound here replaces the one the view models get injected, so all their
        // caching uses this database, which tearDown closes.
        databaseProvider = NiscMobileRoomDatabaseProvider.createInMemory(RuntimeEnvironment.getApplication())
        SmartHubToothpick.getInjector().scope.installModules(object : Module() {
            init {
                bind(NiscMobileRoomDatabaseProvider::class.java).toInstance(databaseProvider)
            }
        })
        server = SignedInMember.start()
    }

    @After
    fun tearDown() {
        server.stop()
        databaseProvider.get().close()
    }

    /**
     * The loop stops as soon as the value is anything but LOADING, null included, so the request
     * must already have set LOADING or the !! throws. After 10 seconds it returns whatever value
     * is held, even a LOADING one.
     */
    private fun <T> await(live: MutableLiveData<LoadableResource<T>>): LoadableResource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (live.value?.status == LoadableResource.Status.LOADING && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return live.value!!
    }

    /**
     * "7001" is the signed-in member's own location; other strings, such as "9999", name a
     * location that is not theirs.
     */
    private fun weekRequest(serviceLocation: String = "7001") =
        IntervalReadingRequest("100201", serviceLocation, arrayListOf(meterId), weekStart, weekEnd, ViewTypes.Week, UnitsOfMeasure.KWH)

    @Test
    fun weekOfReadingsIsFetchedOnceThenServedFromTheCache() {
        val viewModel = IntervalReadingViewModel()
        viewModel.getReadings(weekRequest())
        val fetched = await(viewModel.liveReadings).data!!
        // Readings are keyed by meter, then by flow direction, then by day.
        val days = fetched.getValue(meterId).getValue(FlowDirection.FORWARD)
        assertEquals(7, days.size)
        // Each of the 7 days must hold 24 readings, a positive total and no revenue month.
        assertTrue(days.values.all { it.metrics.numReadings == 24L && it.metrics.total > 0 && it.revenueMonth == null })

        // With the server stopped and the view model reset, the repeated request can only be
        // answered from the database, and its daily metrics must equal the ones fetched.
        server.stop()
        viewModel.reset()
        viewModel.getReadings(weekRequest())
        val cached = await(viewModel.liveReadings).data!!
        assertEquals(days.mapValues { it.value.metrics }, cached.getValue(meterId).getValue(FlowDirection.FORWARD).mapValues { it.value.metrics })
    }

    @Test
    fun anEarlierRangeAnsweredLateDoesNotReplaceTheNewerRangesReadings() {
        val viewModel = IntervalReadingViewModel()
        viewModel.getReadings(weekRequest())
        await(viewModel.liveReadings)

        val answerEarlierRange = CountDownLatch(1)
        // The readings route is replaced so that every later POST blocks on the latch and then
        // fails with 500.
        server.route("POST", "/usage/readings") {
            answerEarlierRange.await()
            throw CoopServer.HttpError(500, "Late answer")
        }
        // The previous week runs from 7 days before weekStart up to one millisecond before it.
        // This request is not cached, so it blocks inside the replaced route.
        viewModel.getReadings(IntervalReadingRequest("100201", "7001", arrayListOf(meterId), weekStart - 7 * UtilDate.MILLISECONDS_IN_DAY, weekStart - 1, ViewTypes.Week, UnitsOfMeasure.KWH))
        // Idling lets the earlier request start before the newer one is made.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.getReadings(weekRequest())
        // The current week was fetched above, and with the route blocked it can only come back
        // from the database.
        val newer = await(viewModel.liveReadings)
        // Releasing the latch lets the earlier request fail with 500 after the newer result has
        // been published.
        answerEarlierRange.countDown()
        // The view model's private scope is read by reflection so the test can wait until its
        // coroutines have all finished. That gives the late failure its chance to post before the
        // final check.
        val scope = IntervalReadingViewModel::class.java.getDeclaredField("scope").apply { isAccessible = true }.get(viewModel) as CoroutineScope
        while (scope.coroutineContext[Job]!!.children.any()) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // assertSame requires the very same LoadableResource object to still be held, so the late
        // error did not replace it.
        assertSame(newer, viewModel.liveReadings.value)
    }

    @Test
    fun billingPeriodsComeFromTheYearlyReadingsFetchedForTheLocation() {
        val viewModel = IntervalReadingViewModel()
        viewModel.getBillingPeriods("7001", UnitsOfMeasure.KWH, Industry.ELECTRIC)
        val periods = await(viewModel.liveBillingPeriods).data!!
        // Periods with a revenue year below 9999 count as billed. Exactly one period has a year of
        // 9999 or more, as the count check below asserts.
        val billed = periods.filter { it.revenueMonth.year < 9999 }
        // Every month since the start of the year two years back, up to last month, is billed.
        assertEquals(24 + UtilDate.getServerCalendarInstance().get(Calendar.MONTH), billed.size)
        assertEquals(1, periods.size - billed.size)
        // Each billed period's revenue month equals the month its interval starts in.
        // Calendar.MONTH is zero-based, hence the + 1.
        assertTrue(billed.all { UtilDate.getServerCalendarInstance(it.interval.start).get(Calendar.MONTH) + 1 == it.revenueMonth.monthInt })
    }

    @Test
    fun readingsOfAnotherMembersLocationAreRefused() {
        val viewModel = IntervalReadingViewModel()
        // Location "9999" does not belong to the member, so the demand-readings request must fail
        // with 403.
        viewModel.getDemandReadings(weekRequest("9999"))
        val refused = await(viewModel.liveDemandReadings)
        assertEquals(LoadableResource.Status.ERROR, refused.status)
        assertEquals(403, (refused.error as DataProviderException).resultCode)
    }

    @Test
    fun timeOfUseReadingsComeBackSplitByRateAndAddUpToTheUsage() {
        val usageModel = IntervalReadingViewModel()
        usageModel.getReadings(weekRequest())
        val usage = await(usageModel.liveReadings).data!!.getValue(meterId).getValue(FlowDirection.FORWARD)

        val viewModel = TouReadingViewModel()
        viewModel.getTouReadings(TouReadingRequest("100201", "7001", arrayListOf(meterId), weekStart, weekEnd, ViewTypes.Week), true)
        val byRate = await(viewModel.liveTouReadings).data!!.getValue(meterId)
        // A newly built RateTypeNameAndColor finds the entry, so map keys are matched by equality,
        // not identity.
        val onPeak = byRate.getValue(RateTypeNameAndColor("ON_PEAK", "On peak", "#C62828")).getValue(FlowDirection.FORWARD)
        val offPeak = byRate.getValue(RateTypeNameAndColor("OFF_PEAK", "Off peak", "#2E7D32")).getValue(FlowDirection.FORWARD)
        assertEquals(usage.keys, onPeak.keys)
        for ((day, read) in usage) {
            // Each day splits into 5 on-peak and 19 off-peak readings, 24 in all, the same count
            // the usage has. The two rate totals must add up to the day's usage within 0.01.
            assertEquals(5L, onPeak.getValue(day).metrics.numReadings)
            assertEquals(19L, offPeak.getValue(day).metrics.numReadings)
            assertEquals(read.metrics.total, onPeak.getValue(day).metrics.total + offPeak.getValue(day).metrics.total, 0.01)
        }
    }

    @Test
    fun timeOfUseReadingsNotCachedAreRefusedOffline() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Clearing the active network makes the device look offline. With nothing cached yet, the
        // time-of-use request must fail with 400.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val viewModel = TouReadingViewModel()
        viewModel.getTouReadings(TouReadingRequest("100201", "7001", arrayListOf(meterId), weekStart, weekEnd, ViewTypes.Week), true)
        val refused = await(viewModel.liveTouReadings)
        assertEquals(400, (refused.error as DataProviderException).resultCode)
    }

    @Test
    fun aYearOfTimeOfUseReadingsFirstLoadsTheYearsBillingPeriodsOntoTheRequest() {
        val lastYear = UtilDate.getBeginningOfLastYear()
        // yearEnd is one year after the first millisecond of last year, minus 1 ms, so the request
        // covers all of last year.
        val yearEnd = UtilDate.getServerCalendarInstance(lastYear.timeInMillis).apply {
            add(Calendar.YEAR, 1)
            add(Calendar.MILLISECOND, -1)
        }.timeInMillis
        val request = TouReadingRequest("100201", "7001", arrayListOf(meterId), lastYear.timeInMillis, yearEnd, ViewTypes.Year)
        val viewModel = TouReadingViewModel()
        viewModel.getTouReadings(request, true)
        val onPeak = await(viewModel.liveTouReadings).data!!.getValue(meterId)
            .getValue(RateTypeNameAndColor("ON_PEAK", "On peak", "#C62828")).getValue(FlowDirection.FORWARD)

        // After the load, the request passed in carries billing periods for months 1 to 12, so the
        // view model writes the year's periods onto that request. The on-peak readings are keyed 0
        // to 11, one key per month.
        assertEquals((1..12).toList(), request.billingPeriods.map { it.revenueMonth.monthInt })
        assertEquals((0..11).toSet(), onPeak.keys)
    }

    @Test
    fun weatherForAZipCodeIsParsedAndCached() {
        val request = WeatherRequest("62701", weekStart, weekEnd, emptyList(), WeekViewType(Date(weekStart), "", ""))
        val viewModel = WeatherViewModel()
        viewModel.getWeather(request, true)
        val weather = await(viewModel.liveWeather).data!!
        // There must be 7 summaries, one per day, and each day's low must be below its average,
        // which must be below its high.
        assertEquals(7, weather.temperatureSummaries.size)
        assertTrue(weather.temperatureSummaries.values.all {
            it.lowRead!!.temperature!! < it.avgRead!!.temperature!! && it.avgRead!!.temperature!! < it.highRead!!.temperature!!
        })

        // The server has no weather for zip "00000", which gives 404 instead of data.
        viewModel.getWeather(request.copy(zipCode = "00000"), true)
        assertEquals(404, (await(viewModel.liveWeather).error as DataProviderException).resultCode)

        // With the server stopped, repeating the first request must bring the same days back from
        // the cache.
        server.stop()
        viewModel.getWeather(request, true)
        assertEquals(weather.temperatureSummaries.keys, await(viewModel.liveWeather).data!!.temperatureSummaries.keys)
    }
}
