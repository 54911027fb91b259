package coop.nisc.android.core.smarthubwifi.pojo

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * A connected device's bedtime parental-control entry. An id of 0 means it is not stored yet.
 */
@Parcelize
@Entity(tableName = "wifi_bedtime_pcs")
class BedtimePCListItem(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Long = 0,
    @ColumnInfo(name = "mac_address") var macAddr: String? = null
) : Parcelable
