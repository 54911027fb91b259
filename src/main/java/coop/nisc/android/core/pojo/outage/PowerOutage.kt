package coop.nisc.android.core.pojo.outage

/**
 * An outage at one of the member's accounts: when power went off and, once restored, came back on.
 */
class PowerOutage(
    val outageNumber: String = "",
    val account: String = "",
    val timeOff: Long? = null,
    val timeOn: Long? = null
)
