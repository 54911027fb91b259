package coop.nisc.android.core.pojo.usage

import androidx.room.ColumnInfo

/**
 * A time-of-use rate of a meter: its rate schedule type and name.
 */
data class RateTypeAndName(
    @ColumnInfo(name = "rate_schedule_ref_type") val rateScheduleRefType: String,
    @ColumnInfo(name = "rate_schedule_name") val rateScheduleName: String?
) {
    /**
     * The rate's name, or its type when it has none.
     */
    val displayLabel: String
        get() = rateScheduleName ?: rateScheduleRefType
}
