/*
 * Reads and writes cached interval readings in interval_reading_storage through Room suspend
 * functions, so callers await them from coroutines. Most reading queries split rows on
 * rate_schedule_ref_type: IS NULL picks regular readings and IS NOT NULL picks time-of-use ones.
 * Each regular read query has a time-of-use twin with otherwise identical filters. Yearly queries
 * window on revenue_month and the rest on start_tm, and the WithUnbilled variants widen the yearly
 * window to every later revenue month. The MAX and MIN helpers count only rows with veekwh above
 * zero and return null when none match, and deleteIntervalReadingsForTouRequest is the one
 * blocking member.
 */
package coop.nisc.android.core.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.IntervalReading
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor

/**
 * Room DAO for the cached interval readings. Regular readings have no rate schedule ref type, time-of-use
 * readings have one; yearly views select by revenue month, the others by start time.
 */
@Dao
interface IntervalReadingDAO {

    /**
     * REPLACE deletes any row that conflicts on a unique key and then inserts this one; the
     * returned Long is the row id of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntervalReading(intervalReading: IntervalReading): Long

    /**
     * The whole list is written in one call and one transaction, each element under the same
     * replace rule.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertIntervalReadings(intervalReadings: List<IntervalReading>)

    /**
     * Room matches the row by the entity's primary key, so a reading whose key is not stored
     * deletes nothing.
     */
    @Delete
    suspend fun deleteIntervalReading(intervalReading: IntervalReading)

    /**
     * Also keyed by the primary key, so changing key fields makes the update hit a different row
     * or none.
     */
    @Update
    suspend fun updateIntervalReading(intervalReading: IntervalReading)

    /**
     * Both start_tm and end_tm must fall inside the inclusive range. With startTime 100 and
     * endTime 200, a reading from 150 to 210 survives, yet getIntervalReadingsForRequest, which
     * checks only start_tm, still returns it. Only rows with no rate schedule ref type are
     * removed, so time-of-use readings for the same meter stay.
     */
    @Query("DELETE FROM interval_reading_storage WHERE service_location = :serviceLocation AND view_type = :viewType AND start_tm BETWEEN :startTime AND :endTime AND end_tm BETWEEN :startTime AND :endTime AND ami_meter_id = :meterNumber AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND meter_channel = :channel AND rate_schedule_ref_type IS NULL")
    suspend fun deleteIntervalReadingsForRequest(serviceLocation: String, viewType: ViewTypes, startTime: Long, endTime: Long, meterNumber: String, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: FlowDirection, channel: Int)

    /**
     * Not suspend, so it blocks the calling thread, and Room rejects it on the main thread unless
     * main-thread queries are allowed. Equality on rate_schedule_ref_type removes one rate group
     * at a time; other groups and regular readings stay.
     */
    @Query("DELETE FROM interval_reading_storage WHERE service_location = :serviceLocation AND view_type = :viewType AND start_tm BETWEEN :startTime AND :endTime AND end_tm BETWEEN :startTime AND :endTime AND ami_meter_id = :meterNumber AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND meter_channel = :channel AND rate_schedule_ref_type = :rateScheduleRefType")
    fun deleteIntervalReadingsForTouRequest(serviceLocation: String, viewType: ViewTypes, startTime: Long, endTime: Long, meterNumber: String, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: FlowDirection, channel: Int, rateScheduleRefType: String)

    /**
     * Empties the table for every location and meter at once.
     */
    @Query("DELETE FROM interval_reading_storage")
    suspend fun clear()

    /**
     * Unfiltered and unordered, so it loads the whole table into memory.
     */
    @Query("SELECT * FROM interval_reading_storage")
    suspend fun getAllIntervalReadings(): List<IntervalReading>

