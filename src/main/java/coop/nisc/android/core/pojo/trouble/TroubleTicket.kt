package coop.nisc.android.core.pojo.trouble

/**
 * A reported problem with a telecom service, open until the co-op resolves it.
 */
class TroubleTicket(
    val ticketNumber: String = "",
    val account: String = "",
    val description: String = "",
    val open: Boolean = true
)
