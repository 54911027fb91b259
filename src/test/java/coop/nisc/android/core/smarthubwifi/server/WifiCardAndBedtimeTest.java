/*
 * Robolectric tests of the Wi-Fi screens: sign-in keeping the Wi-Fi token, the home screen's Wi-Fi
 * card, sign-out and saving a device's bedtime. Each test binds a fresh in-memory database into
 * the app's injector, then starts a signed-in CoopServer through SignedInMember. After the test,
 * SignedInMember.stop removes the windows and stops the server, and the database is closed.
 * Bedtime saves are enqueued with the job scheduler. The shadow records each work item, and
 * runEnqueuedWork runs the service's onHandleWork directly with the one recorded intent. The tests
 * pass conditions to waitFor before asserting on asynchronous results.
 */
package coop.nisc.android.core.smarthubwifi.server;

import static coop.nisc.android.core.ui.activity.SignInTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.smarthubwifi.pojo.BedtimePCListItem;
import coop.nisc.android.core.smarthubwifi.server.provider.WIFICpeProvider;
import coop.nisc.android.core.smarthubwifi.ui.activity.WIFIParentalControlActivity;
import coop.nisc.android.core.ui.activity.HomeActivity;
import coop.nisc.android.core.ui.activity.LoginActivity;
import coop.nisc.android.core.ui.widget.CustomSwitch;
import coop.nisc.android.core.viewmodel.LoadableResource;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;

import toothpick.config.Module;

