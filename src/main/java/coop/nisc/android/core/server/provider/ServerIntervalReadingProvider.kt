/*
 * Both reading calls share one JSON body built by body and one post helper, which runs on the IO
 * dispatcher and decodes the answer as a list of meter summaries, empty when the server sends
 * none. The home-screen usage is a separate GET whose query carries three encoded parameters. Each
 * call rethrows DataProviderException and wraps any other exception in one with a connection
 * message.
 */
package coop.nisc.android.core.server.provider

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.MeterLocationReadingSummary
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.reading.UsageRequest
import coop.nisc.android.core.pojo.usage.HomeScreenUsage
import coop.nisc.android.core.server.GsonResponseHandler
import coop.nisc.android.core.server.RestClient
import coop.nisc.android.core.server.response.DataProviderException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.net.URLEncoder

import javax.inject.Inject

/**
 * Fetches interval and time-of-use readings from the co-op's server: one read per calendar unit of
 * the view (hour, day or month; a month is its billing period when billed) between the request's
 * start and end, for the service location's meters asked for (no meters: all of them).
 */
class ServerIntervalReadingProvider @Inject constructor(
    private val restClient: RestClient,
    private val gson: Gson
) {

    @Throws(DataProviderException::class)
    suspend fun getReadings(request: IntervalReadingRequest): List<MeterLocationReadingSummary> {
        return post("/usage/readings", body(request, request.unitsOfMeasure))
    }

    @Throws(DataProviderException::class)
    suspend fun getTouReadings(request: TouReadingRequest): List<MeterLocationReadingSummary> {
        // Units come from the first meter, or KWH when the request has no meters.
        val unitsOfMeasure = request.meterIds.firstOrNull()?.unitsOfMeasure ?: UnitsOfMeasure.KWH
        return post("/usage/touReadings", body(request, unitsOfMeasure))
    }

    /**
     * The home screen's usage comparison of the account's service location and industry.
     */
    @Throws(DataProviderException::class)
    suspend fun getHomeScreenUsage(accountNumber: String?, serviceLocation: String?, industry: String?): HomeScreenUsage = withContext(Dispatchers.IO) {
        // Null arguments are sent as empty values, and each is encoded in UTF-8, so a
        // serviceLocation of a&b goes as a%26b and does not split the query.
        val query = "accountNumber=" + URLEncoder.encode(accountNumber ?: "", "UTF-8") +
            "&serviceLocation=" + URLEncoder.encode(serviceLocation ?: "", "UTF-8") + "&industry=" + URLEncoder.encode(industry ?: "", "UTF-8")
        try {
            // A null answer becomes a default HomeScreenUsage.
            restClient.get("/usage/home?$query", GsonResponseHandler<HomeScreenUsage>(gson, HomeScreenUsage::class.java)) ?: HomeScreenUsage()
        } catch (e: DataProviderException) {
            throw e
        } catch (e: Exception) {
            throw DataProviderException("There is no internet connection.", e)
        }
    }

    private fun body(request: UsageRequest, unitsOfMeasure: UnitsOfMeasure): JsonObject {
        val body = JsonObject()
        body.addProperty("start", request.startDate)
        body.addProperty("end", request.endDate)
        body.addProperty("accountNumber", request.accountNumber)
        body.addProperty("serviceLocation", request.serviceLocationNumber)
        // The view type and units are sent as their enum constant names.
        body.addProperty("viewType", request.viewType.name)
        body.addProperty("unitsOfMeasure", unitsOfMeasure.name)
        val meters = JsonArray()
        // Only meter numbers are sent: meters 123 and 456 become a two-entry array, and a request
        // with no meters gives an empty array.
        request.meterIds.forEach { meters.add(it.meterNumber) }
        body.add("meters", meters)
        return body
    }

    private suspend fun post(path: String, body: JsonObject): List<MeterLocationReadingSummary> = withContext(Dispatchers.IO) {
        // An anonymous TypeToken keeps the list's element type for Gson at run time.
        val type = object : TypeToken<ArrayList<MeterLocationReadingSummary>>() {}.type
        try {
            restClient.post(path, body, GsonResponseHandler<ArrayList<MeterLocationReadingSummary>>(gson, type)) ?: arrayListOf()
        } catch (e: DataProviderException) {
            throw e
        } catch (e: Exception) {
            throw DataProviderException("There is no internet connection.", e)
        }
    }
}
