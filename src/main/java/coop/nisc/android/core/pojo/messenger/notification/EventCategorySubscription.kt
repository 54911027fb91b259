package coop.nisc.android.core.pojo.messenger.notification

import coop.nisc.android.core.pojo.messenger.MessengerTransport

/**
 * One category of events (billing, outages, ...) a member is told about on one contact.
 */
data class EventCategorySubscription(val eventCategory: String? = null, val contact: MessengerTransport? = null)
