/*
 * Keeps account data in the local Room database, writing each account's service locations, meters,
 * presentment profiles, service points and meter-number-to-base-id rows into separate tables and
 * rebuilding the account tree from them on read. add replaces the stored set and stamps it with a
 * save time, while getAccounts reads accounts back, filters them by service type and calls
 * populateSubData to reattach locations, meters, profiles and service points. The write side
 * copies account number, service, provider and location number onto each child row, and the read
 * side joins on exactly those values, so both sides must keep them matching. All tables are
 * reached through one database provider, and each call opens its DAOs afresh.
 */
package coop.nisc.android.core.database.repository

import android.os.Bundle

import coop.nisc.android.core.annotation.Mockable
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.account.AccountTimeStamp
import coop.nisc.android.core.pojo.account.SystemId
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.payment.NiscEAcct
import coop.nisc.android.core.pojo.reading.PresentmentProfile
import coop.nisc.android.core.pojo.service.ServicePoint
import coop.nisc.android.core.pojo.servicelocation.MeterNumberToBaseId
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.util.UtilAccount
import coop.nisc.android.core.util.UtilCollection

import javax.inject.Inject

@Mockable
internal class AccountRepository @Inject constructor(
    private val databaseProvider: NiscMobileRoomDatabaseProvider
) : AbstractRepository<Account>() {

    /**
     * A null items argument returns at once without clearing anything, so existing data survives;
     * an empty iterable clears the tables and still writes a new timestamp.
     */
    override fun add(items: Iterable<Account>?, extras: Bundle?) {
        items?.let {
            val database = databaseProvider.get()
            val accountTimeStampDAO = database.accountTimeStampDAO()
            val accountDAO = database.accountDAO()
            val serviceLocationDAO = database.serviceLocationDAO()
            val servicePointDAO = database.servicePointDAO()
            val meterNumberToBaseIdDAO = database.meterNumberToBaseIdDAO()
            val oldMeterDAO = database.oldMeterDAO()

            // Clear out the old data; the old meter table is intentionally left as is
            accountTimeStampDAO.clear()
            accountDAO.clear()
            serviceLocationDAO.clear()
            servicePointDAO.clear()
            meterNumberToBaseIdDAO.clear()

            // Each account's children are inserted before the account itself, and the per-location
            // loops depend on servLocs being set by the caller.
            for (account in items) {
                val serviceLocations = account.detail.servLocs
                if (serviceLocations.isNotEmpty()) {
                    for (serviceLocationObj in serviceLocations) {
                        // The location row keeps no link back to its account except this number
                        // and service, which getLocationMap later uses to build its lookup key.
                        serviceLocationObj.accountNumber = account.summary.id.acctNbr
                        serviceLocationObj.serviceType = account.summary.service
                        serviceLocationDAO.insertServiceLocation(serviceLocationObj)
                        // A null meter list is treated as empty; because the old meter table is
                        // never cleared here, meters from earlier saves accumulate alongside
                        // these.
                        val meters = serviceLocationObj.meters ?: ArrayList()
                        for (meterObject in meters) {
                            oldMeterDAO.insertMeter(meterObject)
                            // Profiles go to the old presentment profile table, which add also
                            // never clears, only clear() does.
                            meterObject.presentmentProfile?.let { database.oldPresentmentProfileDAO().insertPresentmentProfile(it) }
                        }
                        val servicePoints = serviceLocationObj.servicePoints
                        for (servicePoint in servicePoints) {
                            servicePoint.accountNumber = account.summary.id.acctNbr
                            // getServicePoints later groups rows by this location number converted
                            // to Long, so it must match the location's own id.
                            servicePoint.serviceLocationNumber = serviceLocationObj.serviceLocationId.serviceLocation
                            servicePointDAO.insertServicePoint(servicePoint)
                        }
                        val externalMeterBaseIds = serviceLocationObj.meterNumbersToExternalMeterBaseIds
                        for (mid in externalMeterBaseIds.entries) {
                            // Arguments are location, provider, meter number and base id, the same
                            // pairing read back by getMeterBaseIdsForAccountAndProvider in
                            // populateSubData.
                            val mtb = MeterNumberToBaseId(serviceLocationObj.serviceLocationId.serviceLocation, account.summary.id.provider, mid.key, mid.value)
                            meterNumberToBaseIdDAO.insertMeterBaseId(mtb)
                        }
                    }
                }
                // Now insert account
                accountDAO.insertAccount(account)
            }
            // The timestamp table was emptied above and is written only after every account, so an
            // exception partway through leaves getTimestamp returning -1.
            val timestamp = System.currentTimeMillis()
            accountTimeStampDAO.insertAccountTimeStamp(AccountTimeStamp(timestamp))
        }
    }

    /**
     * Unlike add, this also empties the old meter and old presentment profile tables, leaving
     * every table used by this class empty.
     */
    override fun clear() {
        val db = databaseProvider.get()
        db.accountDAO().clear()
        db.accountTimeStampDAO().clear()
        db.oldMeterDAO().clear()
        db.oldPresentmentProfileDAO().clear()
        db.serviceLocationDAO().clear()
        db.servicePointDAO().clear()
        db.meterNumberToBaseIdDAO().clear()
    }

    /**
     * Location attachment runs with a null service type list, so filtering by service type happens
     * only at account level in filter, and locations are matched by the account-number-and-service
     * key.
     */
    fun getAccounts(serviceTypes: List<String>?): ArrayList<Account> {
        val accountDAO = databaseProvider.get().accountDAO()
        val accounts = populateSubData(filter(ArrayList(accountDAO.allAccounts), serviceTypes), null, true)
        accounts.sortWith(UtilAccount.ACCOUNT_AMOUNT_DUE_DESC_COMPARATOR)
        for (account in accounts) {
            val summary = account.summary
            // A non-zero bank draft timestamp marks the account as having a recurring payment,
            // shown by a new NiscEAcct placeholder; zero leaves the method as it was.
            if (summary.bankDraftTimestamp != 0L) {
                summary.recurringPaymentMethod = NiscEAcct()
            }
        }
        return accounts
    }

    fun getTimestamp(): Long {
        val accountTimeStampDAO = databaseProvider.get().accountTimeStampDAO()
        val accountTimeStamp = accountTimeStampDAO.accountTimeStamp
        // Returns -1 when no timestamp row exists, such as before the first add or after clear.
        return accountTimeStamp?.timeStamp ?: -1
    }

    fun getServiceLocations(accountNumber: Long): List<ServiceLocation> {
        val servLocs = databaseProvider.get().serviceLocationDAO().getServiceLocationsForAccount(accountNumber.toString())
        return servLocs ?: ArrayList()
    }

    fun getMeterStringArray(serviceLocationNumber: Long): Array<String?> {
        val daoMeterNumbers = databaseProvider.get().oldMeterDAO().getMeterIdForServiceLocation(serviceLocationNumber.toString())
        // When the DAO returns null or no rows, the result is a single-element array holding an
        // empty string rather than an empty array.
        var meterNumberArray = arrayOf<String?>("")
        if (daoMeterNumbers != null && !daoMeterNumbers.isEmpty()) {
            meterNumberArray = daoMeterNumbers.toTypedArray()
        }
        return meterNumberArray
    }

    /**
     * Writes only each account's bank draft timestamp, matched by account number; other stored
     * fields are left alone.
     */
    fun updateBankDraftDates(accounts: List<Account>) {
        val dao = databaseProvider.get().accountDAO()
        for (account in accounts) {
            val summary = account.summary
            val timestamp = summary.bankDraftTimestamp
            val accountNumber = summary.id.acctNbr
            dao.updateBankDraftDate(timestamp, accountNumber)
        }
    }

    fun updatePrintedBillOn(accounts: List<Account>) {
        val dao = databaseProvider.get().accountDAO()
        for (account in accounts) {
            val summary = account.summary
            val printedBillOn = summary.isPrintedBillOn
            val accountNumber = summary.id.acctNbr
            dao.updatePrintedBillsOn(printedBillOn, accountNumber)
        }
    }

    fun turnPrintedBillOffForEveryAccount() {
        val dao = databaseProvider.get().accountDAO()
        dao.turnPrintedBillsOffForEveryAccount()
    }

    fun getProviderDescriptions(accountNbr: Long): Map<String, String> {
        val dao = databaseProvider.get().accountDAO()
        // If several rows share a provider, the last one returned wins.
        val descriptions: MutableMap<String, String> = HashMap()
        val providerAndDescriptionList = dao.getProviderDescriptions(accountNbr)
        for (description in providerAndDescriptionList) {
            descriptions[description.provider] = description.providerDescription
        }
        return descriptions
    }

    /**
     * When no service locations are stored at all, the accounts come back untouched. Otherwise
     * locations are attached first, then each location's meters, profiles and service points are
     * filled in from maps built once per call.
     */
    fun populateSubData(accounts: ArrayList<Account>, serviceTypes: List<String>?, displayByServiceType: Boolean): ArrayList<Account> {
        val locationMap = getLocationMap(displayByServiceType)
        val dao = databaseProvider.get().meterNumberToBaseIdDAO()
        if (locationMap.isNotEmpty()) {
            addLocationsToAccounts(accounts, locationMap, serviceTypes, displayByServiceType)
            val meters = getMeters()
            val profiles = getPresentmentProfiles()
            for (account in accounts) {
                val summary = account.summary
                val detail = account.detail
                // The system id is rebuilt from the summary's id fields with fixed values for the
                // last two arguments.
                summary.id.systemID = SystemId(summary.id.systemOfRecord, summary.id.enterpriseId, summary.id.companyId, "", 0)
                val servicePoints = getServicePoints(summary.id.acctNbr)
                val serviceLocations = detail.servLocs
                if (serviceLocations.isNotEmpty()) {
                    for (serviceLocation in serviceLocations) {
                        // Base ids are looked up by the location number and the account's
                        // provider, the same pair add stored them under.
                        val meterBaseIds = dao.getMeterBaseIdsForAccountAndProvider(
                            serviceLocation.serviceLocationId.serviceLocation,
                            summary.id.provider
                        )
                        val locationMeters = ArrayList<Meter>()
                        // With no base id rows, the location's meter-number map is left as it was
                        // and its meter list becomes empty.
                        if (!meterBaseIds.isNullOrEmpty()) {
                            val mtbis = HashMap<String, String>()
                            for (mid in meterBaseIds) {
                                mtbis[mid.meterNumber] = mid.baseId
                                // getMeters groups meters by external base id, so every meter
                                // sharing that id is attached; for example base id B with meters
                                // M1 and M2 adds both.
                                val meterList = meters[mid.baseId]
                                if (!meterList.isNullOrEmpty()) {
                                    locationMeters.addAll(meterList)
                                }
                            }
                            serviceLocation.meterNumbersToExternalMeterBaseIds = mtbis

                            // TODO: We're making a abstraction here in that we have Meter object that contains a PresentmentProfile. What is really needed here is a DTO that has both meter and presentmentprofile data. For now this works
                            for (meter in locationMeters) {
                                // Profiles are keyed by amiMeterId but looked up here by
                                // meter.toString(); a miss creates a new profile from that string.
                                // Either way this replaces the profile getMeters set from the
                                // meter number.
                                val profile = profiles[meter.toString()] ?: PresentmentProfile(meter.toString())
                                meter.presentmentProfile = profile
                            }
                        }
                        serviceLocation.meters = locationMeters
                        // Locations with no service points get an empty list rather than null.
                        serviceLocation.servicePoints = servicePoints[serviceLocation.serviceLocationId.serviceLocation.toLong()] ?: ArrayList()
                    }
                }
            }
        }
        return accounts
    }

    /**
     * Works in place and returns the same list. An empty or null type list keeps every account,
     * and an account with an empty service string is always kept.
     */
    private fun filter(accounts: ArrayList<Account>, serviceTypes: List<String>?): ArrayList<Account> {
        if (!serviceTypes.isNullOrEmpty()) {
            // Collect the accounts that match none of the service types, then remove them all at once
            val removals = ArrayList<Account>()
            for (account in accounts) {
                // For example "Electric | Water" becomes "ELECTRIC|WATER" and then splits into
                // ELECTRIC and WATER; a trailing pipe leaves no empty last entry.
                val service = account.summary.service.uppercase()
                    .replace(" ", "")
                var tempArray: Array<String?>? = null
                if (service.isEmpty()) {
                    continue
                } else {
                    tempArray = service.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                }
                var shouldRemove = true // will only set this to false if we find a serviceType in the array that gets passed in
                for (serviceToCompare in tempArray) {
                    for (serviceTypesToCompare in serviceTypes) {
                        // Filter types are upper-cased before comparing, so matching ignores case,
                        // and one matching type is enough to keep the account.
                        if (serviceTypesToCompare.uppercase() == serviceToCompare) {
                            shouldRemove = false
                        }
                    }
                }
                if (shouldRemove) {
                    removals.add(account)
                }
            }
            // Removal happens after the loop so the list is not changed while it is being
            // iterated.
            accounts.removeAll(removals)
        }
        return accounts
    }

    /**
     * Builds a MeterId on each stored meter and groups the meters by externalBaseId, the key
     * populateSubData uses with base ids from the meter-number table.
     */
    private fun getMeters(): Map<String, ArrayList<Meter>> {
        val daoMeters = databaseProvider.get().oldMeterDAO().allMeters
        val profiles = getPresentmentProfiles()
        val meterMap = HashMap<String, ArrayList<Meter>>()
        for (meter in daoMeters) {
            val meterId = MeterId(
                meter.meterNumber,
                meter.parentMeterNumbers,
                meter.channel,
                meter.unitsOfMeasure,
                meter.industry,
                meter.externalBaseId,
                meter.meterSubType
            )
            meter.meterId = meterId
            // The profile is looked up by meter number here; a missing entry leaves it null.
            meter.presentmentProfile = profiles[meter.meterNumber]
            val meters = meterMap[meterId.externalBaseId] ?: ArrayList()
            meters.add(meter)
            meterMap[meterId.externalBaseId] = meters
        }
        return meterMap
    }

    /**
     * Later rows with the same amiMeterId overwrite earlier ones.
     */
    private fun getPresentmentProfiles(): Map<String, PresentmentProfile> {
        val daoPresentmentProfiles = databaseProvider.get().oldPresentmentProfileDAO().allPresentmentProfiles
        val profileMap = HashMap<String, PresentmentProfile>()
        for (profile in daoPresentmentProfiles) {
            profileMap[profile.amiMeterId] = profile
        }
        return profileMap
    }

    private fun getServicePoints(accountNumber: Long): Map<Long, ArrayList<ServicePoint>> {
        val daoServicePoints = databaseProvider.get().servicePointDAO().getServicePointsForAccountNumber(accountNumber)
        val servicePointMap = HashMap<Long, ArrayList<ServicePoint>>()
        // The DAO result must not be null, or this throws NullPointerException.
        for (servicePoint in daoServicePoints!!) {
            val serviceLocationId = servicePoint.serviceLocationNumber.toLong()
            val servicePoints = servicePointMap[serviceLocationId] ?: ArrayList()
            servicePoints.add(servicePoint)
            servicePointMap[serviceLocationId] = servicePoints
        }
        return servicePointMap
    }

    /**
     * With displayByServiceType the key is account number and service, for example
     * "1234|ELECTRIC"; otherwise it is just "1234". The keys from addLocationsToAccounts must be
     * built the same way for lookups to succeed.
     */
    private fun getLocationMap(displayByServiceType: Boolean): Map<String, java.util.ArrayList<ServiceLocationAndService>> {
        val daoServiceLocations = databaseProvider.get().serviceLocationDAO().allServiceLocations
        val locationMap = HashMap<String, ArrayList<ServiceLocationAndService>>()
        for (location in daoServiceLocations) {
            val key = if (displayByServiceType) {
                generateServiceLocationMapKey(location.accountNumber, location.serviceType)
            } else {
                location.accountNumber.toString()
            }
            val locationAndService = ServiceLocationAndService(location.serviceType, location)
            val locationList = locationMap[key] ?: ArrayList()
            locationList.add(locationAndService)
            locationMap[key] = locationList
        }
        return locationMap
    }

    /**
     * Builds the key of the service location map from the account number and the service.
     */
    internal fun generateServiceLocationMapKey(accountNumber : Long?, service : String): String {
        // A null account number gives the text "null", as in "null|ELECTRIC", because of how
        // string templates render null.
        return "$accountNumber|$service"
    }

    /**
     * Replaces each account's servLocs with the locations found under its key. With a service type
     * filter, a missing or empty location list leaves servLocs as it was; without a filter, the
     * list becomes empty.
     */
    private fun addLocationsToAccounts(accounts: List<Account>, locationMap: Map<String, ArrayList<ServiceLocationAndService>>, serviceTypes: List<String>?, displayByServiceType: Boolean) {
        for (account in accounts) {
            val summary = account.summary
            val detail = account.detail
            val locationList = if (displayByServiceType) {
                locationMap[generateServiceLocationMapKey(summary.id.acctNbr, summary.service)]
            } else {
                locationMap[summary.id.acctNbr.toString()]
            }
            // If we have service types to filter by, we'll only add service locations that match the service type filter
            if (!serviceTypes.isNullOrEmpty()) {
                if (!locationList.isNullOrEmpty()) {
                    // Filter the locations into a temporary list, then attach them to the account
                    val weedOutList = ArrayList<ServiceLocation>()
                    for (locationAndService in locationList) {
                        // Unlike filter, spaces are not removed here, so "ELECTRIC | WATER" parts
                        // keep their spaces and may not equal a filter type.
                        val serviceList = summary.service.uppercase()
                        var locationShouldMatch = false
                        if (serviceList.isNotEmpty()) {
                            val servicesAsClient = UtilCollection.toCollection(serviceList, "\\|")
                            for (service in servicesAsClient) {
                                for (serviceTypeFilter in serviceTypes) {
                                    // A location is kept when a service in the account's list
                                    // matches a filter type and the location's own service list
                                    // holds the same service. For example account
                                    // "ELECTRIC|WATER", filter "water" and location "Water" match,
                                    // while location "ELECTRIC" does not.
                                    if (serviceTypeFilter.uppercase() == service) {
                                        // we want a locations that match the parsed service string
                                        val locationServiceList = locationAndService.service.uppercase()
                                        val locationServicesAsClient = UtilCollection.toCollection(locationServiceList, "\\|")
                                        for (locationService in locationServicesAsClient) {
                                            val locationServiceToUpper = locationService.uppercase()
                                            if (locationServiceToUpper == service) {
                                                locationShouldMatch = true
                                            }
                                        }
                                    }
                                }
                            }
                            if (locationShouldMatch) {
                                weedOutList.add(locationAndService.location)
                            }
                        }
                    }
                    val serviceLocations = ArrayList<ServiceLocation>()
                    // Each account gets a new list, so no location list is shared between
                    // accounts.
                    detail.servLocs = serviceLocations
                    serviceLocations.addAll(weedOutList)
                }
            } else {
                val serviceLocations = ArrayList<ServiceLocation>()
                detail.servLocs = serviceLocations
                locationList?.apply {
                    for (locAndService in this) {
                        serviceLocations.add(locAndService.location)
                    }
                }
            }
        }
    }

    /**
     * Pairs a location with the service text it was stored under, so the filter above can compare
     * the location's services without reading them from the location again.
     */
    private class ServiceLocationAndService internal constructor(val service: String, val location: ServiceLocation)
}
