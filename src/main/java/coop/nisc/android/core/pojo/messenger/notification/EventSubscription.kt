package coop.nisc.android.core.pojo.messenger.notification

import coop.nisc.android.core.pojo.messenger.MessengerTransport

/**
 * A subscription with settings of its own (a power-usage threshold, a prepaid balance, days
 * before a due date), as the server stores it for an account.
 */
data class EventSubscription(
    val id: String? = null,
    val eventType: String? = null,
    val aid: String? = null,
    val contacts: List<MessengerTransport>? = null,
    val parameters: Map<String, String>? = null
)
