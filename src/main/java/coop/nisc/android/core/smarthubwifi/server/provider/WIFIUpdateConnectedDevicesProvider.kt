package coop.nisc.android.core.smarthubwifi.server.provider

import coop.nisc.android.core.server.response.DataProviderException
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem

/**
 * Changes to a CPE's connected devices on the co-op's Wi-Fi service.
 */
interface WIFIUpdateConnectedDevicesProvider {

    /**
     * Stores the device's bedtime schedule on the Wi-Fi service and returns it as stored there.
     */
    @Throws(DataProviderException::class)
    fun updateBedtimeParentalControls(cpeId: String, item: BedtimePCListItem): BedtimePCListItem
}