    /**
     * Each element of meterNumbers and flowDirection becomes its own placeholder, so an empty list
     * matches no rows. Only start_tm is windowed, inclusive at both ends. ORDER BY ami_meter_id
     * keeps each meter's readings together but leaves their order within a meter to SQLite.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id in (:meterNumbers) AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction in (:flowDirection) AND rate_schedule_ref_type IS NULL AND (start_tm BETWEEN :startTime AND :endTime) ORDER BY ami_meter_id")
    suspend fun getIntervalReadingsForRequest(serviceLocation: String, meterNumbers: List<String>, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): List<IntervalReading>

    /**
     * Windows on revenue_month instead of start_tm, so rows are picked by their revenue_month
     * value whatever their start_tm.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id in (:meterNumbers) AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction in (:flowDirection) AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN :startTime AND :endTime) ORDER BY ami_meter_id")
    suspend fun getYearlyIntervalReadingsForRequest(serviceLocation: String, meterNumbers: List<String>, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): List<IntervalReading>

    /**
     * The parentheses keep the OR inside the other filters. With startTime 10, endTime 20 and
     * unbilledFrom 30, revenue months 15 and 35 are returned and 25 is not.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id in (:meterNumbers) AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction in (:flowDirection) AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN :startTime AND :endTime OR revenue_month >= :unbilledFrom) ORDER BY ami_meter_id")
    suspend fun getYearlyIntervalReadingsForRequestWithUnbilled(serviceLocation: String, meterNumbers: List<String>, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long, unbilledFrom: Long): List<IntervalReading>

    /**
     * Takes one meter rather than a list. LIMIT 1 with no ORDER BY returns an arbitrary match, so
     * the result only shows whether such a reading exists, and null comes back when none does.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction IN (:flowDirection) AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN :startTime AND :endTime) LIMIT 1")
    suspend fun getAYearlyReading(serviceLocation: String, meterNumber: String, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): IntervalReading?

    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction IN (:flowDirection) AND rate_schedule_ref_type IS NULL AND (start_tm BETWEEN :startTime AND :endTime) LIMIT 1")
    suspend fun getANonYearlyReading(serviceLocation: String, meterNumber: String, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): IntervalReading?

    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id in (:meterNumbers) AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction in (:flowDirection) AND rate_schedule_ref_type IS NOT NULL AND (start_tm BETWEEN :startTime AND :endTime) ORDER BY ami_meter_id")
    suspend fun getTouIntervalReadingsForRequest(serviceLocation: String, meterNumbers: List<String>, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): List<IntervalReading>

    /**
     * Time-of-use counterpart of getYearlyIntervalReadingsForRequest; rows of every rate group
     * come back mixed, grouped only by meter.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id in (:meterNumbers) AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction in (:flowDirection) AND rate_schedule_ref_type IS NOT NULL AND (revenue_month BETWEEN :startTime AND :endTime) ORDER BY ami_meter_id")
    suspend fun getYearlyTouIntervalReadingsForRequest(serviceLocation: String, meterNumbers: List<String>, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): List<IntervalReading>

    /**
     * Same widening as getYearlyIntervalReadingsForRequestWithUnbilled, limited to rows that carry
     * a rate schedule ref type.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id in (:meterNumbers) AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction in (:flowDirection) AND rate_schedule_ref_type IS NOT NULL AND (revenue_month BETWEEN :startTime AND :endTime OR revenue_month >= :unbilledFrom) ORDER BY ami_meter_id")
    suspend fun getYearlyTouIntervalReadingsForRequestWithUnbilled(serviceLocation: String, meterNumbers: List<String>, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long, unbilledFrom: Long): List<IntervalReading>

    /**
     * Probes whether yearly time-of-use data exists for one meter; which matching row comes back
     * is unspecified.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction IN (:flowDirection) AND rate_schedule_ref_type IS NOT NULL AND (revenue_month BETWEEN :startTime AND :endTime) LIMIT 1")
    suspend fun getATouYearlyReading(serviceLocation: String, meterNumber: String, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): IntervalReading?

    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitOfMeasure AND industry = :industry AND flow_direction IN (:flowDirection) AND rate_schedule_ref_type IS NOT NULL AND (start_tm BETWEEN :startTime AND :endTime) LIMIT 1")
    suspend fun getATouNonYearlyReading(serviceLocation: String, meterNumber: String, viewType: ViewTypes, unitOfMeasure: UnitsOfMeasure, industry: Industry, flowDirection: List<@JvmWildcard FlowDirection>, startTime: Long, endTime: Long): IntervalReading?

    @Query("SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND veekwh > 0")
    suspend fun getMaxEndTimeForMeter(serviceLocation: String, meterNumber: String, viewType: ViewTypes): Long?

    @Query("SELECT MIN(start_tm) AS MIN FROM interval_reading_storage WHERE service_location = :serviceLocation AND unit_of_measure = :unitOfMeasure AND view_type = :viewType AND veekwh > 0")
    suspend fun getEarliestStartTime(serviceLocation: String, unitOfMeasure: UnitsOfMeasure, viewType: ViewTypes): Long?

    @Query("SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = :serviceLocation AND unit_of_measure = :unitOfMeasure AND view_type = :viewType AND veekwh > 0")
    suspend fun getLatestStartTime(serviceLocation: String, unitOfMeasure: UnitsOfMeasure, viewType: ViewTypes): Long?

    @Query("SELECT DISTINCT start_tm, end_tm, revenue_month FROM interval_reading_storage WHERE service_location = :serviceLocation AND unit_of_measure = :unitOfMeasure AND industry = :industry AND view_type = :viewType AND revenue_month != 0")
    suspend fun getBillingPeriods(serviceLocation: String, unitOfMeasure: UnitsOfMeasure, industry: Industry, viewType: ViewTypes): List<BillingPeriod>

    /**
     * Unlike getBillingPeriods, rows with revenue_month 0 are kept whenever 0 lies in the range.
     * DISTINCT over the three columns folds the copies a period has across meters, flow directions
     * and rate groups into one BillingPeriod, sorted by revenue_month ascending.
     */
    @Query("SELECT DISTINCT start_tm, end_tm, revenue_month FROM interval_reading_storage WHERE service_location = :serviceLocation AND unit_of_measure = :unitOfMeasure AND industry = :industry AND view_type = :viewType AND (revenue_month BETWEEN :timeRangeStart AND :timeRangeEnd) ORDER BY revenue_month")
    suspend fun getBillingPeriodsInTimeRange(serviceLocation: String, unitOfMeasure: UnitsOfMeasure, industry: Industry, viewType: ViewTypes, timeRangeStart: Long, timeRangeEnd: Long): List<BillingPeriod>

