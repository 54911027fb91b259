/*
 * Stores one meter reading interval as a Room row and moves it between Android components as a
 * Parcelable. Rows are built from a ReadingSummary plus one Read through the secondary
 * constructor, from a Parcel through CREATOR, or from a raw Cursor through fromCursor.
 * toReadingSummaries goes the other way, regrouping rows into ReadingSummary objects with one Read
 * per row, while getReadingToMeterIdMap groups rows by the MeterId that getMeterId derives.
 * writeToParcel and CREATOR share one field order, so a change to either must be made to both.
 */
package coop.nisc.android.core.pojo.meter

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.Interval
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.ReadingMetrics
import coop.nisc.android.core.pojo.reading.ReadingSummary
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.pojo.usage.RevenueMonth
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilIntervalReading
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap

/**
 * The composite index lists service location before timestamp, so SQLite can use it for lookups
 * that filter on service location alone or on service location together with timestamp, but not
 * for lookups on timestamp alone.
 */
@Entity(
    tableName = IntervalReading.TABLE_NAME,
    indices = [Index(
        name = IntervalReading.INDEX_1,
        value = [IntervalReading.COLUMN_NAME_SERVICE_LOCATION, IntervalReading.COLUMN_NAME_TIMESTAMP]
    )]
)
/**
 * As a data class, equality and hashCode cover every constructor property, id included, so two
 * rows with the same reading data but different ids are not equal. The id defaults to 0, which
 * Room's autoGenerate treats as unset and replaces on insert. The rate schedule fields, color and
 * meterSubType default to null, and parentMeterNumber defaults to an empty string.
 */
