package coop.nisc.android.core.smarthubwifi.pojo

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A connected device's bedtime parental-control entry: when enabled, the device's internet is off
 * from startTime to endTime ("HH:mm") each day. An id of 0 means it is not stored yet.
 */
@Parcelize
@Entity(tableName = "wifi_bedtime_pcs")
class BedtimePCListItem(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "mac_address") var macAddr: String? = null,
    @ColumnInfo(name = "enabled") var enabled: Boolean = false,
    @ColumnInfo(name = "start_time") var startTime: String? = null,
    @ColumnInfo(name = "end_time") var endTime: String? = null
) : Parcelable
