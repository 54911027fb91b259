package coop.nisc.android.core.smarthubwifi.pojo

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * A CPE with the connected devices linked to it through wifi_cpe_and_connected_devices.
 */
data class CpeWithConnectedDevices(
    @Embedded val cpe: Cpe?,
    @Relation(
        parentColumn = "cpe_id",
        entityColumn = "mac_address",
        associateBy = Junction(CpeConnectedDeviceCrossRef::class)
    )
    val connectedDevices: List<ConnectedDevice>
)
