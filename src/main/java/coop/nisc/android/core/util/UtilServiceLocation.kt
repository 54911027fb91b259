package coop.nisc.android.core.util

import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.utility.CoopConfiguration

/**
 * Helpers over the service locations of the member's accounts.
 */
class UtilServiceLocation {
    companion object {
        /**
         * A new list of the accounts that have at least one service location.
         */
        fun getValidAccounts(accounts: ArrayList<Account>?, configuration: CoopConfiguration?): ArrayList<Account> =
            ArrayList(accounts.orEmpty().filter { it.detail.servLocs.isNotEmpty() })
    }
}
