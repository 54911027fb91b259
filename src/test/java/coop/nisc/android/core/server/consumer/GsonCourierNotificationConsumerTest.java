/*
 * Checks two parsing and equality rules of the injected NotificationConsumer and of NiscAlert.
 * Each body is an in-memory UTF-8 stream from the body helper, so nothing goes over the network.
 */
package coop.nisc.android.core.server.consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.notification.NiscAlert;
import coop.nisc.android.core.notification.NiscNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The rules the inbox and the alerts rest on: what the consumer drops, and when two alerts are
 * the same alert.
 */
@RunWith(RobolectricTestRunner.class)
public class GsonCourierNotificationConsumerTest {

    @Test
    public void notificationsWithoutAnIdAndAlertsWithoutATitleAreDropped() throws Exception {
        // Taken from the app's injector, so the test exercises whatever consumer the app binds.
        NotificationConsumer consumer = SmartHubToothpick.getInjector().getInstance(NotificationConsumer.class);

        // Four entries: a valid id, a JSON null, an empty id and no id at all. Only the first
        // survives, so an empty id is dropped just like a missing one.
        List<NiscNotification> notifications = consumer.getNotifications(body("[{\"notificationId\":\"N-1\"}, null, {\"notificationId\":\"\"}, {\"title\":\"No id\"}]"));
        assertEquals(1, notifications.size());
        assertEquals("N-1", notifications.get(0).getNotificationId());

        // Of the three entries, only the titled one is kept; the untitled message and the null
        // element are dropped.
        List<NiscAlert> alerts = consumer.getAlerts(body("[{\"title\":\"Storm\",\"alertType\":\"CRITICAL\"}, {\"message\":\"No title\"}, null]"));
        assertEquals(1, alerts.size());
        assertEquals("Storm", alerts.get(0).getTitle());

        // A body that is JSON null as a whole yields an empty list, not null or an exception.
        assertTrue(consumer.getNotifications(body("null")).isEmpty());
    }

    @Test
    public void alertsWithTheSameTitleAreEqualAndHashAlike() {
        NiscAlert north = new NiscAlert("Storm outages", "North of town", 1000L, NiscAlert.TYPE_CRITICAL);
        // Message, time and type all differ, and the title has spaces around it. Equality must
        // therefore disregard those three and the surrounding whitespace.
        NiscAlert south = new NiscAlert(" Storm outages ", "South of town", 2000L, NiscAlert.TYPE_HIGH);

        assertEquals(north, south);
        // The hash must agree with equals, or a hash-based set would keep both alerts.
        assertEquals(north.hashCode(), south.hashCode());
    }

    private static InputStream body(String json) {
        return new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8));
    }
}
