package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * Links a CPE to one of its connected devices.
 */
@Entity(tableName = "wifi_cpe_and_connected_devices", primaryKeys = ["cpe_id", "mac_address"])
class CpeConnectedDeviceCrossRef(
    @ColumnInfo(name = "cpe_id") var cpeId: String = "",
    @ColumnInfo(name = "mac_address") var macAddr: String = ""
)
