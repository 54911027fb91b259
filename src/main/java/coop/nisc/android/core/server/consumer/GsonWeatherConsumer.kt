/*
 * Parses a JSON array of temperature summaries from an input stream with the injected Gson. It
 * then wraps the list in a WeatherSummary built from the request that produced it.
 */
package coop.nisc.android.core.server.consumer

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import coop.nisc.android.core.pojo.weather.TemperatureSummary
import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary
import coop.nisc.android.core.util.UtilGson
import coop.nisc.android.core.util.UtilObject
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject

class GsonWeatherConsumer @Inject constructor(
        private val gson: Gson
) : WeatherConsumer {
    @Throws(IOException::class)
    override fun getWeatherRange(request: WeatherRequest, json: InputStream?): WeatherSummary {
        // The TypeToken keeps the generic element type at runtime, so Gson builds
        // TemperatureSummary objects instead of generic maps.
        val listType = object : TypeToken<ArrayList<TemperatureSummary>>() {}.type
        // When Gson returns null, as it does for input holding no JSON value, an empty list is
        // used instead, so setSummaryMap never receives null.
        val summaryMap = UtilObject.defaultIfNull(
                gson.fromJson<ArrayList<TemperatureSummary>>(UtilGson.toJsonReader(json), listType),
                ArrayList<TemperatureSummary>()
        )

        return WeatherSummary(request).apply {
            setSummaryMap(summaryMap)
        }
    }
}
