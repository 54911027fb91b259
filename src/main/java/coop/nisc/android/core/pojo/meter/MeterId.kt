/*
 * Holds the seven fields a Meter parcels, without the Meter's own id, as an immutable data class.
 * Its generated equals and hashCode compare every field, and the parent numbers compare as a set,
 * so their order never matters. It parcels in the same field order as Meter, and createFromParcel
 * must read in exactly that order.
 */
package coop.nisc.android.core.pojo.meter

import android.os.Parcel
import android.os.Parcelable
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure

/**
 * Identifies the readings of one meter channel: readings with equal ids belong together.
 */
data class MeterId(
    val meterNumber: String,
    val parentMeterNumbers: HashSet<String>,
    val channel: Int,
    val unitsOfMeasure: UnitsOfMeasure,
    val industry: Industry,
    val externalBaseId: String,
    val meterSubType: MeterSubType?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meterNumber)
        // The set goes out as a list and is rebuilt as a HashSet on reading.
        parcel.writeStringList(ArrayList(parentMeterNumbers))
        parcel.writeInt(channel)
        parcel.writeString(unitsOfMeasure.name)
        parcel.writeString(industry.name)
        parcel.writeString(externalBaseId)
        // A null sub type is written as a null string and read back as null.
        parcel.writeString(meterSubType?.name)
    }

    companion object CREATOR : Parcelable.Creator<MeterId> {
        override fun createFromParcel(parcel: Parcel): MeterId {
            return MeterId(
                parcel.readString()!!,
                HashSet(parcel.createStringArrayList()!!),
                parcel.readInt(),
                UnitsOfMeasure.valueOf(parcel.readString()!!),
                Industry.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()?.let { MeterSubType.valueOf(it) }
            )
        }

        override fun newArray(size: Int): Array<MeterId?> {
            return arrayOfNulls(size)
        }
    }
}
