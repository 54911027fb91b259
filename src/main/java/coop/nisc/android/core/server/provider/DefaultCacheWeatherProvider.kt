/*
 * Caches weather summaries in the Room database through the temperature summary DAO. Each method
 * fetches the database from the injected provider on every call. Reads select rows by zip code,
 * view type and the request's start and end times, writes store one row per temperature entry, and
 * deleteAllWeather clears the table.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary
import javax.inject.Inject

class DefaultCacheWeatherProvider @Inject constructor(
        private val databaseProvider: NiscMobileRoomDatabaseProvider
) : CacheWeatherProvider {

    override suspend fun getWeatherRange(weatherRequest: WeatherRequest): WeatherSummary? {
        val temperatureSummaryDAO = databaseProvider.get().temperatureSummaryDAO()
        val temperatureSummaries = temperatureSummaryDAO.getWeatherForRequest(
                weatherRequest.zipCode,
                weatherRequest.view.viewType,
                weatherRequest.startTime,
                weatherRequest.endTime)

        // An empty query yields null rather than a WeatherSummary with no entries.
        if (temperatureSummaries.isEmpty()) {
            return null
        }

        return WeatherSummary(weatherRequest).apply {
            setSummaryMap(ArrayList(temperatureSummaries))
        }
    }

    override suspend fun insertWeatherSummary(summary: WeatherSummary, requestStartTime: Long) {
        val temperatureSummaryDAO = databaseProvider.get().temperatureSummaryDAO()
        // Only the map's values are stored; its keys are ignored.
        for ((_, value) in summary.temperatureSummaries) {
            // Before insert, each entry object is mutated to carry the summary's zip code and view
            // type and the request start time. These are the kinds of values getWeatherRange
            // passes to its DAO query.
            value.apply {
                zipCode = summary.zipCode
                viewTypes = summary.viewType.viewType
                requestDateTime = requestStartTime
            }
            // Inserts one row per entry, each in its own DAO call.
            temperatureSummaryDAO.insertTemperatureSummary(value)
        }
    }

    override suspend fun deleteAllWeather() {
        val temperatureSummaryDAO = databaseProvider.get().temperatureSummaryDAO()

        // Removes every cached temperature summary, whatever its zip code or view type.
        temperatureSummaryDAO.clear()
    }

}
