package coop.nisc.android.core.notification

/**
 * One message in the member's notification inbox, as the co-op's server sends it. Two
 * notifications with the same id are the same notification.
 */
class NiscNotification(
    val notificationId: String? = null,
    val title: String? = null,
    val detail: String? = null,
    val createdDateTime: Long = 0,
    var status: NotificationStatus? = NotificationStatus.UNREAD
) {
    val isRead: Boolean
        get() = status == NotificationStatus.READ

    override fun equals(other: Any?): Boolean = other is NiscNotification && notificationId == other.notificationId

    override fun hashCode(): Int = notificationId?.hashCode() ?: 0
}
