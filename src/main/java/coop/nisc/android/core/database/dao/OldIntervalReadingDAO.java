/*
 * Gives blocking access to the same interval_reading_storage table that IntervalReadingDAO reads
 * with suspend functions. Filters take raw stored forms: an int view type; String units, industry
 * and flow direction; and one meter number compared with =. The exceptions are the two time-of-use
 * probes and getRateColorForMeterAndFlow, which take FlowDirection values. As in the Kotlin DAO,
 * regular rows have a null rate_schedule_ref_type and time-of-use rows a non-null one. Yearly
 * queries window on revenue_month and the rest on start_tm. Every method runs on the calling
 * thread, so Room rejects them on the main thread unless the database allows it.
 */
package coop.nisc.android.core.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import coop.nisc.android.core.pojo.meter.IntervalReading;
import coop.nisc.android.core.pojo.reading.FlowDirection;
import coop.nisc.android.core.pojo.usage.RateTypeAndName;
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor;

import java.util.List;

/**
 * Blocking Room DAO for the cached interval readings, keyed by the stored values of the view type, units,
 * industry and flow direction.
 */
@Dao
public interface OldIntervalReadingDAO {

    /**
     * Returns the row id of the inserted row; REPLACE first removes any row that conflicts on a
     * unique key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertIntervalReading(IntervalReading intervalReading);

    /**
     * One transaction covers the whole list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertIntervalReadings(List<IntervalReading> intervalReadingList);

    /**
     * Matched by primary key only; the other fields of the passed reading play no part.
     */
    @Delete
    void deleteIntervalReading(IntervalReading intervalReading);

    /**
     * Overwrites every column of the row whose primary key matches, and changes nothing when the
     * key is not stored.
     */
    @Update
    void updateIntervalReading(IntervalReading intervalReading);

    /**
     * Both ends of a reading must lie inside start..end inclusive: with start 100 and end 200, a
     * reading from 150 to 210 stays. Only rows with a null rate schedule ref type are removed.
     */
    @Query("DELETE FROM interval_reading_storage WHERE service_location = :locationNumber AND view_type = :viewType AND start_tm BETWEEN :start AND :end AND end_tm BETWEEN :start AND :end AND ami_meter_id = :meterNumber AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND meter_channel = :meterChannel AND rate_schedule_ref_type IS NULL")
    void deleteIntervalReadingsForRequest(String locationNumber, int viewType, long start, long end, String meterNumber, String unitsOfMeasure, String industry, String flowDirection, int meterChannel);

    /**
     * groupName is matched against rate_schedule_ref_type, so one time-of-use group is removed and
     * the rest stay.
     */
    @Query("DELETE FROM interval_reading_storage WHERE service_location = :locationNumber AND view_type = :viewType AND start_tm BETWEEN :start AND :end AND end_tm BETWEEN :start AND :end AND ami_meter_id = :meterNumber AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND meter_channel = :meterChannel AND rate_schedule_ref_type = :groupName")
    void deleteIntervalReadingsForTouRequest(String locationNumber, int viewType, long start, long end, String meterNumber, String unitsOfMeasure, String industry, String flowDirection, int meterChannel, String groupName);

    /**
     * Removes every cached reading, regular and time-of-use, for all locations.
     */
    @Query("DELETE FROM interval_reading_storage")
    void clear();

    /**
     * Loads the whole table, unfiltered and unordered.
     */
    @Query("SELECT * FROM interval_reading_storage")
    List<IntervalReading> getAllIntervalReadings();

