package coop.nisc.android.core.pojo.usage

import android.os.Parcel
import android.os.Parcelable
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * The month and year a usage period was billed in. It is stored as the first instant of that
 * month, so stored revenue months keep their order.
 */
data class RevenueMonth(val year: Int, val monthInt: Int) : Parcelable {

    /** The revenue month of the instant [timestamp], read in [calendar]'s time zone. */
    constructor(timestamp: Long, calendar: Calendar) : this(
        calendar.apply { timeInMillis = timestamp }.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH) + 1
    )

    /** The month's name, as usage titles show it. */
    val month: String
        get() = DateFormatSymbols.getInstance().months[monthInt - 1]

    /** The first instant of this month in [calendar]'s time zone. */
    fun asTimestamp(calendar: Calendar): Long {
        calendar.clear()
        calendar.set(year, monthInt - 1, 1)
        return calendar.timeInMillis
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(year)
        parcel.writeInt(monthInt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RevenueMonth> = object : Parcelable.Creator<RevenueMonth> {
            override fun createFromParcel(parcel: Parcel): RevenueMonth {
                return RevenueMonth(parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<RevenueMonth?> {
                return arrayOfNulls(size)
            }
        }
    }
}
