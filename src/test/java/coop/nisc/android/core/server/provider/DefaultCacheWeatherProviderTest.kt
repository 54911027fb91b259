/*
 * Exercises DefaultCacheWeatherProvider over a fresh in-memory Room database for each test, which
 * tearDown closes. One summary of two days is inserted and read back. Lookups then differ from the
 * stored request in one field at a time, and finally the whole cache is cleared. The request and
 * day helpers build the lookups and the daily temperatures.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.graph.view.impl.MonthViewType
import coop.nisc.android.core.graph.view.impl.YearViewType
import coop.nisc.android.core.pojo.weather.TemperatureSummary
import coop.nisc.android.core.pojo.weather.WeatherReading
import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultCacheWeatherProviderTest {

    private lateinit var databaseProvider: NiscMobileRoomDatabaseProvider
    private lateinit var cache: DefaultCacheWeatherProvider

    @Before
    fun setUp() {
        // In memory, so each test starts with an empty cache.
        databaseProvider = NiscMobileRoomDatabaseProvider.createInMemory(RuntimeEnvironment.getApplication())
        cache = DefaultCacheWeatherProvider(databaseProvider)
    }

    @After
    fun tearDown() {
        databaseProvider.get().close()
    }

    /**
     * Year picks a YearViewType and anything else a MonthViewType. The end is fixed at 5000, so
     * changing start alone changes the range.
     */
    private fun request(zipCode: String, viewTypes: ViewTypes = ViewTypes.Month, start: Long = 1_000L) =
        WeatherRequest(zipCode, start, 5_000L, emptyList(), if (viewTypes == ViewTypes.Year) YearViewType(0, "", "") else MonthViewType(0, emptyList(), "", ""))

    /**
     * Builds one Day-view summary from its average, low and high readings.
     */
    private fun day(time: Long, avg: Double, low: Double, high: Double) =
        TemperatureSummary(time, WeatherReading(avg), WeatherReading(low), WeatherReading(high), null, ViewTypes.Day, 0)

    @Test
    fun cachedWeatherComesBackOnlyForTheSameZipCodeViewAndRange() = runBlocking {
        val summary = WeatherSummary(request("54000"))
        summary.setSummaryMap(arrayListOf(day(2_000L, 50.0, 40.0, 60.0), day(3_000L, 70.0, 55.0, 80.0)))

        cache.insertWeatherSummary(summary, 1_000L)

        val cached = cache.getWeatherRange(request("54000"))!!
        // Keys come back in time order, one per inserted day.
        assertEquals(listOf(2_000L, 3_000L), cached.temperatureSummaries.keys.toList())
        // Derived from the two days: the average 60 is the mean of 50 and 70. The low 40 is the
        // smaller of the lows 40 and 55, and the high 80 is the larger of the highs 60 and 80.
        assertEquals(60.0, cached.avgTemp!!, 0.0)
        assertEquals(40.0, cached.lowTemp!!, 0.0)
        assertEquals(80.0, cached.highTemp!!, 0.0)
        // Each lookup differs from the stored request only in zip code, view type or start, and
        // each must miss.
        assertNull(cache.getWeatherRange(request("54001")))
        assertNull(cache.getWeatherRange(request("54000", ViewTypes.Year)))
        assertNull(cache.getWeatherRange(request("54000", start = 1_500L)))

        // After clearing, even the exact request that hit before returns null.
        cache.deleteAllWeather()

        assertNull(cache.getWeatherRange(request("54000")))
    }
}
