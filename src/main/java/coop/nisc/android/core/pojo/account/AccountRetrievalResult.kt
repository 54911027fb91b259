package coop.nisc.android.core.pojo.account

/**
 * The member's accounts as a retrieval gave them.
 */
class AccountRetrievalResult(val accounts: ArrayList<Account>)
