package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * A CPE's Wi-Fi settings for one band.
 */
@Entity(tableName = "wifi_settings", primaryKeys = ["cpe_id", "wifi_band"])
class WifiSettingsData(
    @ColumnInfo(name = "cpe_id") var cpeId: String = "",
    @ColumnInfo(name = "wifi_band") var wifiBand: WifiBand = WifiBand.BAND_2_4_GHZ
)
