package coop.nisc.android.core.pojo.meter

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import coop.nisc.android.core.pojo.reading.Industry
import coop.nisc.android.core.pojo.reading.PresentmentProfile
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure

/**
 * A meter of a service location. Its string form is its AMI meter number, the key its presentment
 * profile is found by.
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
) {
    @Ignore
    var meterId: MeterId? = null

    @Ignore
    var presentmentProfile: PresentmentProfile? = null

    override fun toString(): String {
        return meterNumber
    }
}
