/*
 * Declares the suspend operations of a local store for interval meter readings. It covers caching
 * fetched reading summaries with a timestamp, checking which meters already have stored readings
 * for a request, and reading them back either whole or summarized by flow direction. It also looks
 * up the meters, flow directions, billing periods, time bounds and presentment profiles for a
 * service location. Every member is a suspend function, so callers need a coroutine.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.MeterLocationReadingSummary
import coop.nisc.android.core.pojo.reading.PresentmentProfile
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure

interface DatabaseIntervalReadingProvider {
    @Throws(Exception::class)
    suspend fun deleteAllReadings()
    suspend fun insertReadings(request: IntervalReadingRequest, summaries: List<MeterLocationReadingSummary>, timestamp: Long)
    /**
     * Maps each meter ID to whether stored readings exist for the request.
     */
    @Throws(Exception::class)
    suspend fun hasReadings(request: IntervalReadingRequest): HashMap<MeterId, Boolean>
    @Throws(Exception::class)
    suspend fun getReadings( request: IntervalReadingRequest, directions: List<FlowDirection>): HashMap<MeterId, MeterLocationReadingSummary>
    /**
     * The result is nested by meter, then by flow direction, then by an Int key mapping to a Read,
     * limited to the given directions.
     */
    @Throws(Exception::class)
    suspend fun getSummarizedReadings(
        request: IntervalReadingRequest,
        flowDirections: ArrayList<FlowDirection>
    ): Map<MeterId, Map<FlowDirection, Map<Int, Read>>>
    /**
     * industry defaults to null, so callers may leave it out.
     */
    @Throws(Exception::class)
    suspend fun getMetersForServiceLocation(externalBaseIds:List<String>, industry: Industry? = null): ArrayList<Meter>
    @Throws(Exception::class)
    suspend fun getFlowDirections(meterId: MeterId): List<FlowDirection>
    @Throws(Exception::class)
    suspend fun getBillingPeriods(
        serviceLocationNumber: String,
        unitsOfMeasure: UnitsOfMeasure,
        industry: Industry
    ): List<BillingPeriod>
    @Throws(Exception::class)
    suspend fun getBillingPeriodsInTimeRange(
        serviceLocationNumber: String,
        unitsOfMeasure: UnitsOfMeasure,
        industry: Industry,
        start: Long,
        end: Long
    ): List<BillingPeriod>

    /**
     * The nullable return allows for a service location with no unbilled period.
     */
    @Throws(Exception::class)
    suspend fun getUnbilledBillingPeriod(
        serviceLocationNumber: String,
        unitsOfMeasure: UnitsOfMeasure,
        industry: Industry
    ): BillingPeriod?

    @Throws(Exception::class)
    suspend fun getMeterMaxEndTime(
        serviceLocationNumber: String,
        meterNumber: String,
        viewType: ViewTypes
    ): Long

    suspend fun getStartAndEndTime(
        forceRefresh: Boolean,
        serviceLocationNumber: String,
        uom: UnitsOfMeasure
    ): Pair<Long, Long>

    @Throws(Exception::class)
    suspend fun getPresentmentProfileMap(serviceLocationNumber: String): Map<String, PresentmentProfile>

    /**
     * Takes plain meter numbers, not MeterId values.
     */
    @Throws(Exception::class)
    suspend fun markNetMeters(meterNumbers: List<String>)
}
