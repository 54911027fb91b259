package coop.nisc.android.core.notification

/**
 * Where a notification stands in the member's inbox: read, unread, or deleted (EXPIRED).
 */
enum class NotificationStatus {
    UNREAD,
    READ,
    EXPIRED
}
