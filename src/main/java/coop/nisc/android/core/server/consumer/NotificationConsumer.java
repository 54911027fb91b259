/*
 * Lets callers turn a raw server body into typed lists for notifications, alerts and three kinds
 * of subscription without depending on how the body is parsed; a failure to read the stream
 * surfaces as IOException.
 */
package coop.nisc.android.core.server.consumer;

import coop.nisc.android.core.notification.NiscAlert;
import coop.nisc.android.core.notification.NiscNotification;
import coop.nisc.android.core.pojo.messenger.notification.EventCategorySubscription;
import coop.nisc.android.core.pojo.messenger.notification.EventSubscription;
import coop.nisc.android.core.pojo.messenger.notification.SmarthubAdvancedSubscription;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Reads the server's notification, alert and subscription bodies.
 */
public interface NotificationConsumer
{
	/**
	 * Each method handles one kind of body, so the caller must pick the one that matches the
	 * request it made.
	 */
	List<NiscNotification> getNotifications(InputStream inputStream) throws IOException;

	List<NiscAlert> getAlerts(InputStream inputStream) throws IOException;

	List<EventCategorySubscription> getCondensedSubscriptions(InputStream inputStream) throws IOException;

	List<SmarthubAdvancedSubscription> getAdvancedSubscriptions(InputStream inputStream) throws IOException;

	List<EventSubscription> getComplexSubscriptions(InputStream inputStream) throws IOException;
}
