/*
 * Stores interval readings fetched from the server in Room and answers graph queries from them
 * without a network call. Writes go through insertReadings, which pairs a delete with each summary
 * inside one transaction. Reads go through readingsForRequest, which picks the DAO query by view
 * type. Its rows are then either regrouped into MeterLocationReadingSummary objects or nested by
 * meter, direction and graph key through summarize and readsByKey. Meters and presentment profiles
 * come from older DAOs of the same database.
 */
package coop.nisc.android.core.server.provider

import androidx.room.withTransaction

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.IntervalReading
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.MeterLocationReadingSummary
import coop.nisc.android.core.pojo.reading.PresentmentProfile
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.ReadingSummary
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.reading.UsageRequest
import coop.nisc.android.core.util.OldUtilIntervalReading
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilIntervalReading

import java.util.Calendar

import javax.inject.Inject

/**
 * Caches the co-op's interval readings in the app's database (interval_reading_storage) and reads
 * them back by request. Billing periods are those of the yearly readings.
 */
class DefaultDatabaseIntervalReadingProvider @Inject constructor(
    private val databaseProvider: NiscMobileRoomDatabaseProvider
) : DatabaseIntervalReadingProvider {

    /**
     * A getter, not a stored value, so each use asks databaseProvider for the current database; a
     * swapped database is seen on the next call.
     */
    private val dao get() = databaseProvider.get().intervalReadingDAO()

    override suspend fun deleteAllReadings() {
        dao.clear()
    }

    /**
     * Replaces the stored readings of each summary's meter, direction and channel in the
     * request's range by the summary's reads, in one transaction, so that two answers for the
     * same range (a button pressed twice) don't both add their rows.
     */
    override suspend fun insertReadings(request: IntervalReadingRequest, summaries: List<MeterLocationReadingSummary>, timestamp: Long) {
        databaseProvider.get().withTransaction {
            // rows calls the lambda for each summary before mapping its reads, so every delete
            // runs before the single insert of all rows. A summary without a direction is cleared
            // under FORWARD, the same default summarize uses.
            dao.insertIntervalReadings(rows(request, summaries, timestamp) { summary ->
                dao.deleteIntervalReadingsForRequest(request.serviceLocationNumber, request.viewType, request.startDate, request.endDate,
                    summary.meterNumber, summary.unitOfMeasure, summary.industry, summary.flowDirection ?: FlowDirection.FORWARD, summary.channel)
            })
        }
    }

    override suspend fun hasReadings(request: IntervalReadingRequest): HashMap<MeterId, Boolean> {
        val hasReadings = HashMap<MeterId, Boolean>()
        // Every meter in the request gets an entry, true when the DAO returns a stored reading for
        // it in any direction; a yearly view needs its own query.
        for (meterId in request.meterIds) {
            val reading = if (request.viewType == ViewTypes.Year) {
                dao.getAYearlyReading(request.serviceLocationNumber, meterId.meterNumber, request.viewType, request.unitsOfMeasure,
                    meterId.industry, FlowDirection.values().toList(), request.startDate, request.endDate)
            } else {
                dao.getANonYearlyReading(request.serviceLocationNumber, meterId.meterNumber, request.viewType, request.unitsOfMeasure,
                    meterId.industry, FlowDirection.values().toList(), request.startDate, request.endDate)
            }
            hasReadings[meterId] = reading != null
        }
        return hasReadings
    }

    override suspend fun getReadings(request: IntervalReadingRequest, directions: List<FlowDirection>): HashMap<MeterId, MeterLocationReadingSummary> {
        val summaries = HashMap<MeterId, MeterLocationReadingSummary>()
        // getReadingToMeterIdMap groups the rows by meter, and each group becomes one summary
        // labelled with that meter's externalBaseId; a meter with no rows is absent from the
        // result.
        for ((meterId, readings) in IntervalReading.getReadingToMeterIdMap(readingsForRequest(request, directions))) {
            summaries[meterId] = MeterLocationReadingSummary(meterId.externalBaseId, IntervalReading.toReadingSummaries(readings))
        }
        return summaries
    }

    override suspend fun getSummarizedReadings(
        request: IntervalReadingRequest,
        flowDirections: ArrayList<FlowDirection>
    ): Map<MeterId, Map<FlowDirection, Map<Int, Read>>> {
        return summarize(request, readingsForRequest(request, flowDirections))
    }

    override suspend fun getMetersForServiceLocation(externalBaseIds: List<String>, industry: Industry?): ArrayList<Meter> {
        val meters = ArrayList<Meter>()
        // All stored meters are loaded and filtered in memory; a null industry matches every
        // industry.
        for (meter in databaseProvider.get().oldMeterDAO().getAllMeters()) {
            if (meter.externalBaseId in externalBaseIds && (industry == null || meter.industry == industry)) {
                // Each matched meter gets a MeterId rebuilt from its own columns, changing the
                // returned object in place.
                meter.meterId = MeterId(meter.meterNumber, meter.parentMeterNumbers, meter.channel, meter.unitsOfMeasure,
                    meter.industry, meter.externalBaseId, meter.meterSubType)
                meters.add(meter)
            }
        }
        return meters
    }

    override suspend fun getFlowDirections(meterId: MeterId): List<FlowDirection> {
        return dao.getFlowDirections(meterId.meterNumber, meterId.industry)
    }

    override suspend fun getBillingPeriods(serviceLocationNumber: String, unitsOfMeasure: UnitsOfMeasure, industry: Industry): List<BillingPeriod> {
        // Billing periods are read only from Year-view rows, whatever view the caller shows.
        return dao.getBillingPeriods(serviceLocationNumber, unitsOfMeasure, industry, ViewTypes.Year)
    }

    override suspend fun getBillingPeriodsInTimeRange(
        serviceLocationNumber: String,
        unitsOfMeasure: UnitsOfMeasure,
        industry: Industry,
        start: Long,
        end: Long
    ): List<BillingPeriod> {
        return dao.getBillingPeriodsInTimeRange(serviceLocationNumber, unitsOfMeasure, industry, ViewTypes.Year, start, end)
    }

    override suspend fun getUnbilledBillingPeriod(serviceLocationNumber: String, unitsOfMeasure: UnitsOfMeasure, industry: Industry): BillingPeriod? {
        // Passes OldUtilIntervalReading.UNBILLED_YEAR_MILLIS, the same value the yearly query with
        // unbilled rows uses.
        return dao.getUnbilledPeriod(serviceLocationNumber, unitsOfMeasure, industry, ViewTypes.Year, OldUtilIntervalReading.UNBILLED_YEAR_MILLIS)
    }

    /**
     * The start of the meter's latest stored reading with usage; 0 when none is stored.
     */
    override suspend fun getMeterMaxEndTime(serviceLocationNumber: String, meterNumber: String, viewType: ViewTypes): Long {
        return dao.getMaxEndTimeForMeter(serviceLocationNumber, meterNumber, viewType) ?: 0L
    }

    /**
     * The first and last start of the location's stored yearly readings with usage, 0 for none.
     */
    override suspend fun getStartAndEndTime(forceRefresh: Boolean, serviceLocationNumber: String, uom: UnitsOfMeasure): Pair<Long, Long> {
        return Pair(dao.getEarliestStartTime(serviceLocationNumber, uom, ViewTypes.Year) ?: 0L,
            dao.getLatestStartTime(serviceLocationNumber, uom, ViewTypes.Year) ?: 0L)
    }

    override suspend fun getPresentmentProfileMap(serviceLocationNumber: String): Map<String, PresentmentProfile> {
        // Profiles of other service locations are dropped, then each remaining profile is keyed by
        // amiMeterId; when two share an id, associateBy keeps the last one.
        return databaseProvider.get().oldPresentmentProfileDAO().getAllPresentmentProfiles()
            .filter { it.serviceLocation == serviceLocationNumber }
            .associateBy { it.amiMeterId }
    }

    /**
     * The stored meters keep no net flag: a net meter is known by its NET readings.
     */
    override suspend fun markNetMeters(meterNumbers: List<String>) {
    }

    private suspend fun readingsForRequest(request: IntervalReadingRequest, directions: List<FlowDirection>): List<IntervalReading> {
        val meterNumbers = request.meterIds.map { it.meterNumber }
        // Every meter of the request is queried under the first meter's industry; a request with
        // no meters falls back to ELECTRIC and passes an empty meter list.
        val industry = request.meterIds.firstOrNull()?.industry ?: Industry.ELECTRIC
        if (request.viewType != ViewTypes.Year) {
            return dao.getIntervalReadingsForRequest(request.serviceLocationNumber, meterNumbers, request.viewType, request.unitsOfMeasure,
                industry, directions, request.startDate, request.endDate)
        }
        // A year that reaches today also shows the period not yet billed.
        return if (request.endDate >= UtilDate.getServerTimeInMillis()) {
            // Server time, not device time, decides whether the year reaches today; the extra
            // argument lets the DAO include the rows not yet billed.
            dao.getYearlyIntervalReadingsForRequestWithUnbilled(request.serviceLocationNumber, meterNumbers, request.viewType,
                request.unitsOfMeasure, industry, directions, request.startDate, request.endDate, OldUtilIntervalReading.UNBILLED_YEAR_MILLIS)
        } else {
            dao.getYearlyIntervalReadingsForRequest(request.serviceLocationNumber, meterNumbers, request.viewType,
                request.unitsOfMeasure, industry, directions, request.startDate, request.endDate)
        }
    }

    companion object {

        /**
         * The rows of the summaries' reads for the request, once [delete] has dropped each
         * summary's stored rows.
         */
        internal suspend fun rows(
            request: UsageRequest,
            summaries: List<MeterLocationReadingSummary>,
            timestamp: Long,
            delete: suspend (ReadingSummary) -> Unit
        ): List<IntervalReading> {
            // For example, two location summaries holding three reading summaries of 24 reads each
            // give six delete calls and 144 rows, all stamped with the same timestamp, view and
            // location, and each with the meter location of its own location summary.
            val readings = ArrayList<IntervalReading>()
            for (locationSummary in summaries) {
                for (summary in locationSummary.readings) {
                    delete(summary)
                    summary.reads.mapTo(readings) {
                        IntervalReading(summary, it, timestamp, request.viewType, request.serviceLocationNumber, locationSummary.meterLocation)
                    }
                }
            }
            return readings
        }

        /**
         * Stored readings nested by meter, flow direction and their position in the request's view.
         */
        internal fun summarize(request: UsageRequest, readings: List<IntervalReading>): Map<MeterId, Map<FlowDirection, Map<Int, Read>>> {
            val summarized = HashMap<MeterId, HashMap<FlowDirection, Map<Int, Read>>>()
            for ((meterId, meterReadings) in IntervalReading.getReadingToMeterIdMap(readings)) {
                // getOrPut makes one direction map per meter, even if it ends up with no
                // summaries.
                val byDirection = summarized.getOrPut(meterId) { HashMap() }
                for (summary in IntervalReading.toReadingSummaries(meterReadings)) {
                    // A summary with no direction counts as FORWARD, and a later summary of the
                    // same meter and direction replaces an earlier one.
                    byDirection[summary.flowDirection ?: FlowDirection.FORWARD] = readsByKey(summary, request.viewType)
                }
            }
            return summarized
        }

        /**
         * Keys each read as UtilGraph.buildReadingKey places it in the view: the month for a year
         * (of its revenue month when billed; 12, the Unbilled slot after December, when not yet
         * billed), year*10000 + month*100 + day for a week or month, the hour in seconds for a day.
         */
        internal fun readsByKey(summary: ReadingSummary, viewType: ViewTypes): Map<Int, Read> {
            val reads = HashMap<Int, Read>()
            for (read in summary.reads) {
                // Starts from the read's interval start in the server's calendar, so keys follow
                // server-side dates rather than the device's zone.
                val calendar = UtilDate.getServerCalendarInstance(read.interval.start)
                val revenueMonth = read.revenueMonth
                // In a year view a billed read moves to its revenue month, so a read taken in
                // early February but billed for January lands in January's slot; a revenue year at
                // or past UNBILLED_YEAR keeps the interval date.
                if (viewType == ViewTypes.Year && revenueMonth != null && revenueMonth.year < OldUtilIntervalReading.UNBILLED_YEAR) {
                    calendar.timeInMillis = revenueMonth.asTimestamp(UtilDate.getServerCalendarInstance())
                }
                val key = when (viewType) {
                    // Calendar.MONTH counts January as 0 and December as 11, which leaves 12 free
                    // for unbilled reads.
                    ViewTypes.Year -> if (UtilIntervalReading.isUnbilled(read)) 12 else calendar.get(Calendar.MONTH)
                    // Months are zero-based here too: the 5th of March in year Y keys as Y*10000 +
                    // 2*100 + 5, that is Y*10000 + 205.
                    ViewTypes.Month, ViewTypes.Week -> calendar.get(Calendar.YEAR) * 10000 + calendar.get(Calendar.MONTH) * 100 + calendar.get(Calendar.DAY_OF_MONTH)
                    // A read at 14:00 keys as 14*3600 = 50400; reads within the same hour share a
                    // key.
                    ViewTypes.Day -> calendar.get(Calendar.HOUR_OF_DAY) * 3600
                }
                // On a shared key the later read in the summary replaces the earlier one, so a day
                // view keeps one read per hour.
                reads[key] = read
            }
            return reads
        }
    }
}
