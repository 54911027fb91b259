package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A CPE's stored configuration: its connected devices, alerts and Wi-Fi settings by band.
 */
@Entity(tableName = "wifi_cpe_configurations")
class CpeConfiguration(
    @PrimaryKey @ColumnInfo(name = "cpe_id") var cpeId: String = "",
    @ColumnInfo(name = "nick_name") var nickName: String? = null
) {
    @Ignore
    var connectedDevices: List<ConnectedDevice> = ArrayList()

    @Ignore
    var alerts: List<DeviceAlert> = ArrayList()

    @Ignore
    var wifiSettingsMap: Map<WifiBand, WifiSettingsData> = HashMap()

    /**
     * Takes the nickname of the connected device that is this CPE itself, which the member may
     * rename at any time; without such a device the stored nickname stays.
     */
    fun updateCpeNickName() {
        connectedDevices.firstOrNull { it.lanCpeId == cpeId }?.let { nickName = it.nickName }
    }
}
