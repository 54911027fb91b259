package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A customer premises device (router) as the Wi-Fi service reports it.
 */
@Entity(tableName = "wifi_cpes")
class Cpe(
    @PrimaryKey @ColumnInfo(name = "cpe_id") var cpeId: String = "",
    @ColumnInfo(name = "name") var name: String? = null,
    @ColumnInfo(name = "deviceId") var deviceId: String? = null,
    @ColumnInfo(name = "oui") var oui: String? = null,
    @ColumnInfo(name = "productClass") var productClass: String? = null,
    @ColumnInfo(name = "serialNumber") var serialNumber: String? = null,
    @ColumnInfo(name = "macAddress") var macAddress: String? = null,
    @ColumnInfo(name = "lanMacAddress") var lanMacAddress: String? = null,
    @ColumnInfo(name = "extIpAddress") var extIpAddress: String? = null,
    @ColumnInfo(name = "publicIpAddress") var publicIpAddress: String? = null,
    @ColumnInfo(name = "softwareVersion") var softwareVersion: String? = null,
    @ColumnInfo(name = "hardwareVersion") var hardwareVersion: String? = null,
    @ColumnInfo(name = "vendorName") var vendorName: String? = null,
    @ColumnInfo(name = "equipmentType") var equipmentType: String? = null,
    @ColumnInfo(name = "secret") var secret: String? = null,
    @ColumnInfo(name = "connectionUsername") var connectionUsername: String? = null,
    @ColumnInfo(name = "userField1") var userField1: String? = null,
    @ColumnInfo(name = "userField2") var userField2: String? = null,
    @ColumnInfo(name = "userField3") var userField3: String? = null,
    @ColumnInfo(name = "userField4") var userField4: String? = null,
    @ColumnInfo(name = "cacheParams") var cacheParams: Boolean = false,
    @ColumnInfo(name = "trendParams") var trendParams: Boolean = false,
    @ColumnInfo(name = "trendNumDays") var trendNumDays: Int = 0,
    @ColumnInfo(name = "provCode") var provCode: String? = null,
    @ColumnInfo(name = "createTime") var createTime: Long = 0,
    @ColumnInfo(name = "createTimeStr") var createTimeStr: String? = null,
    @ColumnInfo(name = "lastInformTime") var lastInformTime: Long = 0,
    @ColumnInfo(name = "lastInformTimeStr") var lastInformTimeStr: String? = null,
    @ColumnInfo(name = "lastUpdateTime") var lastUpdateTime: Long = 0,
    @ColumnInfo(name = "lastUpdateTimeStr") var lastUpdateTimeStr: String? = null,
    @ColumnInfo(name = "lastDiagTime") var lastDiagTime: Long = 0,
    @ColumnInfo(name = "lastDiagTimeStr") var lastDiagTimeStr: String? = null,
    @ColumnInfo(name = "lastMapperTime") var lastMapperTime: Long = 0,
    @ColumnInfo(name = "lastMapperTimeStr") var lastMapperTimeStr: String? = null,
    @ColumnInfo(name = "lastBootTime") var lastBootTime: Long = 0,
    @ColumnInfo(name = "lastBootTimeStr") var lastBootTimeStr: String? = null,
    @ColumnInfo(name = "lastProvisionTime") var lastProvisionTime: Long = 0,
    @ColumnInfo(name = "lastProvisionTimeStr") var lastProvisionTimeStr: String? = null,
    @ColumnInfo(name = "sbiPort") var sbiPort: Int = 0,
    @ColumnInfo(name = "supportedDataModel") var supportedDataModel: String? = null,
    @ColumnInfo(name = "taskLocked") var taskLocked: Boolean = false,
    @ColumnInfo(name = "cafSpeedTestCpe") var cafSpeedTestCpe: Boolean = false,
    @ColumnInfo(name = "cafLatencyTestCpe") var cafLatencyTestCpe: Boolean = false,
    @ColumnInfo(name = "stunEnable") var stunEnable: Boolean = false,
    @ColumnInfo(name = "stunUsername") var stunUsername: String? = null,
    @ColumnInfo(name = "xmppEnabled") var xmppEnabled: Boolean = false,
    @ColumnInfo(name = "udpConnReqAddress") var udpConnReqAddress: String? = null,
    @ColumnInfo(name = "natDetected") var natDetected: Boolean = false,
    @ColumnInfo(name = "domainName") var domainName: String? = null,
    @ColumnInfo(name = "status") var status: String? = null,
    @ColumnInfo(name = "entitled") var entitled: Boolean = false,
    @ColumnInfo(name = "sub_id") var subId: String? = null
)
