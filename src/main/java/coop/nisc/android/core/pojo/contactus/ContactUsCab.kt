package coop.nisc.android.core.pojo.contactus

import coop.nisc.android.core.pojo.account.Account

/**
 * One of the member's customer accounts as the contact-us options are asked for: its customer,
 * account and provider.
 */
class ContactUsCab(val custNbr: Long?, val acctNbr: Long?, val provider: String?) {
    companion object {
        @JvmStatic
        fun createFromCab(accounts: ArrayList<Account>): ArrayList<ContactUsCab> =
            ArrayList(accounts.map { ContactUsCab(it.summary.id.custNbr, it.summary.id.acctNbr, it.summary.id.provider) })
    }
}
