/*
 * Drives the meter-reading screen end to end in Robolectric against a CoopServer started for each
 * test. Setup signs in through SignedInMember, finds the menu entry on the home screen by its
 * label, waits for the Intent that entry starts, and builds the meter screen from it. Each test
 * enters a reading through submit. Where the screen starts ReadMeterService, runService builds
 * that IntentService from the captured Intent and runs it on the test thread. The checks then
 * cover the result code, the latest dialog's message and the server's JSON store. The main looper
 * is idled after every click so that posted work runs before the asserts.
 */
package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.server.service.ReadMeterService;
import coop.nisc.android.core.ui.widget.FloatingEditText;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

/**
 * Entering a meter reading against the co-op server stand-in, from the home screen's entry through
 * the meter list to the stored reading: a valid reading, one that validation rejects, one that
 * warns and is sent after "yes", one that the server refuses, and a present reading that the
 * co-op's settings let the member change or not.
 */
@RunWith(RobolectricTestRunner.class)
public class EnterMeterReadingTest {
    private static final String EMAIL = "member@demo.coop";

    /**
     * Started fresh in setup and stopped after each test; its store is the live JSON that the
     * tests edit and read back.
     */
    private CoopServer server;
    /**
     * The Intent that the home screen's menu entry starts; pickMeter reuses it for every new meter
     * screen, so setup must capture it before the first pickMeter call.
     */
    private Intent started;
    /**
     * The screen under test; pickMeter replaces it, as the settings test does when it builds a
     * second screen.
     */
    private EnterMeterReadingActivity activity;

