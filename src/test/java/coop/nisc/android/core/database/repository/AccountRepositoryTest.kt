/*
 * Exercises AccountRepository over a fresh in-memory Room database. account() builds an account
 * with one service location, one meter and one service point, and add stores a list of them. The
 * reads then check what is rebuilt, how service types filter the accounts, and how clear and the
 * stored timestamp behave.
 */
package coop.nisc.android.core.database.repository

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.account.AccountId
import coop.nisc.android.core.pojo.account.AccountSummary
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.service.ServicePoint
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.pojo.servicelocation.ServiceLocationId
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest {

    private lateinit var provider: NiscMobileRoomDatabaseProvider
    private lateinit var repository: AccountRepository

    @Before
    fun setUp() {
        provider = NiscMobileRoomDatabaseProvider.createInMemory(RuntimeEnvironment.getApplication())
        repository = AccountRepository(provider)
    }

    @After
    fun tearDown() {
        provider.get().close()
    }

    private fun account(number: Long, service: String, amountDue: Double, location: String, meterNumber: String): Account {
        // Every account has the provider "COOP" and differs by number; the meter's external base
        // id is "base-" plus the meter number, both in the meter and in the location's map.
        val id = AccountId().apply { acctNbr = number; provider = "COOP" }
        val serviceLocation = ServiceLocation(ServiceLocationId(location))
        serviceLocation.meters = listOf(Meter(meterNumber = meterNumber, externalBaseId = "base-$meterNumber"))
        serviceLocation.servicePoints = listOf(ServicePoint())
        serviceLocation.meterNumbersToExternalMeterBaseIds = mapOf(meterNumber to "base-$meterNumber")
        return Account(AccountSummary(id, service, totalAmtDue = BigDecimal.valueOf(amountDue))).apply { detail.servLocs = arrayListOf(serviceLocation) }
    }

    @Test
    fun storedAccountsComeBackWithTheirLocationsMetersAndTimestamp() {
        val before = System.currentTimeMillis()
        repository.add(listOf(account(100, "ELECTRIC", 10.0, "5001", "M1"), account(200, "WATER", 50.0, "6001", "M2")), null)

        val accounts = repository.getAccounts(null)

        // Accounts come back as 200 then 100, the reverse of the order in which they were added.
        assertEquals(listOf(200L, 100L), accounts.map { it.summary.id.acctNbr })
        val location = accounts[1].detail.servLocs.single()
        assertEquals("5001", location.serviceLocationId.serviceLocation)
        assertEquals(listOf("M1"), location.meters!!.map { it.meterNumber })
        // account() sets no presentment profile, yet the rebuilt meter has one whose AMI meter id
        // is the meter number.
        assertEquals("M1", location.meters!!.single().presentmentProfile!!.amiMeterId)
        assertEquals(1, location.servicePoints.size)
        // The location number is passed as the Int 5001 and matches the stored "5001".
        assertArrayEquals(arrayOf<String?>("M1"), repository.getMeterStringArray(5001))
        // add records the current time, so the timestamp falls between the time taken before add
        // and now.
        assertTrue(repository.getTimestamp() in before..System.currentTimeMillis())
    }

    @Test
    fun serviceTypesFilterTheAccountsAndClearForgetsThem() {
        repository.add(listOf(account(100, "Electric | Water", 10.0, "5001", "M1"), account(200, "GAS", 50.0, "6001", "M2")), null)

        // The lower-case filter "water" matches the service "Electric | Water", while the GAS
        // account is left out.
        assertEquals(listOf(100L), repository.getAccounts(listOf("water")).map { it.summary.id.acctNbr })

        // clear removes both the accounts and the stored time, after which getTimestamp reads -1
        // instead of a time.
        repository.clear()

        assertTrue(repository.getAccounts(null).isEmpty())
        assertEquals(-1L, repository.getTimestamp())
    }
}
