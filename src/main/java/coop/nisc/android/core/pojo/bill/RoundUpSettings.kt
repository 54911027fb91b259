package coop.nisc.android.core.pojo.bill

import android.os.Parcel
import android.os.Parcelable

/**
 * The co-op's round-up settings, carried inside CoopSettings. It holds no values of its own yet,
 * so it parcels as nothing and any two instances are equal.
 */
class RoundUpSettings : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is RoundUpSettings
    }

    override fun hashCode(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoundUpSettings> = object : Parcelable.Creator<RoundUpSettings> {
            override fun createFromParcel(parcel: Parcel): RoundUpSettings {
                return RoundUpSettings()
            }

            override fun newArray(size: Int): Array<RoundUpSettings?> {
                return arrayOfNulls(size)
            }
        }
    }
}
