package coop.nisc.android.core.pojo.usage

import android.os.Parcelable
import androidx.room.ColumnInfo
import kotlinx.parcelize.Parcelize

/**
 * A time-of-use rate: its rate schedule type and name, and the colour it is drawn in.
 */
@Parcelize
data class RateTypeNameAndColor(
    @ColumnInfo(name = "rate_schedule_ref_type") val rateType: String,
    @ColumnInfo(name = "rate_schedule_name") val rateName: String?,
    @ColumnInfo(name = "color") val color: String?
) : Parcelable
