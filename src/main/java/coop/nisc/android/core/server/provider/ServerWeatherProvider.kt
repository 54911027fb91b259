/*
 * Fetches a weather summary for a request's zip code, start, end and view type with one GET. The
 * blocking RestClient call runs on the IO dispatcher inside a suspend function. The
 * WeatherConsumer parses the body against the request, and errors are mapped into
 * DataProviderException.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary
import coop.nisc.android.core.server.ResponseHandler
import coop.nisc.android.core.server.RestClient
import coop.nisc.android.core.server.consumer.WeatherConsumer
import coop.nisc.android.core.server.response.DataProviderException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.io.InputStream

import javax.inject.Inject

/**
 * Fetches the temperatures of a zip code for a request's range and view from the co-op's server;
 * the WeatherConsumer reads the answer, and an empty answer is an empty summary.
 */
class ServerWeatherProvider @Inject constructor(
    private val restClient: RestClient,
    private val weatherConsumer: WeatherConsumer
) {

    @Throws(DataProviderException::class)
    suspend fun getWeatherRange(request: WeatherRequest): WeatherSummary = withContext(Dispatchers.IO) {
        // e.g. zip 12345, start 100 and end 200 give
        // /weather?zipCode=12345&start=100&end=200&viewType= followed by the view type's enum
        // name; the values are appended without URL encoding.
        val path = "/weather?zipCode=" + request.zipCode + "&start=" + request.startTime + "&end=" + request.endTime +
                "&viewType=" + request.view.viewType.name
        try {
            // The try is an expression whose value ends the withContext block, so the handler's
            // summary becomes the function's result.
            restClient.get(path, object : ResponseHandler<WeatherSummary> {
                override fun onSuccess(inputStream: InputStream): WeatherSummary = weatherConsumer.getWeatherRange(request, inputStream)

                override fun onEmptyResponse(): WeatherSummary = WeatherSummary(request)
            })
        } catch (e: DataProviderException) {
            throw e
        } catch (e: Exception) {
            throw DataProviderException("There is no internet connection.", e)
        }
    }
}
