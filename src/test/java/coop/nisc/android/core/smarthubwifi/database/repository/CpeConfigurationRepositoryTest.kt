/*
 * Checks CpeConfigurationRepository over an in-memory Room database. The database is handed to the
 * repository through a Toothpick scope opened on the test instance. Before each test a CPE row is
 * inserted that the configuration's router and alert name. The tests store a configuration with
 * two devices, a bedtime entry, an alert with its action and 5 GHz settings. They then read it
 * back, remove it, and store it again with fewer devices.
 */
package coop.nisc.android.core.smarthubwifi.database.repository

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem
import coop.nisc.android.core.smarthubwifi.pojo.ConnectedDevice
import coop.nisc.android.core.smarthubwifi.pojo.Cpe
import coop.nisc.android.core.smarthubwifi.pojo.CpeConfiguration
import coop.nisc.android.core.smarthubwifi.pojo.DeviceAlert
import coop.nisc.android.core.smarthubwifi.pojo.SelfCareAlertAction
import coop.nisc.android.core.smarthubwifi.pojo.WifiBand
import coop.nisc.android.core.smarthubwifi.pojo.WifiSettingsData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import toothpick.Toothpick
import toothpick.config.Module

@RunWith(RobolectricTestRunner::class)
class CpeConfigurationRepositoryTest {

    private lateinit var provider: NiscMobileRoomDatabaseProvider
    private lateinit var repository: CpeConfigurationRepository

    @Before
    fun setUp() {
        provider = NiscMobileRoomDatabaseProvider.createInMemory(RuntimeEnvironment.getApplication())
        // Opened on this instance and closed in tearDown, so each test's binding points at its own
        // database.
        val scope = Toothpick.openScope(this)
        scope.installModules(Module().apply { bind(NiscMobileRoomDatabaseProvider::class.java).toInstance(provider) })
        repository = scope.getInstance(CpeConfigurationRepository::class.java)
        // Inserted before any configuration is added; the configuration, the router's lanCpeId and
        // the alert all use this id.
        provider.get().cpeDAO().insertCpe(Cpe(cpeId = "cpe-1"))
    }

    @After
    fun tearDown() {
        // The scope is closed before the database, so nothing resolved from it outlives the open
        // connection.
        Toothpick.closeScope(this)
        provider.get().close()
    }

    /**
     * Only the router names the CPE and carries a nickname. The laptop carries a bedtime entry,
     * and the alert and its action share id 7.
     */
    private fun configuration(): CpeConfiguration {
        val router = ConnectedDevice(macAddr = "aa:01", lanCpeId = "cpe-1", nickName = "Den router")
        val laptop = ConnectedDevice(macAddr = "aa:02", hostName = "laptop")
        laptop.bedTimePc = BedtimePCListItem(macAddr = "aa:02")
        val alert = DeviceAlert(id = 7, cpeId = "cpe-1")
        alert.selfCareAlertAction = SelfCareAlertAction(alertId = 7)
        return CpeConfiguration("cpe-1").apply {
            connectedDevices = listOf(router, laptop)
            alerts = listOf(alert)
            wifiSettingsMap = mapOf(WifiBand.BAND_5_GHZ to WifiSettingsData("cpe-1", WifiBand.BAND_5_GHZ))
        }
    }

    @Test
    fun addedConfigurationComesBackWithItsDevicesAndIsGoneAfterRemove() = runBlocking {
        repository.add(listOf(configuration()), null)

        val stored = repository.getFirstCpeConfig()!!
        // Sorted, because the order devices come back in is not part of the rule.
        assertEquals(listOf("aa:01", "aa:02"), stored.connectedDevices.map { it.macAddr }.sorted())
        assertEquals("aa:02", stored.connectedDevices.first { it.macAddr == "aa:02" }.bedTimePc?.macAddr)
        assertEquals(7L, stored.alerts.single().selfCareAlertAction?.alertId)
        assertEquals(setOf(WifiBand.BAND_5_GHZ), stored.wifiSettingsMap.keys)
        // The helper gives a nickname only to the router device, yet it comes back on the
        // configuration.
        assertEquals("Den router", stored.nickName)

        repository.remove(stored)

        // After removal, the configuration is gone.
        assertNull(repository.getCpeConfiguration("cpe-1"))
        // The CPE row itself is still there, since the query returns a CPE, but it has no devices
        // left.
        assertTrue(provider.get().cpeDAO().getCpeWithConnectedDevices("cpe-1").connectedDevices.isEmpty())
    }

    @Test
    fun addingTheSameCpeAgainReplacesItsDevices() = runBlocking {
        repository.add(listOf(configuration()), null)
        // Keeps only the first device, the router.
        val again = configuration().apply { connectedDevices = connectedDevices.take(1) }

        repository.add(listOf(again), null)

        // Adding the same CPE again replaces its device list instead of appending, so the laptop
        // is gone.
        assertEquals(listOf("aa:01"), repository.getCpeConfiguration("cpe-1")!!.connectedDevices.map { it.macAddr })
    }
}
