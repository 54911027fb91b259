/*
 * Saves and deletes notification subscriptions through the injected NotificationProvider, against
 * a CoopServer that SignedInMember starts signed in before each test and stops after. Each save
 * returns the account's full list as the server then holds it. That is how the tests see
 * replacement, one-per-kind limits, per-account separation and the refusal of a foreign account.
 */
package coop.nisc.android.core.server.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;


import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.messenger.MessengerTransport;
import coop.nisc.android.core.pojo.messenger.MessengerTransportType;
import coop.nisc.android.core.pojo.messenger.notification.EventCategorySubscription;
import coop.nisc.android.core.pojo.messenger.notification.EventSubscription;
import coop.nisc.android.core.pojo.messenger.notification.PaymentReminderSaveRequest;
import coop.nisc.android.core.pojo.messenger.notification.PowerUsageSaveRequest;
import coop.nisc.android.core.server.response.DataProviderException;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Notification subscriptions saved through the app's NotificationProvider and answered by the
 * co-op server stand-in from its store.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerNotificationProviderTest {
    /**
     * The one SMS contact every subscription in these tests is sent to.
     */
    private static final MessengerTransport PHONE = new MessengerTransport(MessengerTransportType.SMS, "5555550142");

    private CoopServer server;
    private NotificationProvider provider;

    @Before
    public void signIn() throws Exception {
        server = SignedInMember.start();
        provider = SmartHubToothpick.getInjector().getInstance(NotificationProvider.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void savedCategorySubscriptionsReplaceTheAccountsEarlierOnes() throws Exception {
        Set<EventCategorySubscription> first = new HashSet<>(List.of(new EventCategorySubscription("BILLING", PHONE), new EventCategorySubscription("OUTAGE", PHONE)));
        // Compared as sets, because the order of the returned list is not part of the rule.
        assertEquals(first, new HashSet<>(provider.saveEventCategorySubscriptionsForUser("100201", first)));

        Set<EventCategorySubscription> second = Set.of(new EventCategorySubscription("OUTAGE", PHONE));
        // The second save drops BILLING instead of merging, so a save replaces the account's
        // earlier categories.
        assertEquals(List.of(new EventCategorySubscription("OUTAGE", PHONE)), provider.saveEventCategorySubscriptionsForUser("100201", second));
    }

    @Test
    public void eachAccountKeepsOneSubscriptionPerKindUntilItIsDeleted() throws Exception {
        provider.savePowerUsageSubscription("100201", new PowerUsageSaveRequest("7001", new BigDecimal("40"), null, null, null, List.of(PHONE)));
        // A second power-usage save on the same account replaces the first. Only one subscription
        // remains, carrying the newer limit as the string "55".
        List<EventSubscription> saved = provider.savePowerUsageSubscription("100201", new PowerUsageSaveRequest("7001", new BigDecimal("55"), null, null, null, List.of(PHONE)));
        assertEquals(1, saved.size());
        assertEquals("55", saved.get(0).getParameters().get("dailyHigh"));
        assertEquals(List.of(PHONE), saved.get(0).getContacts());

        List<EventSubscription> both = provider.savePaymentReminderSubscription("100201", new PaymentReminderSaveRequest(3, List.of(PHONE)));
        // A payment reminder sits beside the power-usage subscription, making two.
        assertEquals(2, both.size());
        // The other account sees only its own reminder, so subscriptions are kept per account.
        assertTrue(provider.savePaymentReminderSubscription("100202", new PaymentReminderSaveRequest(5, List.of(PHONE))).size() == 1);

        // Deleting by the object a save returned leaves only the reminder, with its 3 days intact.
        List<EventSubscription> left = provider.deleteSubscription(saved.get(0));
        assertEquals(1, left.size());
        assertEquals("PAYMENT_REMINDER", left.get(0).getEventType());
        assertEquals("3", left.get(0).getParameters().get("daysBefore"));
    }

    @Test
    public void anAccountOfAnotherMemberIsRefused() {
        try {
            provider.savePaymentReminderSubscription("999999", new PaymentReminderSaveRequest(3, List.of(PHONE)));
            // Reached only if no exception was thrown, so the refusal itself is required.
            fail();
        } catch (DataProviderException e) {
            // The refusal surfaces as a DataProviderException carrying the HTTP 403 code.
            assertEquals(403, e.getResultCode());
        }
    }
}
