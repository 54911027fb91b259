package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * A device seen on a CPE's network. The device whose lanCpeId is a CPE's id is that CPE itself.
 */
@Entity(tableName = "wifi_connected_devices")
class ConnectedDevice(
    @ColumnInfo(name = "instanceId") var instanceId: String? = null,
    @ColumnInfo(name = "active") var active: Boolean = false,
    @ColumnInfo(name = "ipAddr") var ipAddr: String? = null,
    @ColumnInfo(name = "addrSource") var addrSource: String? = null,
    @ColumnInfo(name = "interfaceType") var interfaceType: String? = null,
    @PrimaryKey @ColumnInfo(name = "mac_address") var macAddr: String = "",
    @ColumnInfo(name = "apMacAddr") var apMacAddr: String? = null,
    @ColumnInfo(name = "lanCpeId") var lanCpeId: String? = null,
    @ColumnInfo(name = "vendor") var vendor: String? = null,
    @ColumnInfo(name = "hostName") var hostName: String? = null,
    @ColumnInfo(name = "leaseTime") var leaseTime: Long? = null,
    @ColumnInfo(name = "nickName") var nickName: String? = null,
    @ColumnInfo(name = "deviceType") var deviceType: Int = 0,
    @ColumnInfo(name = "typeSetByUser") var typeSetByUser: Boolean? = null,
    @ColumnInfo(name = "orderNum") var orderNum: Int = 0,
    @ColumnInfo(name = "hideDevice") var hideDevice: Boolean = false,
    @ColumnInfo(name = "isPaused") var isPaused: Boolean = false,
    @ColumnInfo(name = "downlinkRate") var downlinkRate: String? = null,
    @ColumnInfo(name = "uplinkRate") var uplinkRate: String? = null,
    @ColumnInfo(name = "signalStrength") var signalStrength: String? = null,
    @ColumnInfo(name = "band") var band: String? = null,
    @ColumnInfo(name = "standard") var standard: String? = null,
    @ColumnInfo(name = "channel") var channel: Int? = null,
    @ColumnInfo(name = "autoChannel") var autoChannel: Boolean? = null,
    @ColumnInfo(name = "maxRate") var maxRate: String? = null,
    @ColumnInfo(name = "reservedIp") var reservedIp: Boolean? = null,
    @ColumnInfo(name = "bytesReceived") var bytesReceived: Long? = null,
    @ColumnInfo(name = "bytesSent") var bytesSent: Long? = null,
    @ColumnInfo(name = "packetsDropped") var packetsDropped: Int? = null,
    @ColumnInfo(name = "packetsRetransmitted") var packetsRetransmitted: Int? = null,
    @ColumnInfo(name = "lastUpdateMs") var lastUpdateMs: Long? = null,
    @ColumnInfo(name = "createTimeMs") var createTimeMs: Long? = null
) {
    /** The device's bedtime parental-control entry, stored in its own table. */
    @Ignore
    var bedTimePc: BedtimePCListItem? = null
}
