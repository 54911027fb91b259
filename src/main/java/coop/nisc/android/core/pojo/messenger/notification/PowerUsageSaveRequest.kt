package coop.nisc.android.core.pojo.messenger.notification

import coop.nisc.android.core.pojo.messenger.MessengerTransport

import java.math.BigDecimal

/**
 * Usage limits for a service location; a reading above a high or below a low limit is reported to
 * the contacts.
 */
class PowerUsageSaveRequest(
    val serviceLocation: String? = null,
    val dailyHigh: BigDecimal? = null,
    val dailyLow: BigDecimal? = null,
    val hourlyHigh: BigDecimal? = null,
    val hourlyLow: BigDecimal? = null,
    val contacts: List<MessengerTransport>? = null
)
