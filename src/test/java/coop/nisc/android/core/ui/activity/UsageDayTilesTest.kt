/*
 * Robolectric tests of the usage menu's day tiles. Each test starts a signed-in server, builds the
 * usage menu activity and waits through loadedTiles until every tile reports loaded. The first
 * test checks the seven tiles against the days from six days ago up to today: start time, weekend
 * shading, formatted amount and unit. It also checks each whole day's amount against hourly
 * readings fetched straight from the reading provider. The second test clicks yesterday's tile,
 * checks the intent the menu records, then builds the graph activity from that same intent and
 * checks the hours it loads.
 */
package coop.nisc.android.core.ui.activity

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import coop.nisc.android.core.R
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.server.provider.ServerIntervalReadingProvider
import coop.nisc.android.core.server.provider.SignedInMember
import coop.nisc.android.core.ui.widget.OldUsageDashboardWidget
import coop.nisc.android.core.util.OldUtilIntervalReading
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.viewmodel.IntervalReadingViewModel
import coop.nisc.android.core.viewmodel.LoadableResource
import coopserver.CoopServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/**
 * The usage dashboard's day tiles above the usage menu, with the server stand-in: each of the
 * last seven days shows that day's usage of the first metered location's meter (E-7002: its
 * account, owing more, is listed first), and a tapped tile opens the graph's Day view of its day.
 */
@RunWith(RobolectricTestRunner::class)
class UsageDayTilesTest {

    /**
     * Meter identifier passed to the reading provider in the first test, so the hourly request
     * asks for meter E-7002, the meter the second test expects the tapped tile to hand on.
     */
    private val meterId = MeterId("E-7002", hashSetOf(""), 1, UnitsOfMeasure.KWH, Industry.ELECTRIC, "B-7002", null)
    private lateinit var server: CoopServer

    @Before
    fun startServer() {
        // Each test gets its own freshly started server with the member's accounts, and stopServer
        // stops it afterwards, so no server is shared between tests.
        server = SignedInMember.startWithAccounts()
    }

    @After
    fun stopServer() {
        SignedInMember.stop(server)
    }

    @Test
    fun eachTileShowsItsDaysUsageUpToToday() {
        val menu = Robolectric.buildActivity(UsageHomeMenuActivity::class.java).setup().get()
        val tiles = loadedTiles(menu)

        assertEquals(7, tiles.size)
        // Starts from today's midnight in the server's calendar and steps back six days, so tile 0
        // should start six days ago and tile 6 today; for example, if today is a Wednesday, the
        // first tile starts on the previous Thursday.
        val day = UtilDate.getServerCalendarInstance().apply { UtilDate.setCalendarToStartOfDay(this) }
        day.add(Calendar.DAY_OF_MONTH, -6)
        for (tile in tiles) {
            assertEquals(day.timeInMillis, tile.startTime)
            // Saturday and Sunday tiles are expected on a light gray background and the rest on
            // white; the cast fails if a tile's background is not a ColorDrawable.
            val weekend = day.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY || day.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY
            assertEquals(if (weekend) Color.LTGRAY else Color.WHITE, (tile.background as ColorDrawable).color)
            // The shown text is compared with the formatter applied to the tile's own amount, so
            // this checks the rendering only; the amount itself is checked in the next loop.
            assertEquals(OldUtilIntervalReading.formatReading(tile.amount, null), tile.findViewById<TextView>(R.id.day_view_amount).text.toString())
            assertEquals("kWh", tile.findViewById<TextView>(R.id.unit_of_energy).text.toString())
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        // Today's tile goes on growing; the whole days are summed from the server's hourly readings.
        for (tile in tiles.dropLast(1)) {
            // End of the tile's day in the server's calendar, used as the request end so the
            // request spans exactly that tile's day.
            val end = UtilDate.getServerCalendarInstance(tile.startTime).apply { UtilDate.setCalendarToEndOfDay(this) }.timeInMillis
            // The provider call runs inside runBlocking so the test waits for its result before
            // comparing.
            val hours = runBlocking {
                SmartHubToothpick.getInjector().getInstance(ServerIntervalReadingProvider::class.java)
                    .getReadings(IntervalReadingRequest("", "7002", arrayListOf(meterId), tile.startTime, end, ViewTypes.Day, UnitsOfMeasure.KWH))
            }
            // Sums the total of every read in every returned reading and lets it differ from the
            // tile's amount by at most 0.02.
            assertEquals(hours.flatMap { it.readings }.flatMap { it.reads }.sumOf { it.metrics.total }, tile.amount, 0.02)
        }
    }

    @Test
    fun aTappedTileOpensTheGraphsDayViewOfItsDayAndMeter() {
        val menu = Robolectric.buildActivity(UsageHomeMenuActivity::class.java).setup().get()
        // Of the seven tiles, index 6 is today, so index 5 is yesterday.
        val yesterday = loadedTiles(menu)[5]

        yesterday.performClick()
        // Robolectric records the started activity instead of launching it; nextStartedActivity
        // takes that recorded intent.
        val intent = shadowOf(menu).nextStartedActivity
        assertEquals(UsageGraphActivity::class.java.name, intent.component!!.className)
        assertEquals("E-7002", intent.getParcelableArrayListExtra<Meter>("coop.nisc.android.core.meters")!!.single().meterNumber)
        assertEquals("7002", intent.getParcelableExtra<ServiceLocation>("coop.nisc.android.core.ServiceLocation")!!.serviceLocationId.serviceLocation)

        // The graph activity is built from the very intent the tile produced, so the meter and
        // location extras checked above decide what it loads.
        val graph = Robolectric.buildActivity(UsageGraphActivity::class.java, intent).setup().get()
        assertEquals("Day Usage", graph.title.toString())
        val readings = ViewModelProvider(graph.supportFragmentManager.findFragmentByTag(graph.FRAGMENT_TAG)!!)
            .get(IntervalReadingViewModel::class.java).liveReadings
        // Readings load asynchronously, so this polls until the view model's live readings reach
        // SUCCESS.
        SignInTest.waitFor { readings.value?.status == LoadableResource.Status.SUCCESS }
        // single() requires data for exactly one meter; only that meter's forward-flow reads are
        // checked.
        val hours = readings.value!!.data!!.values.single()[FlowDirection.FORWARD]!!.values
        val end = UtilDate.getServerCalendarInstance(yesterday.startTime).apply { UtilDate.setCalendarToEndOfDay(this) }.timeInMillis
        // At least 23 hourly reads are required, which still accepts a day with only 23 hours, as
        // when clocks move forward.
        assertTrue(hours.size >= 23)
        // Every read must lie within yesterday; end + 1 admits an interval ending one millisecond
        // past the computed end of the day.
        assertTrue(hours.all { it.interval.start >= yesterday.startTime && it.interval.end <= end + 1 })
    }

    private fun loadedTiles(menu: UsageHomeMenuActivity): List<OldUsageDashboardWidget> {
        val container = menu.findViewById<ViewGroup>(R.id.usage_dashboard_widget_container)
        // Every child of the container is cast to the tile widget, so a child of any other type
        // fails the cast.
        val tiles = (0 until container.childCount).map { container.getChildAt(it) as OldUsageDashboardWidget }
        // Polls until every tile reports loaded before returning them.
        SignInTest.waitFor { tiles.all { it.isLoaded } }
        return tiles
    }
}
