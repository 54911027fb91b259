package coop.nisc.android.core.pojo.messenger.notification

import coop.nisc.android.core.pojo.messenger.MessengerTransport

/**
 * One single event type a member is told about on one contact.
 */
data class SmarthubAdvancedSubscription(val eventType: String? = null, val contact: MessengerTransport? = null)