/**
 * The Wi-Fi card and a device's bedtime schedule against the co-op server stand-in, with the
 * database in memory. Bedtime work is run through WIFIUpdateBedtimePCService with the intent the
 * screen enqueued.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WifiCardAndBedtimeTest.WorkKeepingJobScheduler.class)
public class WifiCardAndBedtimeTest {
    private static final String EMAIL = SignedInMember.EMAIL;
    /**
     * A device in the server's data, found among the first CPE's devices by the device helper.
     */
    private static final String TABLET = "3c:22:fb:01:02:03";

    private CoopServer server;
    private NiscMobileRoomDatabaseProvider database;

    /** Robolectric's job scheduler, which also keeps the work enqueued, as the platform hands it on. */
    @Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class WorkKeepingJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
        /**
         * Static, so it outlives each test; startServer clears it so a test counts only its own
         * work.
         */
        static final List<JobWorkItem> WORK = new ArrayList<>();

        @Implementation
        @Override
        public int enqueue(JobInfo job, JobWorkItem work) {
            // Recorded before delegating, so enqueueing still behaves as Robolectric's scheduler
            // does.
            WORK.add(work);
            return super.enqueue(job, work);
        }
    }

    @Before
    public void startServer() throws Exception {
        WorkKeepingJobScheduler.WORK.clear();
        database = NiscMobileRoomDatabaseProvider.createInMemory(RuntimeEnvironment.getApplication());
        // Installed before the server starts and the member is signed in. Everything resolved
        // afterwards therefore uses this test's database.
        SmartHubToothpick.getInjector().getScope().installTestModules(new Module() {{
            bind(NiscMobileRoomDatabaseProvider.class).toInstance(database);
        }});
        server = SignedInMember.start();
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
        // Closed only after the server has stopped and the windows are gone.
        database.get().close();
    }

    @Test
    public void signingInToAWifiCoopKeepsTheWifiTokenOnlyWhenTheCoopOffersWifi() {
        // When the co-op details do not offer Wi-Fi, sign-in stores no Wi-Fi token.
        assertEquals("", signIn("{\"smarthubWifiEnabled\":false}").getString("wifiToken", ""));

        SharedPreferences preferences = signIn("{\"smarthubWifiEnabled\":true}");

        // With Wi-Fi offered, the stored token is exactly the one the server keeps for the member,
        // and the manageable-devices flag is set.
        assertEquals(wifiOf(EMAIL).get("token").getAsString(), preferences.getString("wifiToken", null));
        assertTrue(preferences.getBoolean("wifiManageableDevices", false));
    }

    @Test
    public void theHomeScreenShowsTheRouterAndItsDevicesAndKeepsThemCached() {
        // Puts the Wi-Fi sign-in state straight into the preferences instead of going through the
        // login screen.
        signInToWifi();

        Activity home = openHome();
        assertEquals("Living room router", text(home, R.id.device_status_header));
        assertEquals("2 connected devices", text(home, R.id.connect_devices_count));
        assertEquals("Online", text(home, R.id.device_overview_status_text));
        // Each entry is a device name, then the text of its monthly_usage view, which here shows
        // the bedtime.
        assertEquals(List.of("Emma's tablet\nNo bedtime", "family-laptop\nBedtime 22:30 to 06:30"), devices(home));

        // Removes the second device from the server's live data. The second home screen still
        // lists two, which the test takes as the card coming from the cached copy.
        wifiOf(EMAIL).getAsJsonArray("cpes").get(0).getAsJsonObject().getAsJsonArray("devices").remove(1);
        assertEquals(2, devices(openHome()).size());
    }

    @Test
    public void signingOutForgetsTheMembersWifiTokenAndRouters() {
        signInToWifi();
        Activity home = openHome();
        ExpandableListView menu = home.findViewById(R.id.navigationMenu);

        // Sign-out is the last entry of the navigation menu; the click is made without a view.
        int signOut = menu.getCount() - 1;
        menu.performItemClick(null, signOut, menu.getItemIdAtPosition(signOut));

        // Signing out clears the token, and the CPE and its configuration rows are gone from the
        // database.
        assertEquals("", SmartHubToothpick.getInjector().getInstance(SharedPreferences.class).getString("wifiToken", ""));
        assertNull(database.get().cpeDAO().getFirstCpeId());
        assertNull(database.get().cpeConfigurationDAO().getCpeConfigurationByCpe("cpe-4410"));
    }

    @Test
    public void aBedtimeSavedOnTheScreenIsStoredOnTheServerAndInTheCache() {
        signInToWifi();
        Activity home = openHome();
        ((ViewGroup) home.findViewById(R.id.wifi_overview_container)).getChildAt(0).performClick();
        WIFIParentalControlActivity screen = Robolectric.buildActivity(WIFIParentalControlActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("Emma's tablet", screen.getTitle().toString());

        ((CustomSwitch) screen.findViewById(R.id.disable_internet_switch)).setChecked(true);
        ((LinearLayout) screen.findViewById(R.id.from_cont)).getChildAt(0).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The picker is set to 20:15 and confirmed before saving.
        picker.updateTime(20, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.findViewById(R.id.save_button).performClick();
        // Saving must have enqueued exactly one work item; running it sends the bedtime to the
        // server.
        runEnqueuedWork();
        waitFor(screen::isFinishing);

        assertEquals(ResultCode.WIFI_BEDTIME_PC_UPDATED, shadowOf(screen).getResultCode());
        JsonObject stored = device(TABLET).getAsJsonObject("bedTimePc");
        // Start, end and enabled flag are joined into one string, so a single comparison checks
        // all three on the server.
        assertEquals("20:15-07:00 true", stored.get("startTime").getAsString() + "-" + stored.get("endTime").getAsString() + " " + stored.get("enabled").getAsBoolean());
        BedtimePCListItem cached = database.get().bedTimePcDAO().getBedtimePcByMacAddress(TABLET);
        // The cache must hold a row with a positive id and the same three values.
        assertTrue(cached.getId() > 0);
        assertEquals("20:15-07:00 true", cached.getStartTime() + "-" + cached.getEndTime() + " " + cached.getEnabled());
        // A fresh home screen shows the new start time for the tablet, while the laptop is
        // unchanged.
        assertEquals(List.of("Emma's tablet\nBedtime 20:15 to 07:00", "family-laptop\nBedtime 22:30 to 06:30"), devices(openHome()));
    }

    @Test
    public void aBedtimeForAnUnknownDeviceGivesTheErrorOnTheScreenAndStoresNothing() {
        signInToWifi();
        // Injected so the test can watch the bedtime-update result the screen observes.
        WIFIUpdateConnectedDevicesManager manager = SmartHubToothpick.getInjector().getInstance(WIFIUpdateConnectedDevicesManager.class);
        // The MAC is not among the router's devices, so the server must refuse it.
        WIFIParentalControlActivity screen = Robolectric.buildActivity(WIFIParentalControlActivity.class, new Intent()
                .putExtra(IntentExtra.CPE_ID, "cpe-4410")
                .putExtra(IntentExtra.UPDATE_BEDTIME_PC, new BedtimePCListItem(0, "00:00:00:00:00:99", true, "21:00", "07:00"))).setup().get();

        screen.findViewById(R.id.save_button).performClick();
        runEnqueuedWork();
        // Waits until a result exists and is no longer LOADING. The main looper is then idled so
        // the error dialog gets shown.
        waitFor(() -> manager.getBedtimeUpdates().getValue() != null && manager.getBedtimeUpdates().getValue().getStatus() != LoadableResource.Status.LOADING);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(LoadableResource.Status.ERROR, manager.getBedtimeUpdates().getValue().getStatus());
        // The server's message is shown in a dialog, and the screen stays open.
        assertEquals("The device is not connected to this router.",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(screen.isFinishing());
        // Nothing is cached for the refused device.
        assertNull(database.get().bedTimePcDAO().getBedtimePcByMacAddress("00:00:00:00:00:99"));
    }

    @Test
    public void aScreenTurnedWhileItsBedtimeIsSavedClosesOnceItIsStored() {
        signInToWifi();
        // The controller is kept so the screen can be recreated mid-save.
        ActivityController<WIFIParentalControlActivity> controller = Robolectric.buildActivity(WIFIParentalControlActivity.class, new Intent()
                .putExtra(IntentExtra.CPE_ID, "cpe-4410")
                .putExtra(IntentExtra.UPDATE_BEDTIME_PC, new BedtimePCListItem(0, TABLET, true, "21:00", "07:00"))).setup();

        controller.get().findViewById(R.id.save_button).performClick();
        // Recreated after save was tapped but before the work runs, as a rotation would do. The
        // new instance must still receive the result and finish.
        WIFIParentalControlActivity screen = controller.recreate().get();
        runEnqueuedWork();

        waitFor(screen::isFinishing);
        assertEquals(ResultCode.WIFI_BEDTIME_PC_UPDATED, shadowOf(screen).getResultCode());
    }

    /**
     * Writes the given co-op details, then signs in through the login screen with the member's
     * address and password. The preferences are returned so a test can read what sign-in stored.
     */
    private SharedPreferences signIn(String coopDetailJson) {
        SharedPreferences preferences = SmartHubToothpick.getInjector().getInstance(SharedPreferences.class);
        preferences.edit().putString("coopDetail", coopDetailJson).commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText(EMAIL);
        ((EditText) login.findViewById(R.id.login_password)).setText("Member#2024");
        login.findViewById(R.id.login_button).performClick();
        waitFor(login::isFinishing);
        return preferences;
    }

    /** Signs in to the co-op, which offers its Wi-Fi service, and to that service, as sign-in does. */
    private void signInToWifi() {
        SharedPreferences preferences = SmartHubToothpick.getInjector().getInstance(SharedPreferences.class);
        try {
            // Refreshed before the details are read, so the stored co-op JSON is current.
            SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class).refresh();
            preferences.edit().putString("email", EMAIL)
                    .putString("coopDetail", preferences.getString("coopDetail", "").replace("\"smarthubWifiEnabled\": false", "\"smarthubWifiEnabled\": true"))
                    .putString("wifiToken", SmartHubToothpick.getInjector().getInstance(WIFICpeProvider.class).login().getToken())
                    .putBoolean("wifiManageableDevices", true).commit();
        } catch (Exception e) {
            // Rethrown unchecked, so the tests calling this need no throws clause.
            throw new AssertionError(e);
        }
    }

    /** The home screen, once its Wi-Fi card has loaded. */
    private static Activity openHome() {
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Also stops waiting when the error view shows, so a failed load ends the wait instead of
        // hanging it.
        waitFor(() -> home.findViewById(R.id.wifi_overview_container) != null
                && (((ViewGroup) home.findViewById(R.id.wifi_overview_container)).getChildCount() > 0
                || home.findViewById(R.id.wifi_overview_error_retrieving_data).isShown()));
        return home;
    }

    /**
     * Reads the card's rows in screen order, each as name, newline, then the monthly_usage text.
     */
    private static List<String> devices(Activity home) {
        ViewGroup container = home.findViewById(R.id.wifi_overview_container);
        List<String> devices = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            devices.add(((TextView) container.getChildAt(i).findViewById(R.id.device_name)).getText()
                    + "\n" + ((TextView) container.getChildAt(i).findViewById(R.id.monthly_usage)).getText());
        }
        return devices;
    }

    private static String text(Activity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    /**
     * The member's section of the server's live JSON, so edits made through it change what the
     * server answers.
     */
    private JsonObject wifiOf(String email) {
        return server.store().data().getAsJsonObject("wifi").getAsJsonObject(email);
    }

    /**
     * Searches only the first CPE's devices, and fails the test if the MAC is absent.
     */
    private JsonObject device(String macAddr) {
        for (var device : wifiOf(EMAIL).getAsJsonArray("cpes").get(0).getAsJsonObject().getAsJsonArray("devices")) {
            if (device.getAsJsonObject().get("macAddr").getAsString().equals(macAddr)) {
                return device.getAsJsonObject();
            }
        }
        throw new AssertionError(macAddr);
    }

    private void runEnqueuedWork() {
        // Exactly one item must have been enqueued. The service is built and its onHandleWork
        // called directly with that item's intent.
        assertEquals(1, WorkKeepingJobScheduler.WORK.size());
        Robolectric.buildService(WIFIUpdateBedtimePCService.class).create().get().onHandleWork(WorkKeepingJobScheduler.WORK.get(0).getIntent());
    }
}