    /**
     * There is no DISTINCT or ORDER BY, so any one row with revenue_month at or after beginFrom
     * becomes the BillingPeriod, and null comes back when none exists.
     */
    @Query("SELECT start_tm, end_tm, revenue_month FROM interval_reading_storage WHERE service_location = :serviceLocation AND unit_of_measure = :unitOfMeasure AND industry = :industry  AND view_type = :viewType  AND  (revenue_month >= :beginFrom) LIMIT 1")
    suspend fun getUnbilledPeriod(serviceLocation: String, unitOfMeasure: UnitsOfMeasure, industry: Industry, viewType: ViewTypes, beginFrom: Long): BillingPeriod?

    @Query("SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = :serviceLocation AND unit_of_measure = :unitOfMeasure AND industry = :industry AND view_type = :viewType AND veekwh > 0")
    suspend fun getMaxEndTimeForLocation(serviceLocation: String, unitOfMeasure: UnitsOfMeasure, industry: Industry, viewType: ViewTypes): Long?

    @Query("SELECT DISTINCT rate_schedule_ref_type , rate_schedule_name, color FROM interval_reading_storage WHERE rate_schedule_ref_type NOT NULL AND ami_meter_id in (:meterNumbers)")
    suspend fun getRateTypesForMeters(meterNumbers: Set<String>): List<RateTypeNameAndColor>

    /**
     * Not narrowed by service location or view type, so every direction recorded for the meter
     * anywhere in the cache is returned, each once.
     */
    @Query("SELECT DISTINCT flow_direction FROM interval_reading_storage WHERE ami_meter_id = :meterNumber AND industry = :industry")
    suspend fun getFlowDirections(meterNumber: String, industry: Industry): List<@JvmWildcard FlowDirection>
}
