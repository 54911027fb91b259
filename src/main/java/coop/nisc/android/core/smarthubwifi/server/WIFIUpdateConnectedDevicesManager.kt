package coop.nisc.android.core.smarthubwifi.server

import androidx.lifecycle.MutableLiveData

import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem
import coop.nisc.android.core.viewmodel.LoadableResource

/**
 * Hands the outcome of the connected-device jobs to the screens. The job services call it on the
 * main thread; a bedtime update's outcome is posted on bedtimeUpdates.
 */
class WIFIUpdateConnectedDevicesManager {

    val bedtimeUpdates: MutableLiveData<LoadableResource<BedtimePCListItem>> = MutableLiveData()

    fun handleBedtimeSuccess(cpeId: String, item: BedtimePCListItem) {
        bedtimeUpdates.value = LoadableResource.success(item)
    }

    fun handleBedtimeError(cpeId: String, macAddr: String, e: Exception) {
        bedtimeUpdates.value = LoadableResource.error(e)
    }
}
