package coop.nisc.android.core.pojo.servicelocation

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A meter number of a service location and provider, with the external base id its meter has.
 */
@Entity(tableName = "meter_number_to_base_ids")
class MeterNumberToBaseId(
    @ColumnInfo(name = "serv_loc_nbr") var serviceLocation: String = "",
    @ColumnInfo(name = "provider") var provider: String? = null,
    @ColumnInfo(name = "meter_number") var meterNumber: String = "",
    @ColumnInfo(name = "base_id") var baseId: String = "",
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "_id") var id: Long = 0
)
