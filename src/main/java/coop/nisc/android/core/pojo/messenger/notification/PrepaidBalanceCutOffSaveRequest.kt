package coop.nisc.android.core.pojo.messenger.notification

import coop.nisc.android.core.pojo.messenger.MessengerTransport

import java.math.BigDecimal

/**
 * The prepaid balance under which the contacts are warned before service is cut off.
 */
class PrepaidBalanceCutOffSaveRequest(val balance: BigDecimal? = null, val contacts: List<MessengerTransport>? = null)
