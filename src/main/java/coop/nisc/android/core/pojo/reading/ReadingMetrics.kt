/*
 * Serialises the totals of a read into a Parcel by hand. writeToParcel writes five doubles, a long
 * and two flags, and CREATOR reads them back positionally straight into the constructor, so both
 * lists must keep the parameter order.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import android.os.Parcelable

/**
 * The totals of a read or of a whole reading summary.
 */
data class ReadingMetrics(
    var average: Double = 0.0,
    var total: Double = 0.0,
    var maximum: Double = 0.0,
    var minimum: Double = 0.0,
    var totalPrice: Double = 0.0,
    var numReadings: Long = 0,
    var isEstimated: Boolean = false,
    var isEdited: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(average)
        parcel.writeDouble(total)
        parcel.writeDouble(maximum)
        parcel.writeDouble(minimum)
        parcel.writeDouble(totalPrice)
        parcel.writeLong(numReadings)
        // Flags travel as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (isEstimated) 1 else 0)
        parcel.writeInt(if (isEdited) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReadingMetrics> = object : Parcelable.Creator<ReadingMetrics> {
            override fun createFromParcel(parcel: Parcel): ReadingMetrics {
                return ReadingMetrics(
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<ReadingMetrics?> {
                return arrayOfNulls(size)
            }
        }
    }
}
