/*
 * Pairs a time-of-use request with the exception it failed with, if any, so both can pass through
 * a Parcel.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import android.os.Parcelable

class TouReadingResponse(
    val request: TouReadingRequest,
    val exception: Exception?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(request, flags)
        // An int flag precedes the exception so the reader knows whether a serializable follows: 1
        // means present and 0 means absent.
        if (exception != null) {
            parcel.writeInt(1)
            parcel.writeSerializable(exception)
        } else {
            parcel.writeInt(0)
        }

    }

    class Creator : Parcelable.Creator<TouReadingResponse> {
        override fun createFromParcel(source: Parcel): TouReadingResponse {
            return TouReadingResponse(
                source.readParcelable(TouReadingResponse::class.java.classLoader)!!,
                if (source.readInt() != 0) source.readSerializable() as Exception? else null
            )
        }

        override fun newArray(size: Int): Array<TouReadingResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TouReadingResponse> = Creator()
    }


}
