/*
 * Reads and writes time-of-use readings in the Room database through the interval-reading DAO. The
 * two reading methods share readingsForRequest, which queries by the request's meters, view, dates
 * and flow directions and then keeps only the asked-for rate types. getTouReadings groups that
 * result into one summary per meter, while getSummarizedTouReadings groups it by rate and then by
 * meter and direction. insertTouReadings clears the matching rows before inserting, and
 * hasReadings looks for one stored row per meter.
 */
package coop.nisc.android.core.server.provider

import androidx.room.withTransaction

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.IntervalReading
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.MeterLocationReadingSummary
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor

import javax.inject.Inject

/**
 * Caches the co-op's time-of-use readings, one stored reading per rate, beside the interval
 * readings. An empty rate list asks for every rate.
 */
class DefaultDatabaseTouReadingProvider @Inject constructor(
    private val databaseProvider: NiscMobileRoomDatabaseProvider
) : DatabaseTouReadingProvider {

    /**
     * A getter rather than a stored field, so each use asks the database provider again for its
     * database and takes the DAO from it.
     */
    private val dao get() = databaseProvider.get().intervalReadingDAO()

    override suspend fun getTouReadings(
        request: TouReadingRequest,
        flowDirections: List<FlowDirection>,
        rateTypes: List<RateTypeNameAndColor>
    ): HashMap<MeterId, MeterLocationReadingSummary> {
        val summaries = HashMap<MeterId, MeterLocationReadingSummary>()
        // IntervalReading.getReadingToMeterIdMap splits the readings by meter, so each meter gets
        // one summary built from its own readings; with no matching readings the map stays empty.
        for ((meterId, readings) in IntervalReading.getReadingToMeterIdMap(readingsForRequest(request, flowDirections, rateTypes))) {
            summaries[meterId] = MeterLocationReadingSummary(meterId.externalBaseId, IntervalReading.toReadingSummaries(readings))
        }
        return summaries
    }

    override suspend fun getSummarizedTouReadings(
        request: TouReadingRequest,
        flowDirections: ArrayList<FlowDirection>,
        rateTypes: ArrayList<RateTypeNameAndColor>
    ): Map<MeterId, Map<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>> {
        val summarized = HashMap<MeterId, HashMap<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>>()
        val readings = readingsForRequest(request, flowDirections, rateTypes)
        // The group key joins type, name and colour, so two readings with the same rate type but
        // different colours fall into separate groups; the !! throws if a reading has no rate
        // schedule type.
        for ((rate, rateReadings) in readings.groupBy { RateTypeNameAndColor(it.rateScheduleRefType!!, it.rateScheduleName, it.color) }) {
            for ((meterId, byDirection) in DefaultDatabaseIntervalReadingProvider.summarize(request, rateReadings)) {
                // Nests each rate's per-meter result under its meter: readings of meter A under
                // rates PEAK and OFF give summarized[A] = {PEAK: ..., OFF: ...}.
                summarized.getOrPut(meterId) { HashMap() }[rate] = byDirection
            }
        }
        return summarized
    }

    /**
     * Replaces the stored readings of each summary's meter, direction, channel and rate in the
     * request's range by the summary's reads, in one transaction (on its own thread), so that two
     * answers for the same range don't both add their rows.
     */
    override suspend fun insertTouReadings(request: TouReadingRequest, summaries: List<MeterLocationReadingSummary>, timestamp: Long) {
        databaseProvider.get().withTransaction {
            // The lambda receives a summary and deletes its stored rows for this request's
            // location, view and dates; a missing flow direction is matched as FORWARD and a
            // missing rate type as an empty string.
            dao.insertIntervalReadings(DefaultDatabaseIntervalReadingProvider.rows(request, summaries, timestamp) { summary ->
                dao.deleteIntervalReadingsForTouRequest(request.serviceLocationNumber, request.viewType, request.startDate, request.endDate,
                    summary.meterNumber, summary.unitOfMeasure, summary.industry, summary.flowDirection ?: FlowDirection.FORWARD,
                    summary.channel, summary.rateScheduleRefType ?: "")
            })
        }
    }

    override suspend fun hasReadings(request: TouReadingRequest): HashMap<MeterId, Boolean> {
        val hasReadings = HashMap<MeterId, Boolean>()
        for (meterId in request.meterIds) {
            // Yearly views use their own DAO query. Every flow direction is searched, so a row in
            // any direction makes the meter true. A request with no meters gives an empty map.
            val reading = if (request.viewType == ViewTypes.Year) {
                dao.getATouYearlyReading(request.serviceLocationNumber, meterId.meterNumber, request.viewType, meterId.unitsOfMeasure,
                    meterId.industry, FlowDirection.values().toList(), request.startDate, request.endDate)
            } else {
                dao.getATouNonYearlyReading(request.serviceLocationNumber, meterId.meterNumber, request.viewType, meterId.unitsOfMeasure,
                    meterId.industry, FlowDirection.values().toList(), request.startDate, request.endDate)
            }
            hasReadings[meterId] = reading != null
        }
        return hasReadings
    }

    override suspend fun getRateTypes(meterNumbers: Set<String>): List<RateTypeNameAndColor> {
        return dao.getRateTypesForMeters(meterNumbers)
    }

    private suspend fun readingsForRequest(
        request: TouReadingRequest,
        flowDirections: List<FlowDirection>,
        rateTypes: List<RateTypeNameAndColor>
    ): List<IntervalReading> {
        val meterNumbers = request.meterIds.map { it.meterNumber }
        // Units and industry are taken from the first meter and applied to all of them; with no
        // meters they fall back to KWH and ELECTRIC.
        val unitsOfMeasure = request.meterIds.firstOrNull()?.unitsOfMeasure ?: UnitsOfMeasure.KWH
        val industry = request.meterIds.firstOrNull()?.industry ?: Industry.ELECTRIC
        val readings = if (request.viewType == ViewTypes.Year) {
            dao.getYearlyTouIntervalReadingsForRequest(request.serviceLocationNumber, meterNumbers, request.viewType, unitsOfMeasure,
                industry, flowDirections, request.startDate, request.endDate)
        } else {
            dao.getTouIntervalReadingsForRequest(request.serviceLocationNumber, meterNumbers, request.viewType, unitsOfMeasure,
                industry, flowDirections, request.startDate, request.endDate)
        }
        val rateNames = rateTypes.map { it.rateType }.toSet()
        // Only the rateType field of each entry is compared, not its name or colour; asking for
        // [PEAK] keeps only readings whose rateScheduleRefType is PEAK.
        return if (rateNames.isEmpty()) readings else readings.filter { it.rateScheduleRefType in rateNames }
    }
}
