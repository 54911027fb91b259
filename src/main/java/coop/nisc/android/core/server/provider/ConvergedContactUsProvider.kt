package coop.nisc.android.core.server.provider

import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.contactus.ContactTrackingEntry
import coop.nisc.android.core.pojo.contactus.CustomServiceOrderSubmission
import coop.nisc.android.core.pojo.contactus.ServiceRequest
import coop.nisc.android.core.pojo.outage.OutageContainer
import coop.nisc.android.core.pojo.outage.PowerOutage
import coop.nisc.android.core.pojo.trouble.TroubleTicket
import coop.nisc.android.core.server.response.DataProviderException
import java.io.File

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
    @Throws(DataProviderException::class)
    fun getOpenTroubleTickets(accounts: ArrayList<Account>): List<TroubleTicket>
    /**
     * Records the tracked contact, with the photo when one is given; returns its reference number.
     */
    @Throws(DataProviderException::class)
    fun sendContactTracking(entry: ContactTrackingEntry, attachment: File?): String
    /**
     * Files the custom form's service order; returns the order's number.
     */
    @Throws(DataProviderException::class)
    fun sendServiceOrder(submission: CustomServiceOrderSubmission): String
    /**
     * Reports an outage at the account's location; returns the outage's reference number.
     */
    @Throws(DataProviderException::class)
    fun reportOutage(account: String, serviceLocation: String, callBackNumber: String?): String
}
