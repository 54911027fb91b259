/*
 * Declares suspend access to stored time-of-use readings, which are split by rate type as well as
 * by meter and flow direction. Requests use TouReadingRequest in place of the interval request
 * type. The rate types for a set of meter numbers come from getRateTypes, and the read methods
 * take a list of them as a filter.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.MeterLocationReadingSummary
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor

interface DatabaseTouReadingProvider {

    /**
     * Returns one summary per meter, limited to the given flow directions and rate types.
     */
    @Throws(Exception::class)
    suspend fun getTouReadings(request: TouReadingRequest, flowDirections: List<FlowDirection>, rateTypes: List<RateTypeNameAndColor>): HashMap<MeterId, MeterLocationReadingSummary>
    /**
     * Reads are nested as meter, then rate type, then direction, then Int key.
     */
    @Throws(Exception::class)
    suspend fun getSummarizedTouReadings(request: TouReadingRequest, flowDirections: ArrayList<FlowDirection>, rateTypes: ArrayList<RateTypeNameAndColor>): Map<MeterId, Map<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>>
    suspend fun insertTouReadings(request: TouReadingRequest, summaries: List<MeterLocationReadingSummary>, timestamp: Long)
    @Throws(Exception::class)
    suspend fun hasReadings(request: TouReadingRequest): HashMap<MeterId, Boolean>
    /**
     * Takes meter numbers as a Set, so duplicates are not passed.
     */
    @Throws(Exception::class)
    suspend fun getRateTypes(meterNumbers: Set<String>): List<RateTypeNameAndColor>
}