data class IntervalReading(
    @ColumnInfo(name = COLUMN_NAME_FLOW_DIRECTION)
    val flowDirection: FlowDirection,
    @ColumnInfo(name = COLUMN_NAME_EXTERNAL_BASE_ID)
    val externalBaseId: String,
    @ColumnInfo(name = COLUMN_NAME_METER_NUMBER)
    val meterNumber: String, // ami_meter_id
    @ColumnInfo(name = COLUMN_NAME_CHANNEL)
    val meterChannel: Int,
    @ColumnInfo(name = COLUMN_NAME_SERVICE_LOCATION)
    val serviceLocation: String,
    @ColumnInfo(name = COLUMN_NAME_START)
    val start: Long,
    @ColumnInfo(name = COLUMN_NAME_END)
    val end: Long,
    @ColumnInfo(name = COLUMN_NAME_VEEKWH)
    val total: Double,
    @ColumnInfo(name = COLUMN_NAME_MIN_READ)
    val min: Double,
    @ColumnInfo(name = COLUMN_NAME_MAX_READ)
    val max: Double,
    @ColumnInfo(name = COLUMN_NAME_AVG_READ)
    val avg: Double,
    @ColumnInfo(name = COLUMN_NAME_TOTAL_PRICE)
    val totalPrice: Double,
    @ColumnInfo(name = COLUMN_NAME_NUM_READINGS)
    val numReadings: Long,
    @ColumnInfo(name = COLUMN_NAME_VIEW_TYPE)
    val viewType: ViewTypes,
    @ColumnInfo(name = COLUMN_NAME_TIMESTAMP)
    val timeStamp: Long,
    @ColumnInfo(name = COLUMN_NAME_UNIT_OF_MEASURE)
    val unitsOfMeasure: UnitsOfMeasure,
    @ColumnInfo(name = COLUMN_NAME_REVENUE_MONTH)
    val revenueMonth: RevenueMonth?,
    @ColumnInfo(name = COLUMN_NAME_INDUSTRY)
    val industry: Industry,
    @ColumnInfo(name = COLUMN_NAME_IS_ESTIMATED)
    val isEstimated: Boolean,
    @ColumnInfo(name = COLUMN_NAME_IS_EDITED)
    val isEdited: Boolean,
    @ColumnInfo(name = COLUMN_NAME_RATE_SCHEDULE_REF_TYPE)
    val rateScheduleRefType: String? = null,
    @ColumnInfo(name = COLUMN_NAME_RATE_SCHEDULE_NAME)
    val rateScheduleName: String? = null,
    @ColumnInfo(name = COLUMN_NAME_COLOR)
    val color: String? = null,
    @ColumnInfo(name = COLUMN_NAME_PARENT_METER_NUMBER)
    val parentMeterNumber: String = "",
    @ColumnInfo(name = COLUMN_NAME_METER_SUB_TYPE)
    val meterSubType: MeterSubType? = null,
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = COLUMN_NAME_ID)
    val id: Long = 0,
) : Parcelable {

    // Maps one Read of a ReadingSummary to a row. A missing flow direction becomes FORWARD and a
    // null parent meter number becomes an empty string. The estimated and edited flags are derived
    // from the Read by UtilIntervalReading rather than copied, and the id stays 0 so that a later
    // insert assigns it.
    constructor(
        readingSummary: ReadingSummary,
        read: Read,
        timeStamp: Long,
        viewType: ViewTypes,
        serviceLocation: String,
        externalBaseId: String
    ) : this(
        readingSummary.flowDirection ?: FlowDirection.FORWARD,
        externalBaseId,
        readingSummary.meterNumber,
        readingSummary.channel,
        serviceLocation,
        read.interval.start,
        read.interval.end,
        read.metrics.total,
        read.metrics.minimum,
        read.metrics.maximum,
        read.metrics.average,
        read.metrics.totalPrice,
        read.metrics.numReadings,
        viewType,
        timeStamp,
        readingSummary.unitOfMeasure,
        read.revenueMonth,
        readingSummary.industry,
        UtilIntervalReading.isEstimatedRead(read),
        UtilIntervalReading.isEditedRead(read),
        readingSummary.rateScheduleRefType,
        readingSummary.rateScheduleName,
        readingSummary.color,
        readingSummary.parentMeterNumber ?: "",
        readingSummary.meterSubType
    )

    // The parent set always holds exactly one element, parentMeterNumber, even when that value is
    // the empty-string default. Rows group together in getReadingToMeterIdMap only when the
    // MeterId values built here are equal.
    fun getMeterId(): MeterId {
        return MeterId(
            meterNumber,
            hashSetOf(parentMeterNumber),
            meterChannel,
            unitsOfMeasure,
            industry,
            externalBaseId,
            meterSubType
        )
    }

    // Returns 0 because nothing flattened here carries a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Enums are written by name and read back with valueOf, so renaming a constant breaks any
    // parcel still in flight. Each value must be written in the same order that createFromParcel
    // reads it; one shifted field misaligns every field after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowDirection.name)
        parcel.writeString(externalBaseId)
        parcel.writeString(meterNumber)
        parcel.writeInt(meterChannel)
        parcel.writeString(serviceLocation)
        parcel.writeLong(start)
        parcel.writeLong(end)
        parcel.writeDouble(total)
        parcel.writeDouble(min)
        parcel.writeDouble(max)
        parcel.writeDouble(avg)
        parcel.writeDouble(totalPrice)
        parcel.writeLong(numReadings)
        parcel.writeString(viewType.name)
        parcel.writeLong(timeStamp)
        parcel.writeString(unitsOfMeasure.name)
        // revenueMonth is nullable, so an int flag of 1 or 0 comes first and tells the reader
        // whether a RevenueMonth body follows.
        if (revenueMonth != null) {
            parcel.writeInt(1)
            revenueMonth!!.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(industry.name)
        // Booleans go out as 1 or 0 ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isEstimated) 1 else 0)
        parcel.writeInt(if (isEdited) 1 else 0)
        // These three nullable strings are written directly, with no presence flag, because
        // writeString accepts null and readString returns it.
        parcel.writeString(rateScheduleRefType)
        parcel.writeString(rateScheduleName)
        parcel.writeString(color)
        parcel.writeString(parentMeterNumber)
        // meterSubType uses the same presence flag as revenueMonth, then its enum name.
        if (meterSubType != null) {
            parcel.writeInt(1)
            parcel.writeString(meterSubType!!.name)
        } else {
            parcel.writeInt(0)
        }
        // The id goes last, which is where createFromParcel reads it.
        parcel.writeLong(id)
    }

    // Several column names differ from their property names: externalBaseId is stored in
    // meter_location, total in veekwh and parentMeterNumber in parent_meter_id. Raw cursor code
    // such as fromCursor must use these constants, not the property names.
    companion object {
        const val TABLE_NAME = "interval_reading_storage"
        const val INDEX_1 = "interval_reading_storage_idx_1"
        const val COLUMN_NAME_FLOW_DIRECTION = "flow_direction"
        const val COLUMN_NAME_EXTERNAL_BASE_ID = "meter_location"
        const val COLUMN_NAME_METER_NUMBER = "ami_meter_id"
        const val COLUMN_NAME_CHANNEL = "meter_channel"
        const val COLUMN_NAME_SERVICE_LOCATION = "service_location"
        const val COLUMN_NAME_START = "start_tm"
        const val COLUMN_NAME_END = "end_tm"
        const val COLUMN_NAME_VEEKWH = "veekwh"
        const val COLUMN_NAME_MIN_READ = "min_read"
        const val COLUMN_NAME_MAX_READ = "max_read"
        const val COLUMN_NAME_AVG_READ = "avg_read"
        const val COLUMN_NAME_TOTAL_PRICE = "total_price"
        const val COLUMN_NAME_NUM_READINGS = "num_readings"
        const val COLUMN_NAME_VIEW_TYPE = "view_type"
        const val COLUMN_NAME_TIMESTAMP = "timestamp"
        const val COLUMN_NAME_UNIT_OF_MEASURE = "unit_of_measure"
        const val COLUMN_NAME_REVENUE_MONTH = "revenue_month"
        const val COLUMN_NAME_INDUSTRY = "industry"
        const val COLUMN_NAME_IS_ESTIMATED = "is_estimated"
        const val COLUMN_NAME_IS_EDITED = "is_edited"
        const val COLUMN_NAME_RATE_SCHEDULE_REF_TYPE = "rate_schedule_ref_type"
        const val COLUMN_NAME_RATE_SCHEDULE_NAME = "rate_schedule_name"
        const val COLUMN_NAME_COLOR = "color"
        const val COLUMN_NAME_PARENT_METER_NUMBER = "parent_meter_id"
        const val COLUMN_NAME_METER_SUB_TYPE = "meter_sub_type"
        const val COLUMN_NAME_ID = "_id"

        @JvmField
        val CREATOR: Parcelable.Creator<IntervalReading> = object : Parcelable.Creator<IntervalReading> {
            // Reads follow writeToParcel's order exactly. The !! calls match values written as
            // non-null, and valueOf throws IllegalArgumentException for an enum name that no
            // longer exists. A row made in memory by the secondary constructor, and so still
            // holding id 0, keeps that 0 here.
            override fun createFromParcel(`in`: Parcel): IntervalReading {
                return IntervalReading(
                    FlowDirection.valueOf(`in`.readString()!!),
                    `in`.readString()!!,
                    `in`.readString()!!,
                    `in`.readInt(),
                    `in`.readString()!!,
                    `in`.readLong(),
                    `in`.readLong(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readDouble(),
                    `in`.readLong(),
                    ViewTypes.valueOf(`in`.readString()!!),
                    `in`.readLong(),
                    UnitsOfMeasure.valueOf(`in`.readString()!!),
                    if (`in`.readInt() != 0) RevenueMonth.CREATOR.createFromParcel(`in`) else null,
                    Industry.valueOf(`in`.readString()!!),
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString()!!,
                    if (`in`.readInt() != 0) MeterSubType.valueOf(`in`.readString()!!) else null,
                    `in`.readLong()
                )
            }

            // Android uses this to size arrays of parcelled readings, and each slot starts as
            // null.
            override fun newArray(size: Int): Array<IntervalReading?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Columns are found by name with getColumnIndexOrThrow, so a projection missing any of
         * them throws IllegalArgumentException. The rate schedule fields, color, parent meter
         * number, meter sub type and id are not read from the cursor, so rows built here carry the
         * constructor defaults for them: null, an empty string and 0. The cursor must already sit
         * on a row.
         */
        fun fromCursor(
            cursor: Cursor,
            calendar: Calendar?,
        ): IntervalReading {
            val flowDirection: FlowDirection =
                FlowDirection.valueOf(cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_FLOW_DIRECTION)))
            val meterNumber: String =
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_METER_NUMBER))
            val externalBaseId: String =
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_EXTERNAL_BASE_ID))
            val channel: Int =
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_CHANNEL))
            val serviceLocation: String =
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_SERVICE_LOCATION))
            val start: Long = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_START))
            val end: Long = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_END))
            val veekwh: Double = cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_NAME_VEEKWH))
            val minRead: Double =
                cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_NAME_MIN_READ))
            val maxRead: Double =
                cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_NAME_MAX_READ))
            val avgRead: Double =
                cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_NAME_AVG_READ))
            val totalPrice: Double =
                cursor.getDouble(cursor.getColumnIndexOrThrow(COLUMN_NAME_TOTAL_PRICE))
            val numReadings: Long =
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_NUM_READINGS))
            // The view type column is read as an int and mapped through getViewTypeForValue, while
            // parcels carry the enum name. The two encodings are separate.
            val viewType: ViewTypes =
                ViewTypes.getViewTypeForValue(
                    cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            COLUMN_NAME_VIEW_TYPE
                        )
                    )
                )
            val timeStamp: Long = cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_TIMESTAMP))
            // Unit of measure goes through safeValueOf, but industry and flow direction use plain
            // valueOf, which throws IllegalArgumentException on a name that matches no constant.
            val unitOfMeasure: UnitsOfMeasure =
                UnitsOfMeasure.safeValueOf(
                    cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            COLUMN_NAME_UNIT_OF_MEASURE
                        )
                    )
                )
            // revenueMonth is always non-null here, even though the property allows null. The
            // stored long is read with the given calendar, or with the server calendar when none
            // is passed, and the !! throws if that calendar is also unavailable.
            val revenueMonth: RevenueMonth =
                RevenueMonth(
                    cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            COLUMN_NAME_REVENUE_MONTH
                        )
                    ),
                    calendar ?: UtilDate.getServerCalendarInstance()!!
                )
            val industry: Industry = Industry.valueOf(
                cursor.getString(
                    cursor.getColumnIndexOrThrow(
                        COLUMN_NAME_INDUSTRY
                    )
                )
            )
            // Any positive stored value counts as true. Zero, and also a negative value, count as
            // false.
            val isEstimated: Boolean =
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_IS_ESTIMATED)) > 0
            val isEdited: Boolean =
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_IS_EDITED)) > 0
            return IntervalReading(
                flowDirection,
                externalBaseId,
                meterNumber,
                channel,
                serviceLocation,
                start,
                end,
                veekwh,
                minRead,
                maxRead,
                avgRead,
                totalPrice,
                numReadings,
                viewType,
                timeStamp,
                unitOfMeasure,
                revenueMonth,
                industry,
                isEstimated,
                isEdited
            )
        }

        /**
         * Rows whose keys built here are equal share one ReadingSummary, and each row adds one
         * Read to it. Reads within a summary keep their input order. The summaries come out in
         * HashMap iteration order, which need not match input order. An empty input list returns
         * an empty list.
         */
        fun toReadingSummaries(intervalReadings: List<IntervalReading>): ArrayList<ReadingSummary> {
            val readingSummaries: ArrayList<ReadingSummary> = ArrayList<ReadingSummary>()
            val readingSummaryListMap: HashMap<ReadingSummaryId, ArrayList<IntervalReading>> =
                HashMap<ReadingSummaryId, ArrayList<IntervalReading>>()
            for (reading: IntervalReading in intervalReadings) {
                var rateTypeNameAndColor: RateTypeNameAndColor? = null
                // The rate type triple joins the key only when rateScheduleRefType is non-empty.
                // For example, two rows that match in every other key field but where one has a
                // ref type and the other has none end up in two summaries. Two rows that both lack
                // a ref type group together even if their rate schedule names or colors differ.
                if (!reading.rateScheduleRefType.isNullOrEmpty()) {
                    rateTypeNameAndColor = RateTypeNameAndColor(reading.rateScheduleRefType, reading.rateScheduleName, reading.color)
                }
                val key: ReadingSummaryId = ReadingSummaryId(
                    reading.meterNumber,
                    reading.parentMeterNumber,
                    reading.flowDirection,
                    reading.meterSubType,
                    reading.industry,
                    reading.unitsOfMeasure,
                    reading.viewType,
                    rateTypeNameAndColor
                )
                // The list is put back after each add so that a newly created list gets
                // registered. When the list already existed, the put simply stores the same list
                // again.
                var list: ArrayList<IntervalReading> =
                    readingSummaryListMap[key] ?: ArrayList<IntervalReading>()
                list.add(reading)
                readingSummaryListMap[key] = list
            }
            for (entry: Map.Entry<ReadingSummaryId, java.util.ArrayList<IntervalReading>> in readingSummaryListMap.entries) {
                val readingSummary: ReadingSummary = ReadingSummary(entry.key)
                // Every group holds at least one row, so firstOrNull always finds one, and the
                // summary takes its color and rate schedule name from the earliest row in that
                // group.
                readingSummary.let { it.color = entry.value.firstOrNull()?.color };
                readingSummary.let { it.rateScheduleName = entry.value.firstOrNull()?.rateScheduleName };
                for (intervalReading: IntervalReading in entry.value) {
                    val read: Read = Read()
                    // Each Read is rebuilt from the flat row: start and end form the Interval, and
                    // the statistics plus the estimated and edited flags go into a fresh
                    // ReadingMetrics.
                    val interval: Interval = Interval(intervalReading.start, intervalReading.end)
                    val metrics: ReadingMetrics = ReadingMetrics()
                    metrics.average = intervalReading.avg
                    metrics.total = intervalReading.total
                    metrics.minimum = intervalReading.min
                    metrics.maximum = intervalReading.max
                    metrics.totalPrice = intervalReading.totalPrice
                    metrics.numReadings = intervalReading.numReadings
                    metrics.isEstimated = intervalReading.isEstimated
                    metrics.isEdited = intervalReading.isEdited
                    read.interval = interval
                    // hasIntervals depends only on start: a start of 0 gives false, and any other
                    // value, even a negative one, gives true.
                    read.hasIntervals = interval.start != 0L
                    read.metrics = metrics
                    read.revenueMonth = intervalReading.revenueMonth
                    readingSummary.addRead(read)
                }
                readingSummaries.add(readingSummary)
            }
            return readingSummaries
        }

        /**
         * Rows whose getMeterId results are equal share one list, in input order. MeterId is built
         * without flow direction, view type, timestamps or metrics, so rows that differ only in
         * those fields can fall into the same list. The map's iteration order is that of HashMap.
         */
        fun getReadingToMeterIdMap(readings: List<IntervalReading>): HashMap<MeterId, ArrayList<IntervalReading>> {
            val intervalReadings: HashMap<MeterId, ArrayList<IntervalReading>> = HashMap()
            for (reading: IntervalReading in readings) {
                val meterId: MeterId = reading.getMeterId()
                val meterReadings: ArrayList<IntervalReading> = intervalReadings[meterId] ?: arrayListOf()
                meterReadings.add(reading)
                intervalReadings[meterId] = meterReadings
            }
            return intervalReadings
        }
    }
}