    @Before
    public void startOnTheFirstMeter() throws Exception {
        server = SignedInMember.start();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView menu = home.findViewById(R.id.navigationMenu);
        // Finds the row by its visible label rather than by a fixed index; each row's item is a
        // map carrying a label entry.
        int entry = 0;
        while (!home.getString(R.string.navigation_enter_meter_reading).equals(((Map<?, ?>) menu.getItemAtPosition(entry)).get("label"))) {
            entry++;
        }
        menu.performItemClick(null, entry, menu.getItemIdAtPosition(entry));
        // The entry loads the accounts and meters on a worker thread, then starts the screen.
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to ten seconds, draining the main looper on each pass so the worker's
        // posted start can run; if nothing starts in time, started stays null.
        while ((started = shadowOf(home).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Position 0 is the seeded meter whose number and member name are asserted next, and
        // storedMeter reads it back.
        activity = pickMeter(0);
        assertEquals("E-4471", ((TextView) activity.findViewById(R.id.meter_reading_meter_number)).getText().toString());
        assertEquals("Pat Member", ((TextView) activity.findViewById(R.id.customer_name_number)).getText().toString());
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void aValidReadingIsStoredAndGivesResult203() {
        // Opens the date picker from the date spinner, then sets a date and confirms it; idling
        // after each click lets the dialog show and the chosen date reach the screen before
        // submit.
        activity.findViewById(R.id.enter_meter_read_date_spinner).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, Calendar.DECEMBER, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        submit("48350");

        // The screen only starts the service; nothing reaches the server until runService runs it.
        runService();
        assertEquals(203, shadowOf(activity).getResultCode());
        assertEquals(48350, storedMeter().get("unprocessedMeterReading").getAsLong());
        // The expected value is local midnight of the picked day in the default time zone, so the
        // screen must store the date in that same form for this to match.
        assertEquals(new GregorianCalendar(2025, Calendar.DECEMBER, 1).getTimeInMillis(), storedMeter().get("unprocessedReadingDate").getAsLong());
        assertEquals(activity.getString(R.string.bill_pay_dialog_meter_reading), latestMessage());
    }

    @Test
    public void aReadingBelowThePreviousOneShowsTheErrorAndIsNotSent() {
        // The message asserted below shows that 48000 fails the lower-than-previous check on the
        // screen itself.
        submit("48000");

        assertEquals("The reading is lower than the previous reading.", latestMessage());
        // A null next service proves that no request left the screen, and the store still has no
        // unprocessed reading.
        assertNull(shadowOf(activity).getNextStartedService());
        assertFalse(storedMeter().has("unprocessedMeterReading"));
    }

    @Test
    public void theReadingFieldTakesDigitsOnly() {
        EditText field = ((FloatingEditText) activity.findViewById(R.id.enter_meter_read_value)).getEditText();
        // Appending through the Editable runs the field's input filters: the comma and the letter
        // O are dropped, so 48,9O0 becomes 4890.
        field.getText().append("48,9O0");
        assertEquals("4890", field.getText().toString());
        // The filtered 4890 is then below the previous reading, so the same message shows that the
        // filtered text is what gets validated.
        activity.findViewById(R.id.confirm_meter_read_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("The reading is lower than the previous reading.", latestMessage());
    }

    @Test
    public void aReadingThatWarnsIsSentAfterYes() {
        // 48210 passes validation but asks for confirmation, so no service is started yet; peek
        // leaves the started-service queue untouched.
        submit("48210");
        assertNull(shadowOf(activity).peekNextStartedService());

        // The confirmation is a DialogFragment under that tag; its positive button starts the
        // service that runService then runs.
        DialogFragment confirmation = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirmationDialogTag");
        ((AlertDialog) confirmation.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        runService();
        assertEquals(203, shadowOf(activity).getResultCode());
        assertEquals(48210, storedMeter().get("unprocessedMeterReading").getAsLong());
    }

    @Test
    public void aReadingTheServerRefusesShowsTheFailure() {
        // Raising the previous reading to 50000 only on the server lets 48350 pass the screen's
        // check, which uses the data it already loaded, but makes the service's submission fail.
        storedMeter().addProperty("previousMeterReading", 50000);
        submit("48350");

        runService();
        assertEquals(activity.getString(R.string.bill_pay_dialog_meter_reading_error), latestMessage());
        assertFalse(storedMeter().has("unprocessedMeterReading"));
    }

    @Test
    public void theCoopsSettingDecidesWhetherAPresentReadingCanBeChanged() throws Exception {
        // The second meter already has a present reading; under the seeded settings it stays
        // editable and the no-submission label is hidden.
        activity = pickMeter(1);
        assertTrue(activity.findViewById(R.id.confirm_meter_read_button).isEnabled());
        assertFalse(activity.findViewById(R.id.enter_meter_read_no_submission_lbl).isShown());

        // Changing the server's configuration alone does not reach the app; refresh reloads it
        // before the new screen is built.
        server.store().data().getAsJsonObject("configuration").getAsJsonObject("settings").addProperty("enterMeterReadingsUpdatePresentAllowed", false);
        SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).refresh();
        activity = pickMeter(1);

        // The present reading 12190 fills the field, but confirm is disabled and the label
        // explains that no submission is possible.
        assertEquals("12190", ((FloatingEditText) activity.findViewById(R.id.enter_meter_read_value)).getEditText().getText().toString());
        assertFalse(activity.findViewById(R.id.confirm_meter_read_button).isEnabled());
        TextView readOnly = activity.findViewById(R.id.enter_meter_read_no_submission_lbl);
        assertTrue(readOnly.isShown());
        assertEquals(activity.getString(R.string.bill_pay_meter_reading_no_submission), readOnly.getText().toString());
    }

    /**
     * Builds a fresh meter screen from the captured Intent, checks that the seeded data lists two
     * meters, and clicks the given row, using its position as its id too; idling lets the click's
     * posted work open the reading form.
     */
    private EnterMeterReadingActivity pickMeter(int position) {
        EnterMeterReadingActivity screen = Robolectric.buildActivity(EnterMeterReadingActivity.class, started).setup().get();
        ListView meters = screen.findViewById(android.R.id.list);
        assertEquals(2, meters.getAdapter().getCount());
        meters.performItemClick(meters.getAdapter().getView(position, null, meters), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * Types the reading and presses confirm, then idles so any validation message or confirmation
     * shows before the caller asserts; it never runs a started service itself.
     */
    private void submit(String reading) {
        ((FloatingEditText) activity.findViewById(R.id.enter_meter_read_value)).getEditText().setText(reading);
        activity.findViewById(R.id.confirm_meter_read_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the service the screen started, as the system would, and delivers its answer.
     */
    private void runService() {
        // Consumes the started-service entry, so each call needs a service of its own; create
        // followed by handleIntent runs the service's work synchronously on the test thread.
        Intent service = shadowOf(activity).getNextStartedService();
        assertNotNull(service);
        Robolectric.buildIntentService(ReadMeterService.class, service).create().handleIntent();
        // Idling delivers the service's answer to the screen, which then sets its result and shows
        // the message.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private JsonObject storedMeter() {
        // Returns the server's live object, so properties a test adds here reach the server
        // directly.
        return server.store().data().getAsJsonArray("readMeters").get(0).getAsJsonObject();
    }

    private static String latestMessage() {
        // Reads the message view of the newest dialog Robolectric recorded; this fails if no
        // dialog has been shown.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }
}
