package coop.nisc.android.core.pojo.messenger.notification

import coop.nisc.android.core.pojo.messenger.MessengerTransport

/**
 * How many days before a bill is due the contacts are reminded.
 */
class PaymentReminderSaveRequest(val daysBefore: Int = 0, val contacts: List<MessengerTransport>? = null)
