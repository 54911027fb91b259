/*
 * Parcelable request for time-of-use readings that adds billing period reads to the shared usage
 * request fields. The parcel constructor and writeToParcel share one field order, ending with the
 * billing periods as a typed list of Read.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import android.os.Parcelable

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.util.EnhancedParcel

import java.util.ArrayList

class OldTouReadingRequest(
    accountNumber: String = "",
    serviceLocationNumber: String = "",
    meterId: MeterId? = null,
    startDate: Long = 0L,
    endDate: Long = 0L,
    viewType: ViewTypes = ViewTypes.Year,
    var billingPeriods: List<Read> = ArrayList()
): OldUsageRequest(accountNumber, serviceLocationNumber, meterId, startDate, endDate, viewType), Parcelable {

    /**
     * True when the start date is not before the earliest billing period start.
     */
    fun hasBillingPeriodForStartDate(): Boolean {
        // Scans for the smallest interval start. With no billing periods it stays Long.MAX_VALUE,
        // so the result is false for any smaller startDate. Example: starts 200 and 100 with
        // startDate 150 gives true.
        var minStartDate = Long.MAX_VALUE
        for (billingPeriod in billingPeriods) {
            if(billingPeriod.interval.start < minStartDate){
                minStartDate = billingPeriod.interval.start
            }
        }
        return startDate >= minStartDate
    }

    /**
     * Overwrites the defaults in the order writeToParcel writes them; a missing billing list
     * becomes an empty ArrayList.
     */
    constructor(parcel: Parcel): this() {
        val enhancedIn = EnhancedParcel(parcel)

        accountNumber = parcel.readString() ?: ""
        serviceLocationNumber = parcel.readString() ?: ""
        meterId = parcel.readParcelable(MeterId::class.java.classLoader)
        startDate = parcel.readLong()
        endDate = parcel.readLong()
        viewType = enhancedIn.readEnum(ViewTypes::class.java)
        billingPeriods = parcel.createTypedArrayList(Read.CREATOR) ?: ArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val enhancedOut = EnhancedParcel(parcel)

        parcel.writeString(accountNumber)
        parcel.writeString(serviceLocationNumber)
        parcel.writeParcelable(meterId, flags)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        enhancedOut.writeEnum(viewType)
        parcel.writeTypedList(billingPeriods)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds requests through the Parcel constructor; newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<OldTouReadingRequest> {
        override fun createFromParcel(parcel: Parcel): OldTouReadingRequest {
            return OldTouReadingRequest(parcel)
        }

        override fun newArray(size: Int): Array<OldTouReadingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
