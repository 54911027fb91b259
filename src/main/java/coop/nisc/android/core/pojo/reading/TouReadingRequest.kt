/*
 * Carries a usage request extended with billing periods and moves it across Android parcels. The
 * secondary constructor rebuilds an instance by reading fields in exactly the order writeToParcel
 * writes them. The CREATOR companion exposes that constructor to the Parcelable framework.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import android.os.Parcelable

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.util.EnhancedParcel

import java.util.ArrayList

class TouReadingRequest(
    accountNumber: String = "",
    serviceLocationNumber: String = "",
    meterIds: ArrayList<MeterId> = ArrayList(),
    startDate: Long = 0,
    endDate: Long = 0,
    viewType: ViewTypes = ViewTypes.Year,
    var billingPeriods: List<BillingPeriod> = ArrayList()
) : UsageRequest(accountNumber, serviceLocationNumber, meterIds, startDate, endDate, viewType), Parcelable {



    /**
     * Check if the start date is on or after the earliest non-zero billing period start
     */
    fun hasBillingPeriodForStartDate(): Boolean {
        // Starts at Long.MAX_VALUE so any real start replaces it. If every start is zero or the
        // list is empty, it stays there and the check below is false for every startDate but that
        // value.
        var minBillStartDate = Long.MAX_VALUE
        for (billingPeriod in billingPeriods) {
            // Zero starts are skipped. For example, starts 0, 1000 and 500 give 500, so a
            // startDate of 600 returns true and 400 returns false.
            if (billingPeriod.interval.start != 0L && billingPeriod.interval.start < minBillStartDate) {
                minBillStartDate = billingPeriod.interval.start
            }
        }
        return startDate >= minBillStartDate
    }

    /**
     * Begins from the defaults and overwrites each field, and null strings or lists fall back to
     * empty values.
     */
    constructor(parcel: Parcel) : this() {
        val enhancedIn = EnhancedParcel(parcel)
        accountNumber = parcel.readString() ?: ""
        serviceLocationNumber = parcel.readString() ?: ""
        meterIds = parcel.createTypedArrayList(MeterId.CREATOR) ?: ArrayList()
        startDate = parcel.readLong()
        endDate = parcel.readLong()
        viewType = enhancedIn.readEnum(ViewTypes::class.java)
        billingPeriods = parcel.createTypedArrayList(BillingPeriod.CREATOR) ?: ArrayList()
    }

    companion object CREATOR : Parcelable.Creator<TouReadingRequest> {
        override fun createFromParcel(parcel: Parcel): TouReadingRequest {
            return TouReadingRequest(parcel)
        }

        override fun newArray(size: Int): Array<TouReadingRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val enhancedOut = EnhancedParcel(parcel)
        parcel.writeString(accountNumber)
        parcel.writeString(serviceLocationNumber)
        parcel.writeTypedList(meterIds)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        enhancedOut.writeEnum(viewType)
        parcel.writeTypedList(billingPeriods)
    }

    override fun describeContents(): Int {
        return 0
    }


}
