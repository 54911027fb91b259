package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The self care action offered with the alert of id alertId.
 */
@Entity(tableName = "wifi_self_care_alert_actions")
class SelfCareAlertAction(
    @PrimaryKey @ColumnInfo(name = "alert_id") var alertId: Long = 0
)
