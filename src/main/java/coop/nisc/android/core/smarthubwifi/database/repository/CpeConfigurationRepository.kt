/*
 * Stores a CpeConfiguration and its child rows across several Room DAOs and rebuilds the object
 * graph when reading. The children are connected devices with their bedtime entries and CPE–device
 * cross refs, alerts with self-care actions, and wifi settings for each band. add first deletes
 * whatever is stored for the same cpeId, then inserts the children and finally the configuration
 * row. remove and update walk the same children, handling each dependent row before the row it
 * hangs off. getCpeConfiguration reassembles the graph from separate queries keyed by cpeId.
 */
package coop.nisc.android.core.smarthubwifi.database.repository

import android.os.Bundle

import coop.nisc.android.core.annotation.Mockable
import coop.nisc.android.core.database.repository.AbstractRepository
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration
import coop.nisc.android.core.smarthubwifi.pojo.CpeConnectedDeviceCrossRef
import coop.nisc.android.core.smarthubwifi.pojo.WifiBand
import coop.nisc.android.core.smarthubwifi.pojo.WifiSettingsData

import javax.inject.Inject

@Mockable
open class CpeConfigurationRepository @Inject constructor(private val databaseProvider: NiscMobileRoomDatabaseProvider): AbstractRepository<CpeConfiguration>() {

    /**
     * Empties dependent tables before the tables they reference: bedtime before devices, actions
     * before alerts, and the configuration table last.
     */
    override fun clear() {
            val database = databaseProvider.get()
                database.bedTimePcDAO().clear()
                database.connectedDeviceDAO().clear()
                database.selfCareAlertActionDAO().clear()
                database.alertDAO().clear()
                database.wifiSettingsDAO().clear()
                database.cpeConfigurationDAO().clear()
    }

    /**
     * A null list does nothing. A null element throws NullPointerException at the !! and leaves
     * earlier items written. Because each item first deletes rows for its cpeId, two items sharing
     * a cpeId leave only the later one stored.
     */
    override fun add(items: Iterable<CpeConfiguration>?, extras: Bundle?) {
        if(items != null) {
                val database = databaseProvider.get()
                items.forEach { cpeConfiguration ->

                    deleteCpeConfigForCpeId(cpeConfiguration!!.cpeId)

                    //Insert all devices associated with this CPE
                    cpeConfiguration.connectedDevices.forEach { device ->
                        database.connectedDeviceDAO().insertConnectedDevice(device)
                        // This row links the CPE to the device by MAC address, and
                        // getCpeWithConnectedDevices finds devices through it.
                        database.cpeConnectedDeviceCrossRefDAO().insertCpeDeviceCrossRef(CpeConnectedDeviceCrossRef(cpeConfiguration.cpeId, device.macAddr))

                        //Insert the bedtime PC entry if the connected device is also a bedtime PC.
                        val bedTimePc = device.bedTimePc
                        if (bedTimePc != null)
                            database.bedTimePcDAO().insertBedtimePc(bedTimePc)
                    }

                    //Insert the Alerts associated with this CPE
                    val alerts = cpeConfiguration.alerts
                    // Alerts go in before their self-care actions, which hang off them.
                    database.alertDAO().insertAlerts(alerts)
                    alerts.forEach { alert ->
                        val selfCareAlertAction = alert.selfCareAlertAction
                        if(selfCareAlertAction != null) {
                            database.selfCareAlertActionDAO().insertSelfCareAlertAction(selfCareAlertAction)
                        }
                    }

                    // Only the map values are stored. The band keys are rebuilt from each row's
                    // wifiBand when reading.
                    cpeConfiguration.wifiSettingsMap.forEach {
                        val wifiSettings = it.value
                        database.wifiSettingsDAO().insertWifiSettings(wifiSettings)
                    }
                    // The configuration row is written last, after all its children.
                    database.cpeConfigurationDAO().insertCpeConfiguration(cpeConfiguration)
                }
        }
    }

    /**
     * A null item does nothing. Children are deleted before their parents, and the configuration
     * row goes last.
     */
    override fun remove(item: CpeConfiguration?) {
        if(item != null) {
                val database = databaseProvider.get()

                //Remove the bedtime entries before removing the device itself.
                item.connectedDevices.forEach {
                    val bedTimePc = it.bedTimePc
                    if(bedTimePc != null) {
                        database.bedTimePcDAO().deleteBedtimePc(bedTimePc)
                    }
                    // The cross ref goes before the device, so no link is left pointing at a
                    // deleted device.
                    database.cpeConnectedDeviceCrossRefDAO().deleteCpeDeviceCrossRef(CpeConnectedDeviceCrossRef(item.cpeId, it.macAddr))
                    database.connectedDeviceDAO().deleteConnectedDevice(it)
                }

                //Remove the actions before removing the alerts
                item.alerts.forEach {
                    val selfCareAlertAction = it.selfCareAlertAction
                    if(selfCareAlertAction != null) {
                        database.selfCareAlertActionDAO().deleteSelfCareAlertAction(selfCareAlertAction)
                    }
                }
                database.alertDAO().deleteAlerts(item.alerts)

                item.wifiSettingsMap.forEach {
                    val wifiSettings = it.value
                    database.wifiSettingsDAO().deleteWifiSettings(wifiSettings)
                }


                database.cpeConfigurationDAO().deleteCpeConfiguration(item)
        }

    }

