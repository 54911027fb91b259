package coop.nisc.android.core.pojo.usage

import androidx.room.ColumnInfo

import coop.nisc.android.core.comparator.RateTypeAndNameComparator

/**
 * A time-of-use rate of a meter: its rate schedule type and name, ordered as
 * RateTypeAndNameComparator orders rates.
 */
data class RateTypeAndName(
    @ColumnInfo(name = "rate_schedule_ref_type") val rateScheduleRefType: String,
    @ColumnInfo(name = "rate_schedule_name") val rateScheduleName: String?
) : Comparable<RateTypeAndName> {
    /**
     * The rate's name, or its type when it has none.
     */
    val displayLabel: String
        get() = rateScheduleName ?: rateScheduleRefType

    override fun compareTo(other: RateTypeAndName): Int = RateTypeAndNameComparator().compare(this, other)
}
