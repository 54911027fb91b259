package coop.nisc.android.core.pojo.messenger.contact

import coop.nisc.android.core.pojo.messenger.MessengerTransport
import coop.nisc.android.core.pojo.messenger.MessengerTransportType

/**
 * A phone number or e-mail address a member has registered for the co-op's messages: whether it
 * has been validated with the code sent to it, and how calls and texts to it are wanted.
 */
class RegisteredContact(
    type: MessengerTransportType? = null,
    address: String? = null,
    val username: String? = null,
    val validated: Boolean = false,
    val receiveCalls: Boolean = false,
    val receiveTexts: Boolean = false,
    val doNotCall: Boolean = false
) : MessengerTransport(type, address)
