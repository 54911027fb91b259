package coop.nisc.android.core.pojo.reading

import android.os.Parcelable
import androidx.room.ColumnInfo
import kotlinx.parcelize.Parcelize

/**
 * The start and end time of a read or billing period, in milliseconds.
 */
@Parcelize
data class Interval(
    @ColumnInfo(name = "start_tm") val start: Long,
    @ColumnInfo(name = "end_tm") val end: Long
) : Parcelable
