/*
 * Parcelable request for interval readings that adds a unit of measure to the shared usage request
 * fields. Instances come from explicit values with defaults, from a time-of-use request, or from a
 * parcel. writeToParcel and the parcel constructor must agree on field order.
 */
package coop.nisc.android.core.pojo.reading

import android.os.Parcel
import android.os.Parcelable

import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.util.EnhancedParcel

class OldIntervalReadingRequest: OldUsageRequest, Parcelable {

    var unitsOfMeasure: UnitsOfMeasure

    /**
     * Copies the shared fields of a time-of-use request but drops its billing periods. Units come
     * from its meter, or default to KWH when meterId or its units is null.
     */
    constructor(oldTouReadingRequest: OldTouReadingRequest):
    this(
        oldTouReadingRequest.accountNumber,
        oldTouReadingRequest.serviceLocationNumber,
        oldTouReadingRequest.meterId,
        oldTouReadingRequest.startDate,
        oldTouReadingRequest.endDate,
        oldTouReadingRequest.viewType,
        oldTouReadingRequest.meterId?.unitsOfMeasure?: UnitsOfMeasure.KWH)

    constructor(
        accountNumber: String = "",
        serviceLocationNumber: String = "",
        meterId: MeterId? = null,
        startDate: Long = 0L,
        endDate: Long = 0L,
        viewType: ViewTypes = ViewTypes.Year,
        unitsOfMeasure: UnitsOfMeasure = UnitsOfMeasure.KWH
    ):super(accountNumber, serviceLocationNumber, meterId, startDate, endDate, viewType) {
        this.unitsOfMeasure = unitsOfMeasure
    }

    /**
     * Builds a default instance, then overwrites each field in the order writeToParcel writes
     * them; a null string reads back as empty.
     */
    constructor(parcel: Parcel): this() {
        val enhancedIn = EnhancedParcel(parcel)

        accountNumber = parcel.readString() ?: ""
        serviceLocationNumber = parcel.readString() ?: ""
        meterId = parcel.readParcelable(MeterId::class.java.classLoader)
        startDate = parcel.readLong()
        endDate = parcel.readLong()
        viewType = enhancedIn.readEnum(ViewTypes::class.java)
        unitsOfMeasure = enhancedIn.readEnum(UnitsOfMeasure::class.java)
    }

    /**
     * Writes two strings, the meter, start and end as longs, then view type and units as enums
     * through EnhancedParcel. Any change here must be mirrored in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val enhancedOut = EnhancedParcel(parcel)

        parcel.writeString(accountNumber)
        parcel.writeString(serviceLocationNumber)
        parcel.writeParcelable(meterId, flags)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        enhancedOut.writeEnum(viewType)
        enhancedOut.writeEnum(unitsOfMeasure)
    }

    /**
     * Equal only when all seven fields match. meterId uses its own equals when set, and two null
     * meterIds count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if(this === other){
            return true
        }
        val otherRequest = other as? OldIntervalReadingRequest
            ?: return false

        if(endDate != otherRequest.endDate
            || startDate != otherRequest.startDate
            || (if(meterId != null) meterId != otherRequest.meterId else otherRequest.meterId != null)
            || serviceLocationNumber != otherRequest.serviceLocationNumber
            || viewType != otherRequest.viewType
            || unitsOfMeasure != otherRequest.unitsOfMeasure
            || accountNumber != otherRequest.accountNumber){
            return false
        }

        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds requests through the Parcel constructor; newArray returns an array filled with
     * nulls.
     */
    companion object CREATOR : Parcelable.Creator<OldIntervalReadingRequest> {
        override fun createFromParcel(parcel: Parcel): OldIntervalReadingRequest {
            return OldIntervalReadingRequest(parcel)
        }

        override fun newArray(size: Int): Array<OldIntervalReadingRequest?> {
            return arrayOfNulls(size)
        }
    }
}
