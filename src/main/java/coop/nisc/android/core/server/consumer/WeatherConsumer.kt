package coop.nisc.android.core.server.consumer

import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary
import java.io.IOException
import java.io.InputStream

/**
 * Reads the server's weather answer for a request into a WeatherSummary.
 */
interface WeatherConsumer {
    @Throws(IOException::class)
    fun getWeatherRange(request: WeatherRequest, json: InputStream?): WeatherSummary
}
