package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * An alert a CPE reports, with the self care action offered for it.
 */
@Entity(tableName = "wifi_device_alerts")
class DeviceAlert(
    @PrimaryKey @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "cpe_id") var cpeId: String = ""
) {
    @Ignore
    var selfCareAlertAction: SelfCareAlertAction? = null
}
