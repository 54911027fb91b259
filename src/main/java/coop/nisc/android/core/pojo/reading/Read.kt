package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import android.os.Parcelable
import coop.nisc.android.core.pojo.usage.RevenueMonth

/**
 * One read of a meter: its interval, its metrics and the revenue month it was billed in.
 * hasIntervals tells whether the read carries a real interval.
 */
class Read(
    var interval: Interval = Interval(0, 0),
    var metrics: ReadingMetrics = ReadingMetrics(),
    var revenueMonth: RevenueMonth? = null,
    @JvmField var hasIntervals: Boolean = false
) : Parcelable {

    fun hasIntervals(): Boolean {
        return hasIntervals
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(interval, flags)
        metrics.writeToParcel(parcel, flags)
        parcel.writeParcelable(revenueMonth, flags)
        parcel.writeInt(if (hasIntervals) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Read> {
        override fun createFromParcel(parcel: Parcel): Read {
            return Read(
                parcel.readParcelable(Interval::class.java.classLoader)!!,
                ReadingMetrics.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(RevenueMonth::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Read?> {
            return arrayOfNulls(size)
        }

        /**
         * Orders reads by interval start, latest first when [descending].
         */
        fun getReadComparator(descending: Boolean): Comparator<Read> {
            val ascending = compareBy<Read> { it.interval.start }
            return if (descending) ascending.reversed() else ascending
        }
    }
}
