/*
 * Before each test, starts the co-op server with a signed-in member, opens the notifications
 * activity and waits until the inbox adapter holds the three seeded notifications. After each test
 * the server is stopped. The tests act through the real views: list clicks, items checked under
 * the list's contextual action mode, and toolbar menu actions. The on-screen list is checked at
 * once, while the server's stored JSON is polled with waitFor, because status changes reach the
 * server asynchronously. storedNotifications and storedStatus read the member's entries under
 * "messenger" in the server's store, and shownIds reads the notification ids in adapter order.
 */
package coop.nisc.android.core.ui.widget;

import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ActionMode;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import coop.nisc.android.core.R;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.activity.HomeActivity;
import coop.nisc.android.core.ui.activity.NotificationsActivity;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The notifications screen against the co-op server stand-in: the seeded inbox and alerts, and
 * each status change reaching the server's store.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationsScreenTest {
    /**
     * The member's email keys that member's notifications inside the server store.
     */
    private static final String EMAIL = SignedInMember.EMAIL;

    private CoopServer server;
    private NotificationsActivity activity;
    private NotificationList inbox;

    @Before
    public void openScreen() throws Exception {
        server = SignedInMember.start();
        activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        inbox = activity.findViewById(R.id.notification_inbox);
        // The inbox loads asynchronously, and waiting for all 3 rows keeps every test from
        // starting against a partly filled list.
        waitFor(() -> inbox.getList().getAdapter().getCount() == 3);
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void theHomeScreensDrawerOpensTheInbox() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView drawer = home.findViewById(R.id.navigationMenu);
        // Every drawer row whose text contains the notifications label is clicked, and the click
        // is expected to start NotificationsActivity.
        for (int i = 0; i < drawer.getCount(); i++) {
            if (drawer.getItemAtPosition(i).toString().contains(home.getString(R.string.navigation_notifications))) {
                drawer.performItemClick(null, i, i);
            }
        }

        // No second activity actually runs; Robolectric records the started intent, and the test
        // reads its component.
        assertEquals(NotificationsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theInboxListsTheSeededNotificationsNewestFirst() {
        // Newest first puts N-1002 ahead of N-1003 and N-1001. Two of the three seeded
        // notifications are unread.
        assertEquals(List.of("N-1002", "N-1003", "N-1001"), shownIds());
        assertEquals(2, inbox.getUnreadNotificationCount());
    }

    @Test
    public void theAlertsShowAboveTheInboxWithAnIconOnlyWhenCritical() {
        LinearLayout alerts = activity.findViewById(R.id.notification_alerts);
        // The alert rows are added asynchronously, so the test waits until both are present before
        // reading them.
        waitFor(() -> alerts.getChildCount() == 2);

        assertEquals("Storm outages", ((TextView) alerts.getChildAt(0).findViewById(R.id.nisc_notification_title)).getText().toString());
        // Only the first alert shows its icon; the second alert's icon is GONE.
        assertEquals(View.VISIBLE, alerts.getChildAt(0).findViewById(R.id.nisc_notification_icon).getVisibility());
        assertEquals(View.GONE, alerts.getChildAt(1).findViewById(R.id.nisc_notification_icon).getVisibility());
    }

    @Test
    public void tappingAnUnreadNotificationMarksItReadOnTheServer() {
        ListView list = inbox.getList();
        // Position 0 is N-1002. Tapping it drops the unread count from 2 to 1 on screen at once,
        // while the server's copy changes later and is polled.
        list.performItemClick(null, 0, 0);

        assertEquals(1, inbox.getUnreadNotificationCount());
        waitFor(() -> "READ".equals(storedStatus("N-1002")));
    }

    @Test
    public void selectedNotificationsAreMarkedUnreadThenDeleted() {
        ListView list = inbox.getList();
        // Position 2 is N-1001, which is read so far, so marking it unread raises the count from 2
        // to 3.
        list.setItemChecked(2, true);
        clickSelectionAction(list, R.string.notifications_mark_unread);

        assertEquals(3, inbox.getUnreadNotificationCount());
        waitFor(() -> "UNREAD".equals(storedStatus("N-1001")));

        // Checking position 0 selects N-1002 for deletion. Afterwards the list shows the other
        // two, and the store must lose N-1002 and keep 2 entries.
        list.setItemChecked(0, true);
        clickSelectionAction(list, R.string.notifications_delete);

        assertEquals(List.of("N-1003", "N-1001"), shownIds());
        // storedStatus returns null once no stored entry carries the id, and that is how the
        // deletion is detected.
        waitFor(() -> storedStatus("N-1002") == null && storedNotifications().size() == 2);
    }

    @Test
    public void deletingAllEmptiesTheInboxAndTheServersStore() {
        Toolbar toolbar = activity.findViewById(R.id.tool_bar);
        // The action is looked up by the string resource id, so the toolbar menu item must use
        // that id as its item id.
        toolbar.getMenu().performIdentifierAction(R.string.notifications_delete_all, 0);

        assertEquals(0, inbox.getList().getAdapter().getCount());
        // Once the adapter is empty, the list's android.R.id.empty view must be the one showing.
        assertEquals(View.VISIBLE, activity.findViewById(android.R.id.empty).getVisibility());
        waitFor(() -> storedNotifications().size() == 0);
    }

    private List<String> shownIds() {
        List<String> ids = new ArrayList<>();
        // getNotification is read for each adapter position, so the ids come out in display order.
        for (int i = 0; i < inbox.getList().getAdapter().getCount(); i++) {
            ids.add(inbox.getNotification(i).getNotificationId());
        }
        return ids;
    }

    private static void clickSelectionAction(ListView list, int action) {
        // The list keeps its contextual action mode in ListView's private mChoiceActionMode field,
        // which is read by reflection here. The field is set when checking an item starts the
        // mode, so this call must come after setItemChecked.
        ActionMode mode = ReflectionHelpers.getField(list, "mChoiceActionMode");
        mode.getMenu().performIdentifierAction(action, 0);
        // Idling the main looper runs any work the action posted before the test's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonArray storedNotifications() {
        // The path is messenger, then the member's email, then the notifications array, and it
        // follows the JSON the server keeps for that member.
        return server.store().data().getAsJsonObject("messenger").getAsJsonObject(EMAIL).getAsJsonArray("notifications");
    }

    private String storedStatus(String id) {
        // This is a linear search by notificationId and returns that entry's status string, or
        // null when no entry has the id.
        for (JsonElement notification : storedNotifications()) {
            if (notification.getAsJsonObject().get("notificationId").getAsString().equals(id)) {
                return notification.getAsJsonObject().get("status").getAsString();
            }
        }
        return null;
    }
}
