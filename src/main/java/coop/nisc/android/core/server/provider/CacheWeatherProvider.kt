package coop.nisc.android.core.server.provider

import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary

/**
 * Keeps fetched weather so that a request seen before needs no server call.
 */
interface CacheWeatherProvider {

    suspend fun getWeatherRange(weatherRequest: WeatherRequest): WeatherSummary?

    suspend fun insertWeatherSummary(summary: WeatherSummary, requestStartTime: Long)

    suspend fun deleteAllWeather()
}
