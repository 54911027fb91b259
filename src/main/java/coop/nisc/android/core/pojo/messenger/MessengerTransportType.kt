package coop.nisc.android.core.pojo.messenger

/**
 * How a contact is reached. E-mail addresses are compared without regard to case.
 */
enum class MessengerTransportType(val isCaseSensitive: Boolean) {
    SMS(true),
    IVR(true),
    EMAIL(false)
}
