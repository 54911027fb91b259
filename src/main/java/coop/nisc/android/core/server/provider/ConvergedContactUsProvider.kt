package coop.nisc.android.core.server.provider

import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.contactus.ServiceRequest
import coop.nisc.android.core.pojo.outage.OutageContainer
import coop.nisc.android.core.pojo.outage.PowerOutage
import coop.nisc.android.core.server.response.DataProviderException

/**
 * Every call reports failure by throwing DataProviderException. The return types are non-null.
 */
interface ConvergedContactUsProvider {
    @Throws(DataProviderException::class)
    fun getServiceRequests(userName: String, accounts: ArrayList<Account>): ArrayList<ServiceRequest>
    @Throws(DataProviderException::class)
    fun getCurrentOutages(accounts: ArrayList<Account>): ArrayList<PowerOutage>
    /**
     * All outages come back as one container, not as a list like getCurrentOutages.
     */
    @Throws(DataProviderException::class)
    fun getAllOutages(accounts: ArrayList<Account>): OutageContainer
}
