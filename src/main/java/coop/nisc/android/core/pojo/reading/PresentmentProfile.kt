/*
 * Holds the per-meter settings that decide which reading granularities (monthly, daily, actual) a
 * graph may show, plus flags for how missing intervals are handled. A profile can be built from a
 * database row by fromCursor using the column-name constants, copied from another profile, or sent
 * through a Parcel, where writeToParcel and Creator must use the same field order. canGoDown and
 * supportsViewType map a graph view level to one of the three reading types, and
 * mergePresentmentProfiles combines two profiles in place.
 */
package coop.nisc.android.core.pojo.reading

import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import coop.nisc.android.core.graph.view.ViewType
import coop.nisc.android.core.graph.view.ViewTypes
import kotlin.math.max

data class PresentmentProfile(
    var amiMeterId: String,
    var serviceLocation: String,
    var substituteCumulativeInterpolatedForMissingIntervals: Boolean,
    var useRawIntervalIfVeeIntervalMissing: Boolean,
    var hasCumulative: Boolean,
    var monthly: ReadingType?,
    var daily: ReadingType?,
    var actual: ReadingType?,
    var id: Long = 0
) : Parcelable {
    /**
     * Meter id and service location become empty strings, actual is null and id is 0.
     */
    constructor(
        substituteCumulativeInterpolatedForMissingIntervals: Boolean,
        useRawIntervalIfVeeIntervalMissing: Boolean,
        hasCumulative: Boolean,
        monthly: ReadingType?,
        daily: ReadingType?
    ) : this(
        "",
        "",
        substituteCumulativeInterpolatedForMissingIntervals,
        useRawIntervalIfVeeIntervalMissing,
        hasCumulative,
        monthly,
        daily,
        null,
        0
    )

    /**
     * All flags are false and every reading type is null, so supportsViewType returns false for
     * every view level until types are assigned.
     */
    constructor(meterID: String) : this(meterID, "", false, false, false, null, null,null,0)
    /**
     * A null argument gives the same values as the meter-id constructor called with an empty
     * string.
     */
    constructor(presentmentProfile: PresentmentProfile?) : this(
        presentmentProfile?.amiMeterId ?: "",
        presentmentProfile?.serviceLocation ?: "",
        presentmentProfile?.substituteCumulativeInterpolatedForMissingIntervals ?: false,
        presentmentProfile?.useRawIntervalIfVeeIntervalMissing ?: false,
        presentmentProfile?.hasCumulative ?: false,
        presentmentProfile?.monthly,
        presentmentProfile?.daily,
        presentmentProfile?.actual,
        presentmentProfile?.id ?: 0
    )

    /**
     * A null reading type counts as false through the == true comparison. Month returns true
     * without checking any reading type, and levels other than Year, Month and Week return false.
     */
    fun canGoDown(currentViewType: ViewType): Boolean {
        return when (currentViewType.getViewType()) {
            ViewTypes.Year -> daily?.show() == true
            ViewTypes.Month -> true
            ViewTypes.Week -> actual?.show() == true
            else -> false
        }
    }

    /**
     * Month and Week both depend on daily, Year on monthly and Day on actual.
     */
    fun supportsViewType(currentViewType: ViewType): Boolean {
        return when (currentViewType.getViewType()) {
            ViewTypes.Year -> monthly?.show() == true
            ViewTypes.Month -> daily?.show() == true
            ViewTypes.Week -> daily?.show() == true
            ViewTypes.Day -> actual?.show() == true
            else -> false
        }
    }

    /**
     * Mutates this profile; amiMeterId, serviceLocation and id are left as they were, and a null
     * argument changes nothing.
     */
    fun mergePresentmentProfiles(otherPresentmentProfile: PresentmentProfile?) {
        if (otherPresentmentProfile == null) return

        // Each flag is ORed, so once either profile has it set, the merged profile keeps it.
        substituteCumulativeInterpolatedForMissingIntervals =
            substituteCumulativeInterpolatedForMissingIntervals ||
                otherPresentmentProfile.substituteCumulativeInterpolatedForMissingIntervals

        useRawIntervalIfVeeIntervalMissing =
            useRawIntervalIfVeeIntervalMissing ||
                otherPresentmentProfile.useRawIntervalIfVeeIntervalMissing

        hasCumulative = hasCumulative || otherPresentmentProfile.hasCumulative

        // When both sides are null, the slot becomes ReadingType.NEVER_SHOW rather than staying
        // null.
        monthly = getGreaterReadingType(monthly, otherPresentmentProfile.monthly)
        daily = getGreaterReadingType(daily, otherPresentmentProfile.daily)
        actual = getGreaterReadingType(actual, otherPresentmentProfile.actual)
    }

    /**
     * Picks the reading type with the larger numeric value. For example, values 1 and 3 look up
     * the type for 3.
     */
    private fun getGreaterReadingType(readingType: ReadingType?, otherReadingType: ReadingType?): ReadingType{
        if (readingType == null && otherReadingType == null) {
            return ReadingType.NEVER_SHOW
        } else if (readingType == null){
            // The both-null case is handled above, so otherReadingType is non-null here.
            return otherReadingType!!
        } else if (otherReadingType == null) {
            return readingType
        } else {
            // Compares by value rather than enum order and maps the maximum back to a type through
            // getReadingTypeByValue.
            return ReadingType.getReadingTypeByValue(max(readingType.value, otherReadingType.value))
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as 1 or 0. Each nullable reading type is written as 1 followed by its
     * enum name, or as a single 0 when null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(amiMeterId)
            writeString(serviceLocation)
            writeInt(if (substituteCumulativeInterpolatedForMissingIntervals) 1 else 0)
            writeInt(if (useRawIntervalIfVeeIntervalMissing) 1 else 0)
            writeInt(if (hasCumulative) 1 else 0)
            monthly?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            daily?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            actual?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)
            // The id is written last because createFromParcel reads it last.
            writeLong(id)
        }
    }

    class Creator: Parcelable.Creator<PresentmentProfile>{
        /**
         * Reads in exactly the order writeToParcel writes. A null string makes !! throw, and
         * valueOf throws IllegalArgumentException for a name that matches no constant.
         */
        override fun createFromParcel(source: Parcel): PresentmentProfile {
            return PresentmentProfile(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() != 0) ReadingType.valueOf(source.readString()!!) else null,
                if (source.readInt() != 0) ReadingType.valueOf(source.readString()!!) else null,
                if (source.readInt() != 0) ReadingType.valueOf(source.readString()!!) else null,
                source.readLong()
            )
        }

        /**
         * Returns an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<out PresentmentProfile?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
        /**
         * Table and column names read by fromCursor.
         */
        const val TABLE_NAME = "presentment_profiles"
        const val COLUMN_NAME_ID = "_ID"
        const val COLUMN_NAME_SERVICE_LOCATION_NUMBER = "serv_loc_nbr"

        const val COLUMN_NAME_AMI_METER_ID = "ami_meter_id"
        const val COLUMN_NAME_SUBSTITUTE_CUMULATIVE_INTERPOLATED_FOR_MISSING_INTERVALS = "substitute_cumulative_interpolated_for_missing_intervals"
        const val COLUMN_NAME_USE_RAW_INTERVAL_IF_VEE_INTERVAL_MISSING = "use_raw_interval_if_vee_interval_missing"
        const val COLUMN_NAME_HAS_CUMULATIVE = "has_cumulative"
        const val COLUMN_NAME_MONTHLY = "monthly"
        const val COLUMN_NAME_DAILY = "daily"
        const val COLUMN_NAME_ACTUAL = "actual"

        @JvmField
        val CREATOR: Parcelable.Creator<PresentmentProfile> = Creator()

        /**
         * Reads the cursor's current row without moving it; getColumnIndexOrThrow throws
         * IllegalArgumentException if a column is absent. Booleans are stored as integers where
         * any value above 0 means true, and reading types are stored as integer values, unlike the
         * parcel, which uses enum names.
         */
        fun fromCursor(cursor: Cursor): PresentmentProfile{
            return PresentmentProfile(
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_AMI_METER_ID)),
                cursor.getString(cursor.getColumnIndexOrThrow(COLUMN_NAME_SERVICE_LOCATION_NUMBER)),
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_SUBSTITUTE_CUMULATIVE_INTERPOLATED_FOR_MISSING_INTERVALS)) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_USE_RAW_INTERVAL_IF_VEE_INTERVAL_MISSING)) > 0,
                cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_HAS_CUMULATIVE)) > 0,
                ReadingType.getReadingTypeByValue(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_MONTHLY))),
                ReadingType.getReadingTypeByValue(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_DAILY))),
                ReadingType.getReadingTypeByValue(cursor.getInt(cursor.getColumnIndexOrThrow(COLUMN_NAME_ACTUAL))),
                cursor.getLong(cursor.getColumnIndexOrThrow(COLUMN_NAME_ID))
            )
        }
    }
}
