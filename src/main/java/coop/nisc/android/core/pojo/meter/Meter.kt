/*
 * Holds a meter's number, parent numbers, channel, unit, industry, location id and sub type, both
 * as a Room row and as a parcel. The row key joins meter number, channel and unit of measure, so
 * one meter number can own several rows. writeToParcel and createFromParcel handle the same fields
 * in the same order and end with meterId. parentMeters and presentmentProfile are neither stored
 * nor parceled, so a copy read from a parcel has an empty parentMeters and a null
 * presentmentProfile.
 */
package coop.nisc.android.core.pojo.meter

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.PresentmentProfile
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure

/**
 * A meter of a service location. Its string form is its AMI meter number, the key its presentment
 * profile is found by. It travels to the usage screens in parcels, with its id.
 */
@Entity(tableName = "meters", primaryKeys = ["ami_meter_id", "meter_channel", "unit_of_measure"])
class Meter(
    @ColumnInfo(name = "ami_meter_id") var meterNumber: String = "",
    @ColumnInfo(name = "parent_meter_ids") var parentMeterNumbers: HashSet<String> = HashSet(),
    @ColumnInfo(name = "meter_channel") var channel: Int = 1,
    @ColumnInfo(name = "unit_of_measure") var unitsOfMeasure: UnitsOfMeasure = UnitsOfMeasure.UNITS,
    @ColumnInfo(name = "industry") var industry: Industry = Industry.ELECTRIC,
    @ColumnInfo(name = "meter_location") var externalBaseId: String = "",
    @ColumnInfo(name = "meter_sub_type") var meterSubType: MeterSubType? = null
) : AbstractUsageMeterPlus() {
    /**
     * Not stored in Room, but it crosses parcels as the last value written.
     */
    @Ignore
    var meterId: MeterId? = null

    /**
     * The meters this one is a sub-meter of; a meter that names no parent is a parent meter.
     */
    @Ignore
    var parentMeters: MutableSet<Meter> = LinkedHashSet()

    /**
     * Looks only at parentMeterNumbers and ignores meterSubType.
     */
    val isParentMeter: Boolean
        get() = parentMeterNumbers.isEmpty()

    @Ignore
    var presentmentProfile: PresentmentProfile? = null

    override fun toString(): String {
        return meterNumber
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(meterNumber)
        // Parcel has no set writer, so the numbers go out as a list. createFromParcel wraps them
        // in a HashSet again, so their order does not matter.
        parcel.writeStringList(ArrayList(parentMeterNumbers))
        parcel.writeInt(channel)
        // Enums travel by name. A name that valueOf does not know throws IllegalArgumentException
        // on the reading side.
        parcel.writeString(unitsOfMeasure.name)
        parcel.writeString(industry.name)
        parcel.writeString(externalBaseId)
        // A null sub type writes a null string, which the reader turns back into null through let.
        parcel.writeString(meterSubType?.name)
        parcel.writeParcelable(meterId, flags)
    }

    companion object CREATOR : Parcelable.Creator<Meter> {
        override fun createFromParcel(parcel: Parcel): Meter {
            // Each !! needs a non-null value at that place. writeToParcel gives one, because
            // meterNumber, externalBaseId and the enum names are never null.
            return Meter(
                parcel.readString()!!,
                HashSet(parcel.createStringArrayList()!!),
                parcel.readInt(),
                UnitsOfMeasure.valueOf(parcel.readString()!!),
                Industry.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()?.let { MeterSubType.valueOf(it) }
            ).apply { meterId = parcel.readParcelable(MeterId::class.java.classLoader) }
        }

        override fun newArray(size: Int): Array<Meter?> {
            return arrayOfNulls(size)
        }
    }
}
