/*
 * Declares the server operations for notifications: fetching notifications and alerts, updating a
 * notification's status, and saving or deleting event subscriptions. Every method declares the
 * checked DataProviderException.
 */
package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.notification.NiscAlert;
import coop.nisc.android.core.notification.NiscNotification;
import coop.nisc.android.core.notification.NotificationStatus;
import coop.nisc.android.core.pojo.messenger.notification.EventCategorySubscription;
import coop.nisc.android.core.pojo.messenger.notification.EventSubscription;
import coop.nisc.android.core.pojo.messenger.notification.PaymentReminderSaveRequest;
import coop.nisc.android.core.pojo.messenger.notification.PowerUsageSaveRequest;
import coop.nisc.android.core.pojo.messenger.notification.PrepaidBalanceCutOffSaveRequest;
import coop.nisc.android.core.pojo.messenger.notification.SmarthubAdvancedSubscription;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.List;
import java.util.Set;

public interface NotificationProvider
{
	List<NiscNotification> getNotifications() throws DataProviderException;

	/**
	 * Returns a boolean result for the status change of the notification with this id.
	 */
	boolean updateStatus(String notificationId, NotificationStatus status) throws DataProviderException;

	List<NiscAlert> getAlerts() throws DataProviderException;

	/**
	 * Subscriptions arrive as a Set, so duplicates, by the element's equals, are merged before
	 * saving; the method returns a list of category subscriptions.
	 */
	List<EventCategorySubscription> saveEventCategorySubscriptionsForUser(String aid, Set<EventCategorySubscription> eventCategorySubscriptions) throws DataProviderException;

	List<SmarthubAdvancedSubscription> saveAdvancedSubscriptionsForUser(String aid, Set<SmarthubAdvancedSubscription> complexSubscriptions) throws DataProviderException;

    /**
     * Takes the subscription to remove and returns a list of EventSubscription.
     */
    List<EventSubscription> deleteSubscription(EventSubscription eventSubscription) throws DataProviderException;

    /**
     * Like the other specific save methods, it pairs the aid with a typed request and returns
     * EventSubscription objects.
     */
    List<EventSubscription> savePowerUsageSubscription(String aid, PowerUsageSaveRequest powerUsageSaveRequest) throws DataProviderException;

    List<EventSubscription> savePrepaidSubscription(String aid, PrepaidBalanceCutOffSaveRequest prepaidBalanceCutOffSaveRequest) throws DataProviderException;

    List<EventSubscription> savePaymentReminderSubscription(String aid, PaymentReminderSaveRequest paymentReminderSaveRequest) throws DataProviderException;
}
