/*
 * Turns JSON arrays read from an input stream into lists of notifications, alerts and three kinds
 * of subscription, using the injected Gson instance. Each method builds a TypeToken for its
 * element type, wraps the stream with UtilGson.toJsonReader, deserializes, and hands
 * UtilObject.defaultIfNull a fresh empty ArrayList as the fallback. Notifications and alerts then
 * go through a filtering pass. The three subscription lists are returned as parsed.
 */
package coop.nisc.android.core.server.consumer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.notification.NiscAlert;
import coop.nisc.android.core.notification.NiscNotification;
import coop.nisc.android.core.pojo.messenger.notification.EventCategorySubscription;
import coop.nisc.android.core.pojo.messenger.notification.EventSubscription;
import coop.nisc.android.core.pojo.messenger.notification.SmarthubAdvancedSubscription;
import coop.nisc.android.core.util.UtilGson;
import coop.nisc.android.core.util.UtilObject;
import coop.nisc.android.core.util.UtilString;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class GsonCourierNotificationConsumer implements NotificationConsumer
{
	/**
	 * Shared by every method; it is never reassigned, and its configuration decides how fields
	 * map.
	 */
	private final Gson gson;

	@Inject
	GsonCourierNotificationConsumer(Gson gson)
    {
		this.gson = gson;
	}

	/**
	 * The anonymous TypeToken subclass keeps the generic element type, so Gson builds
	 * NiscNotification objects rather than untyped maps.
	 */
	@Override
	public List<NiscNotification> getNotifications(InputStream inputStream) throws IOException
    {
		// prepare
		final Type listType = new TypeToken<List<NiscNotification>>() { }.getType();

		// retrieve notifications
		List<NiscNotification> notifications = gson.fromJson(UtilGson.toJsonReader(inputStream), listType);
		// Gson's fromJson yields null for an empty body or a literal JSON null; the fresh
		// ArrayList is the fallback in that case.
		notifications = UtilObject.defaultIfNull(notifications, new ArrayList<NiscNotification>());

		// filter invalid notifications
		for (Iterator<NiscNotification> iterator = notifications.iterator(); iterator.hasNext();)
        {
			final NiscNotification niscNotification = iterator.next();
			// Drops JSON null elements and any notification whose id is null or empty. For
			// [{"notificationId":"a"}, null, {"notificationId":""}], only the first entry is kept,
			// which leaves callers a usable id on every entry.
			if (niscNotification == null || UtilString.isNullOrEmpty(niscNotification.getNotificationId()))
            {
				// Removing through the iterator rather than the list avoids a
				// ConcurrentModificationException while looping.
				iterator.remove();
			}
		}

		// done
		return notifications;
	}

	@Override
	public List<NiscAlert> getAlerts(InputStream inputStream) throws IOException {
		// prepare
		final Type listType = new TypeToken<List<NiscAlert>>() { }.getType();

		// get alerts
		List<NiscAlert> alerts = gson.fromJson(UtilGson.toJsonReader(inputStream), listType);
		alerts = UtilObject.defaultIfNull(alerts, new ArrayList<NiscAlert>());

		// filter invalid alerts
		for (Iterator<NiscAlert> iterator = alerts.iterator(); iterator.hasNext();)
        {
			final NiscAlert niscAlert = iterator.next();
			// Unlike notifications, alerts are kept or dropped by their title, not by an id.
			if (niscAlert == null || UtilString.isNullOrEmpty(niscAlert.getTitle()))
            {
				iterator.remove();
			}
		}

		// done
		return alerts;
	}

	@Override
	public List<EventCategorySubscription> getCondensedSubscriptions(InputStream inputStream) throws IOException
    {
		// No filtering follows, so null elements inside the array stay in the returned list.
		final Type type = new TypeToken<ArrayList<EventCategorySubscription>>() { }.getType();
		final List<EventCategorySubscription> output = gson.fromJson(UtilGson.toJsonReader(inputStream), type);
		return UtilObject.defaultIfNull(output, new ArrayList<EventCategorySubscription>());
	}

	@Override
	public List<SmarthubAdvancedSubscription> getAdvancedSubscriptions(InputStream inputStream) throws IOException
    {
        // Same parse-and-default steps as the condensed subscriptions, for the advanced
        // subscription shape.
        final Type type = new TypeToken<ArrayList<SmarthubAdvancedSubscription>>() { }.getType();
        final List<SmarthubAdvancedSubscription> output = gson.fromJson(UtilGson.toJsonReader(inputStream), type);
        return UtilObject.defaultIfNull(output, new ArrayList<SmarthubAdvancedSubscription>());
	}

	@Override
	public List<EventSubscription> getComplexSubscriptions(InputStream inputStream) throws IOException
    {
        // Same steps again, for EventSubscription elements.
        final Type type = new TypeToken<ArrayList<EventSubscription>>() { }.getType();
        final List<EventSubscription> output = gson.fromJson(UtilGson.toJsonReader(inputStream), type);
        return UtilObject.defaultIfNull(output, new ArrayList<EventSubscription>());
	}
}