    /**
     * A null item does nothing. Otherwise it passes every bedtime entry, device, action, alert and
     * wifi setting to its DAO's update, then the configuration row.
     */
    override fun update(item: CpeConfiguration?) {
         if(item != null) {
                 val database = databaseProvider.get()

                 item.connectedDevices.forEach { connectedDevice ->
                     val bedTimePc = connectedDevice.bedTimePc
                     if(bedTimePc != null) {
                         database.bedTimePcDAO().updateBedtimePc(bedTimePc)
                     }
                 }
                 database.connectedDeviceDAO().updateConnectedDevices(item.connectedDevices)

                 item.alerts.forEach { alert ->
                     val selfCareAlertAction = alert.selfCareAlertAction
                     if (selfCareAlertAction != null) {
                         database.selfCareAlertActionDAO().updateSelfCareAlertAction(selfCareAlertAction)
                     }
                 }
                 database.alertDAO().updateAlerts(item.alerts)

                 item.wifiSettingsMap.forEach { (_, wifiSettings) ->
                     database.wifiSettingsDAO().updateWifiSettings(wifiSettings)
                 }

                 database.cpeConfigurationDAO().updateCpeConfiguration(item)
         }
    }

    /**
     * Finds the devices through the cross refs, deletes them, then deletes alerts and wifi
     * settings by cpeId and finally the configuration row.
     */
    open fun deleteCpeConfigForCpeId(cpeId: String) {
        val database = databaseProvider.get()
            val cpeWithConnectedDevices = database.cpeDAO().getCpeWithConnectedDevices(cpeId)

            //Remove the connected devices
            database.connectedDeviceDAO().deleteConnectedDevices(cpeWithConnectedDevices.connectedDevices)

            //Remove the Alerts and WifiSettings
            database.alertDAO().deleteAlertsForCpeId(cpeId)
            database.wifiSettingsDAO().deleteWifiSettingsForCpeId(cpeId)

            //Remove the CPE configuration itself
            database.cpeConfigurationDAO().deleteCpeConfigForCpeId(cpeId)
    }

    /**
     * Returns null when no configuration row exists for cpeId. Otherwise it attaches devices,
     * alerts and a band-keyed wifi map read by separate queries.
     */
    open suspend fun getCpeConfiguration(cpeId: String): CpeConfiguration? {
        val database = databaseProvider.get()
                val cpeConfig = database.cpeConfigurationDAO().getCpeConfigurationByCpe(cpeId) ?: return null

            //Get connected devices
            val cpeWithConnectedDevices = database.cpeDAO().getCpeWithConnectedDevices(cpeId)
            val connectedDevices = cpeWithConnectedDevices.connectedDevices
            if (connectedDevices.isNotEmpty()) {
                //get the bedtime entries
                connectedDevices.forEach {
                    // Each device gets its bedtime entry by MAC address, which may be null.
                    it.bedTimePc = database.bedTimePcDAO().getBedtimePcByMacAddress(it.macAddr)
                }
            }
            cpeConfig.connectedDevices = connectedDevices

            //Get alerts
            val alerts = database.alertDAO().getAlertsByCpe(cpeId)
            if (alerts.isNotEmpty()) {
                alerts.forEach { alert ->
                    alert.selfCareAlertAction = database.selfCareAlertActionDAO().getSelfCareAlertActionByAlert(alert.id)
                }
            }
            cpeConfig.alerts = alerts

             //Get wifi settings
             val wifiSettings = database.wifiSettingsDAO().getWifiSettingsByCpe(cpeId)
             // Keyed by band, so if two rows share a band the later one in the list wins. For
             // example, rows for bands A, B, A give a map of size 2 holding the second A.
             val wifiSettingsMap = mutableMapOf<WifiBand, WifiSettingsData>()
             if (wifiSettings.isNotEmpty()) {
                 wifiSettings.forEach {
                     wifiSettingsMap[it.wifiBand] = it
                 }
             }
             cpeConfig.wifiSettingsMap = wifiSettingsMap

        //Set the nickname anytime the cpe configuration is pulled back. Nick names can be changed anytime.
        cpeConfig.updateCpeNickName()
        return cpeConfig
    }

    open suspend fun getFirstCpeConfig(): CpeConfiguration? {
        val database = databaseProvider.get()

        // Uses whichever id cpeDAO reports as first. The result is null if there is none or that
        // id has no configuration row.
        return database.cpeDAO().firstCpeId?.let { getCpeConfiguration(it) }
    }

}