    /**
     * flowDirection is compared with =, so each call covers one direction, unlike the IN lists of
     * IntervalReadingDAO. With a single meter, the ORDER BY ami_meter_id does not fix row order.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND rate_schedule_ref_type IS NULL AND (start_tm BETWEEN :startTm AND :endTm) ORDER BY ami_meter_id")
    List<IntervalReading> getIntervalReadingsForRequest(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, String flowDirection, long startTm, long endTm);

    /**
     * Picks rows by revenue_month, ignoring start_tm.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN :revenueMonthFrom AND :revenueMonthTo) ORDER BY ami_meter_id")
    List<IntervalReading> getYearlyIntervalReadingsForRequest(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, String flowDirection, long revenueMonthFrom, long revenueMonthTo);

    /**
     * With revenueMonthFrom 10, revenueMonthTo 20 and unbilledRevenueMonth 30, revenue months 15
     * and 35 are returned and 25 is not.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN :revenueMonthFrom AND :revenueMonthTo OR revenue_month >= :unbilledRevenueMonth) ORDER BY ami_meter_id")
    List<IntervalReading> getYearlyIntervalReadingsForRequestWithUnbilled(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, String flowDirection, long revenueMonthFrom, long revenueMonthTo, long unbilledRevenueMonth);

    /**
     * NOT NULL here is SQLite's shorthand for IS NOT NULL, selecting all time-of-use groups
     * together.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND rate_schedule_ref_type NOT NULL AND (start_tm BETWEEN :startTm AND :endTm) ORDER BY ami_meter_id")
    List<IntervalReading> getTouIntervalReadingsForRequest(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, String flowDirection, long startTm, long endTm);

    /**
     * Time-of-use twin of getYearlyIntervalReadingsForRequest.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND rate_schedule_ref_type NOT NULL AND (revenue_month BETWEEN :revenueMonthFrom AND :revenueMonthTo) ORDER BY ami_meter_id")
    List<IntervalReading> getTouYearlyIntervalReadingsForRequest(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, String flowDirection, long revenueMonthFrom, long revenueMonthTo);

    /**
     * Time-of-use twin of the unbilled query above, with the same OR kept inside parentheses.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction = :flowDirection AND rate_schedule_ref_type NOT NULL AND (revenue_month BETWEEN :revenueMonthFrom AND :revenueMonthTo OR revenue_month >= :unbilledRevenueMonth) ORDER BY ami_meter_id")
    List<IntervalReading> getTouYearlyIntervalReadingsForRequestWithUnbilled(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, String flowDirection, long revenueMonthFrom, long revenueMonthTo, long unbilledRevenueMonth);

    /**
     * Each FlowDirection in the list gets its own placeholder and is converted by Room, so an
     * empty list matches nothing. LIMIT 1 without ORDER BY returns an arbitrary match, or null.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction IN (:flowDirection) AND rate_schedule_ref_type IS NOT NULL AND (revenue_month BETWEEN :revenueMonthFrom AND :revenueMonthTo) LIMIT 1")
    IntervalReading getATouYearlyReading(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, List<? extends FlowDirection> flowDirection, long revenueMonthFrom, long revenueMonthTo);

    /**
     * Same probe, windowed on start_tm for non-yearly views.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND flow_direction IN (:flowDirection) AND rate_schedule_ref_type IS NOT NULL AND (start_tm BETWEEN :startTm AND :endTm) LIMIT 1")
    IntervalReading getATouNonYearlyReading(String serviceLocation, String meterNumber, int viewType, String unitsOfMeasure, String industry, List<? extends FlowDirection> flowDirection, long startTm, long endTm);

    /**
     * MAX over no qualifying row is NULL, but a primitive long return cannot be null, unlike the
     * Long? of IntervalReadingDAO, so an empty match has no null to report.
     */
    @Query("SELECT MAX(start_tm) AS MAX FROM interval_reading_storage WHERE service_location = :serviceLocation AND ami_meter_id = :meterNumber AND view_type = :viewType AND veekwh > 0")
    long getMaxEndTimeForMeter(String serviceLocation, String meterNumber, int viewType);

    /**
     * Returns full regular rows rather than distinct periods. It has no service location filter,
     * so the meter's readings from every location come back.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE ami_meter_id = :meterNumber AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND view_type = :viewType AND rate_schedule_ref_type IS NULL")
    List<IntervalReading> getBillingPeriods(String meterNumber, String unitsOfMeasure, String industry, int viewType);

    /**
     * Same rows, limited to the time-of-use groups.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE ami_meter_id = :meterNumber AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND view_type = :viewType AND rate_schedule_ref_type IS NOT NULL")
    List<IntervalReading> getTouBillingPeriods(String meterNumber, String unitsOfMeasure, String industry, int viewType);

    /**
     * Sorted by revenue_month ascending, and with no DISTINCT, rows repeating a period across flow
     * directions are all kept.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE ami_meter_id = :meterNumber AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND view_type = :viewType AND rate_schedule_ref_type IS NULL AND (revenue_month BETWEEN :revenueMonthFrom AND :revenueMonthTo) ORDER BY revenue_month")
    List<IntervalReading> getBillingPeriodsInTimeRange(String meterNumber, String unitsOfMeasure, String industry, int viewType, long revenueMonthFrom, long revenueMonthTo);

    /**
     * Returns any one regular row at or after unbilledRevenueMonth, or null; no ORDER BY decides
     * which.
     */
    @Query("SELECT * FROM interval_reading_storage WHERE ami_meter_id = :meterNumber AND unit_of_measure = :unitsOfMeasure AND industry = :industry AND view_type = :viewType AND rate_schedule_ref_type IS NULL AND (revenue_month >= :unbilledRevenueMonth) LIMIT 1")
    IntervalReading getUnbilledPeriod(String meterNumber, String unitsOfMeasure, String industry, int viewType, long unbilledRevenueMonth);

    /**
     * Returns each direction once, across every location and view type of the meter, with the
     * column value mapped back to FlowDirection by Room.
     */
    @Query("SELECT DISTINCT flow_direction FROM interval_reading_storage WHERE ami_meter_id = :amiMeterId AND industry = :industry")
    List<FlowDirection> getFlowDirections(String amiMeterId, String industry);

    /**
     * DISTINCT on the type and name pair, so a group used by many readings appears once; color is
     * not read.
     */
    @Query("SELECT DISTINCT rate_schedule_ref_type , rate_schedule_name FROM interval_reading_storage WHERE rate_schedule_ref_type NOT NULL AND ami_meter_id = :meterNumber")
    List<RateTypeAndName> getRateTypesForMeter(String meterNumber);

    /**
     * Returns the color of one matching row for that rate group, meter and flow, or null when
     * nothing matches. netDirection is a FlowDirection, not a String like the other flow filters.
     */
    @Query("SELECT rate_schedule_ref_type , rate_schedule_name, color FROM interval_reading_storage WHERE rate_schedule_ref_type = :rateType AND rate_schedule_name = :rateName AND ami_meter_id = :meterNumber AND flow_direction = :netDirection LIMIT 1")
    RateTypeNameAndColor getRateColorForMeterAndFlow(String rateType, String rateName, String meterNumber, FlowDirection netDirection);
}
