/*
 * Drives ContactUsActivity, opened from the home drawer with a signed-in member, against a seeded
 * server, and checks each request by reading the server's contactUs JSON arrays. Setup stores the
 * member's email, refreshes the configuration, waits for both accounts, opens the screen from the
 * drawer and waits for its option list. A test picks an option with choose, fills the first shown
 * text box, presses confirm and polls until the server's array grows. The helpers look up shown
 * views by exact text and idle the main looper, so that posted dialog and fragment work runs
 * before any assertion.
 */
package coop.nisc.android.core.ui.activity;

import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.util.UtilFile;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/**
 * Contact us from the home screen's drawer, against the co-op server stand-in: its forms, tracked
 * contacts, outage reports and the outage and service-request lists.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {
    private CoopServer server;
    /**
     * Kept after setup for the status card test and for the outage test, which must wait on the
     * home screen's loading.
     */
    private HomeActivity home;
    /**
     * Set in setup; one test replaces it with a screen built from its own intent.
     */
    private ContactUsActivity contactUs;

    @Before
    public void openContactUs() throws Exception {
        server = SignedInMember.start();
        // The email and a fresh configuration are in place before the home screen is built.
        SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).edit().putString("email", SignedInMember.EMAIL).commit();
        SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).refresh();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until the repository holds both seeded accounts, so the location pickers below
        // have both to offer.
        waitFor(() -> SmartHubToothpick.getInjector().getInstance(AccountRepository.class).getAccounts(null).size() == 2);
        ExpandableListView drawer = home.findViewById(R.id.navigationMenu);
        // Each drawer row whose label contains the contact us title is clicked; the click only
        // records the started intent.
        for (int i = 0; i < drawer.getCount(); i++) {
            if (drawer.getItemAtPosition(i).toString().contains(home.getString(R.string.navigation_contact_us))) {
                drawer.performItemClick(null, i, i);
            }
        }
        contactUs = Robolectric.buildActivity(ContactUsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // The options load asynchronously; the first custom form's title showing means the list is
        // bound.
        waitFor(() -> find(screen(), "Tree trimming request") != null);
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void theHomeScreensStatusCardShowsTheSeededOutageAndReportAnIssueOpensContactUs() {
        TextView status = home.findViewById(R.id.service_description);
        // The card shows this text once the seeded outage has loaded; the report button then only
        // records the started intent.
        waitFor(() -> status.isShown() && "Power is out at one of your locations.".contentEquals(status.getText()));
        home.findViewById(R.id.report_issue_container).performClick();
        assertEquals(ContactUsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCustomFormIsRefusedWithItsRequiredTextBoxEmptyAndOnceFilledIsStoredAndListed() {
        choose("Tree trimming request");
        String required = contactUs.getString(R.string.contact_us_required);
        // Before any submit, the required message is not shown.
        assertNull(find(screen(), required));
        contactUs.findViewById(R.id.custom_form_confirm_btn).performClick();
        // Idling runs the click's work; with the box empty nothing reaches the server and the
        // required message appears.
        idle();
        assertEquals(0, contactUs("serviceOrders").size());
        assertNotNull(find(screen(), required));

        // The first shown text box inside the form container is the form's required question.
        EditText trees = firstEditText(contactUs.findViewById(R.id.custom_form_container));
        trees.setText("Behind the barn");
        contactUs.findViewById(R.id.custom_form_confirm_btn).performClick();
        waitFor(() -> contactUs("serviceOrders").size() == 1);

        JsonObject order = contactUs("serviceOrders").get(0).getAsJsonObject().getAsJsonObject("serviceOrderRequest");
        assertEquals("TRIM", order.get("type").getAsString());
        assertEquals("100202", order.get("connectingAccount").getAsString());
        // The description begins with the question and its answer, then a contact line whose value
        // is not fixed here, hence startsWith.
        assertTrue(order.get("description").getAsString().startsWith("Where are the trees?: Behind the barn\nReach me by: "));

        waitFor(() -> find(screen(), "Service requests") != null);
        choose("Service requests");
        // The new request shows in the service request list as SO-1001 with status PENDING.
        waitFor(() -> find(screen(), "SO-1001: PENDING") != null);
    }

    @Test
    public void aTrackedContactIsStoredForTheChosenLocationWithItsPhoto() throws Exception {
        choose("Billing question");
        // Choosing this option opens a location picker dialog.
        AlertDialog locations = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 3 is rendered through the adapter, and its address line joins account, street
        // address and service type with " - ".
        assertEquals("100201 - 12 Orchard Lane, Springfield - Electric", ((TextView) locations.getListView().getAdapter().getView(3, null, locations.getListView()).findViewById(R.id.address)).getText().toString());
        locations.getListView().performItemClick(null, 3, 3);
        idle();
        firstEditText(screen()).setText("Why is my bill higher?");
        contactUs.findViewById(R.id.take_photo).performClick();
        // The camera is started for a result; the output URI's last segment names the file the app
        // expects under its external file path.
        Intent camera = shadowOf(contactUs).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo bytes are written before the result is delivered, so the file exists when the
        // app reads it.
        Files.write(new File(UtilFile.getExternalFilePath(contactUs), photo.getLastPathSegment()).toPath(), new byte[]{1, 2, 3});
        // receiveResult hands RESULT_OK back to the screen as the camera's result.
        shadowOf(contactUs).receiveResult(camera, Activity.RESULT_OK, null);
        idle();
        contactUs.findViewById(R.id.report_problem_confirm_confirm_btn).performClick();
        waitFor(() -> contactUs("contacts").size() == 1);
        assertEquals("AQID", contactUs("contacts").get(0).getAsJsonObject().get("attachment").getAsString());

        JsonObject entry = contactUs("contacts").get(0).getAsJsonObject().getAsJsonObject("entry");
        assertEquals("100201", entry.getAsJsonArray("accountAndServices").get(0).getAsJsonObject().get("account").getAsString());
        assertEquals("Why is my bill higher?", entry.get("comments").getAsString());
        assertEquals("BQ", entry.getAsJsonObject("contactReason").get("contactTrackingReasonCode").getAsString());
    }

    @Test
    public void anOutageReportIsStoredWithItsCallBackNumberAndMarksOutagesForRefresh() throws Exception {
        // Turns on the call-back number setting on the server; the refresh makes the app read it
        // before the outage form is opened.
        server.store().data().getAsJsonObject("configuration").getAsJsonObject("settings").addProperty("enterOutageCallbackNumber", true);
        SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).refresh();
        // The home screen reads and clears the refresh mark as its status card loads; that comes first.
        TextView status = home.findViewById(R.id.service_description);
        waitFor(() -> status.isShown() && status.getText().length() > 0);
        choose("Report an outage");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        idle();
        // The outage form has no photo button, so the first shown text box is the call-back
        // number.
        assertFalse(contactUs.findViewById(R.id.take_photo).isShown());
        firstEditText(screen()).setText("555-0199");
        contactUs.findViewById(R.id.report_problem_confirm_confirm_btn).performClick();
        // The server already holds two seeded outages, so the report makes three and sits at index
        // 2.
        waitFor(() -> contactUs("outages").size() == 3);

        JsonObject reported = contactUs("outages").get(2).getAsJsonObject();
        assertEquals("100202", reported.get("account").getAsString());
        assertEquals("7002", reported.get("serviceLocation").getAsString());
        assertEquals("555-0199", reported.get("callBackNumber").getAsString());
        // The home screen cleared this mark while loading, so seeing it set again shows the report
        // set it.
        waitFor(() -> SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).getBoolean("refreshOutages", false));
    }

    @Test
    public void theOutageListShowsTheSeededOutagesWithTheirServiceAddresses() {
        choose("Track outages");
        RecyclerView list = contactUs.findViewById(R.id.power_outage_list);
        // Waits for the adapter to be set and both seeded outages to be bound as rows.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);

        View current = list.getChildAt(0);
        assertEquals("O-1001", value(current, R.id.reference_number));
        assertEquals("100201", value(current, R.id.account));
        assertEquals("12 Orchard Lane, Springfield", value(current, R.id.service_address));
        // The current outage hides its restore date; the restored one shows it.
        assertEquals(View.GONE, current.findViewById(R.id.restore_date).getVisibility());
        View restored = list.getChildAt(1);
        assertEquals("40 Mill Road, Springfield", value(restored, R.id.service_address));
        assertEquals(View.VISIBLE, restored.findViewById(R.id.restore_date).getVisibility());
    }

    @Test
    public void withEveryAccountInactiveOptionsThatNeedAServiceLocationAreLeftOut() {
        // A new screen started with the allAccountsInactive extra replaces the one opened in
        // setup.
        contactUs = Robolectric.buildActivity(ContactUsActivity.class, new Intent().putExtra("allAccountsInactive", true)).setup().get();
        waitFor(() -> find(screen(), "Tree trimming request") != null);
        // Options needing a service location are left out; the custom form that showed still
        // appears.
        assertNull(find(screen(), "Billing question"));
        assertNull(find(screen(), "Report an outage"));
    }

    private JsonArray contactUs(String part) {
        // part names an array under the server's contactUs object, such as contacts, outages or
        // serviceOrders.
        return server.store().data().getAsJsonObject("contactUs").getAsJsonArray(part);
    }

    private View screen() {
        return contactUs.findViewById(R.id.root_container);
    }

    private void choose(String title) {
        ((View) find(screen(), title).getParent()).performClick();
        idle();
    }

    private static String value(View row, int item) {
        // Each detail item in a row holds its own value TextView, looked up inside the item.
        return ((TextView) row.findViewById(item).findViewById(R.id.value)).getText().toString();
    }

    private static TextView find(View view, String text) {
        // Depth-first search for the first shown TextView whose text equals the given text
        // exactly; null when none does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        // Depth-first search for the first shown EditText in child order; null when there is none.
        if (view instanceof EditText && view.isShown()) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
