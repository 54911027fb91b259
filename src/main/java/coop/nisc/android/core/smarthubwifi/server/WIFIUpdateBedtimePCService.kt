/*
 * Takes queued work that pushes one bedtime parental-control item for a device to the provider,
 * stores that item through the bedtime DAO, and reports success or error to the manager on the
 * main thread. The intent is read on the work thread, then the update runs in a GlobalScope
 * coroutine on the IO dispatcher. The launched Job is kept in a companion field so that cancelJob
 * can stop it.
 */
package coop.nisc.android.core.smarthubwifi.server

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.server.service.AbstractJobIntentService
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem
import coop.nisc.android.core.smarthubwifi.server.provider.WIFIUpdateConnectedDevicesProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WIFIUpdateBedtimePCService : AbstractJobIntentService() {

    @Inject
    lateinit var wifiUpdateConnectedDevicesProvider: WIFIUpdateConnectedDevicesProvider

    @Inject
    lateinit var wifiUpdateConnectedDevicesManager: WIFIUpdateConnectedDevicesManager

    @Inject
    lateinit var databaseProvider: NiscMobileRoomDatabaseProvider

    override fun onHandleWork(intent: Intent) {
        val cpeId = intent.getStringExtra("cpeId").orEmpty()
        // When this extra is absent the value is null, so nothing is sent and neither callback
        // fires.
        val wifiBedtimeRequest = intent.getParcelableExtra("updateBedtimePc") as BedtimePCListItem?
        job = GlobalScope.launch(Dispatchers.IO) {
            // The launched Job replaces any earlier one in job, so cancelJob reaches only the
            // latest update.
            updateBedtimeSettings(cpeId, wifiBedtimeRequest)
        }
    }

    private suspend fun updateBedtimeSettings(cpeId: String, wifiBedtimeRequest: BedtimePCListItem?) {
        try {
            wifiBedtimeRequest?.let {
                wifiUpdateConnectedDevicesProvider.updateBedtimeParentalControls(cpeId, it).let {
                    // An id of 0 means the item is not yet stored. For example, id 0 is inserted
                    // and the returned row id is written back, while id 5 updates its existing
                    // row.
                    if (wifiBedtimeRequest?.id != 0L) {
                        databaseProvider.get().bedTimePcDAO().updateBedtimePc(wifiBedtimeRequest!!)
                    } else {
                        wifiBedtimeRequest!!.id =
                            databaseProvider.get().bedTimePcDAO().insertBedtimePc(wifiBedtimeRequest!!)
                    }
                }
                // This runs only after both the remote call and the database write have returned
                // without throwing.
                withContext(Dispatchers.Main) {
                    wifiUpdateConnectedDevicesManager.handleBedtimeSuccess(cpeId, wifiBedtimeRequest!!)
                }
            }
        } catch (exception: Exception) {
            withContext(Dispatchers.Main) {
                // Any exception from the remote call or the database write ends up here.
                wifiUpdateConnectedDevicesManager.handleBedtimeError(cpeId, wifiBedtimeRequest?.macAddr ?: "", exception)
            }
        }

    }

    companion object {

        /**
         * Shared by every instance of the service.
         */
        private var job: Job? = null

        /**
         * Job ID for this service.
         */
        private const val UPDATE_BEDTIME_PC_JOB_ID = 16

        /**
         * Convenience method for enqueuing work in to this service.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(
                context,
                WIFIUpdateBedtimePCService::class.java,
                UPDATE_BEDTIME_PC_JOB_ID,
                work
            )
        }

        /**
         * Does nothing if no update has been launched yet.
         */
        fun cancelJob() {
            job?.cancel()
        }
    }

}
