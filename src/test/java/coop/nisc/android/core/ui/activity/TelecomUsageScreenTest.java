/*
 * Drives the telecom usage screen end to end under Robolectric against a server started for a
 * signed-in member, with nothing run in the background. Each request the screen starts stays
 * queued until runStartedService builds TelecomUsageProviderService, runs its onHandleIntent on
 * the test thread and idles the main looper so the answer reaches the screen. A test must
 * therefore call it once per request, in the order the screen sends them, before asserting on
 * views. Expected numbers come from the server's seeded JSON through seeded, so chart points are
 * checked against the same data the service reads. texts, set, sum and text turn views and chart
 * data into plain values for the assertions.
 */
package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.server.service.TelecomUsageProviderService;

import coopserver.CoopServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.text.DateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * The telecom usage screen against the co-op server stand-in, each request run through
 * TelecomUsageProviderService as the screen starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class TelecomUsageScreenTest {
    /** December 1, 2026 is the 62nd seeded day; the seed ends on December 15. */
    private static final int DECEMBER_FIRST = 61;

    /**
     * Started in openScreen and stopped in stopServer, so each test gets its own server and its
     * own copy of the seeded store.
     */
    private CoopServer server;
    /**
     * Tests that recreate the screen reassign this and services, because openService and text read
     * these fields and would otherwise act on the destroyed instance.
     */
    private TelecomUsageActivity activity;
    private ListView services;

    @Before
    public void openScreen() throws Exception {
        // The server must run before the activity is built, since the screen's first request is
        // run against it straight away.
        server = SignedInMember.start();
        activity = Robolectric.buildActivity(TelecomUsageActivity.class).setup().get();
        // Runs the service-list request that setup() queued; without it the list below has no
        // rows.
        runStartedService();
        services = activity.findViewById(R.id.accounts);
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void theHomeScreensDrawerOpensTelecomUsage() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ExpandableListView drawer = home.findViewById(R.id.navigationMenu);
        // The loop does not stop at the first match, so every row whose text contains the label is
        // clicked; the assertion reads only the first activity started.
        for (int i = 0; i < drawer.getCount(); i++) {
            if (drawer.getItemAtPosition(i).toString().contains(home.getString(R.string.navigation_telecom_usage))) {
                drawer.performItemClick(null, i, i);
            }
        }

        assertEquals(TelecomUsageActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theSeededMembersServicesAreListed() {
        // Each row's texts are joined with newlines by texts. The internet row is at position 0
        // and the wireless row at 1, which the openService(0) and openService(1) calls in other
        // tests rely on.
        assertEquals(List.of("Internet\nFiber Internet 500 Mbps\nAccount 300101, agreement 1",
                "Wireless\nFamily Share Wireless\nAccount 300101, agreement 2"), texts(services));
    }

    @Test
    public void aWirelessServiceShowsItsLinesUsage() throws Exception {
        openService(1);

        // Each child of the container is one plan, read depth-first: title, summary, plan name,
        // header, then name and amount per line. The totals follow from the lines: 6144 + 3890 +
        // 1210 = 11244 MB, and 11244 / 20480 is about 0.549, shown as 55%. Voice is 412 + 138 + 95
        // = 645 minutes.
        ViewGroup plans = activity.findViewById(R.id.root_container);
        assertEquals(List.of("Shared data", "11244 of 20480 MB used (55%)", "Family Share 20 GB", "Usage by line",
                "Line 2", "6144 MB", "Line 3", "3890 MB", "Line 4", "1210 MB"), texts(plans.getChildAt(0)));
        assertEquals(List.of("Voice", "645 minutes used (unlimited)", "Unlimited Talk and Text", "Usage by line",
                "Line 2", "412 minutes", "Line 3", "138 minutes", "Line 4", "95 minutes"), texts(plans.getChildAt(1)));
    }

    @Test
    public void anInternetServicesAccumulatedChartSumsDownloadAndUploadPerDay() throws Exception {
        openService(0);

        LineChart chart = activity.findViewById(R.id.accumulated_usage);
        // One entry per seeded day of the current cycle, fifteen in all, since the seed stops
        // fifteen days into it.
        IDataSet<?> total = set(chart, activity.getString(R.string.usage_label_total_data_usage));
        assertEquals(15, total.getEntryCount());
        // Entry n must equal the running total of download plus upload over days 0 to n. For
        // example, entry 1 is day 0's two values plus day 1's two values. The 0.01 tolerance
        // absorbs the chart's float values.
        double sum = 0;
        for (int day = 0; day < 15; day++) {
            sum += seeded("downloadGb", DECEMBER_FIRST + day) + seeded("uploadGb", DECEMBER_FIRST + day);
            assertEquals(sum, total.getEntryForIndex(day).getY(), 0.01);
        }
        // The estimate covers every day of the 31-day cycle, not only the days with data.
        assertEquals(31, set(chart, activity.getString(R.string.usage_label_estimated_data_usage)).getEntryCount());

        // Selecting x 4, the fifth day, with the listener call turned on is what refills the
        // summary text views asserted below.
        chart.highlightValue(new Highlight(4, 0, 2), true);
        double download = 0;
        double upload = 0;
        // The summary counts days 0 to 4 inclusive. The percentage is (download + upload) * 100 /
        // 400, with 400 GB being the limit checked below; five days totalling 20 GB would show 5.
        for (int day = 0; day <= 4; day++) {
            download += seeded("downloadGb", DECEMBER_FIRST + day);
            upload += seeded("uploadGb", DECEMBER_FIRST + day);
        }
        assertEquals(activity.getString(R.string.usage_text_total_usage_with_percentage_format, download + upload, "GB", (download + upload) * 100 / 400),
                text(R.id.accumulated_usage_total));
        assertEquals(activity.getString(R.string.usage_text_download_usage_format, download, "GB"), text(R.id.accumulated_usage_download));
        assertEquals(activity.getString(R.string.usage_text_upload_usage_format, upload, "GB"), text(R.id.accumulated_usage_upload));
        assertEquals(activity.getString(R.string.usage_text_limit_format, 400.0, "GB"), text(R.id.accumulated_usage_limit));

        // Tapping the selected day's label starts the hourly request; runStartedService returns
        // that intent, so its extras can be checked.
        activity.findViewById(R.id.accumulated_usage_date).performClick();
        Intent hourly = runStartedService();
        // The day starts at midnight in the JVM's default zone. The end extra is start + 86399999,
        // the last millisecond of a 24-hour day.
        long fifth = LocalDate.of(2026, 12, 5).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        assertEquals(fifth, hourly.getLongExtra(IntentExtra.START_DATE, 0));
        assertEquals(fifth + 86399999L, hourly.getLongExtra(IntentExtra.END_DATE, 0));
        assertEquals(R.id.hourly_usage_container, ((ViewFlipper) activity.findViewById(R.id.view_flipper)).getCurrentView().getId());
        BarChart hours = activity.findViewById(R.id.hourly_usage);
        assertEquals(24, hours.getData().getEntryCount());
        // The 24 hourly bars of the fifth day must add up to that day's seeded download plus
        // upload.
        assertEquals(seeded("downloadGb", DECEMBER_FIRST + 4) + seeded("uploadGb", DECEMBER_FIRST + 4), sum(hours), 0.01);
    }

    @Test
    public void aPickedDateShowsItsCycleAndADateWithoutUsageSaysSo() throws Exception {
        openService(0);

        // pickDate only confirms the dialog; the request that the pick starts still has to be run
        // on the next line.
        pickDate(2026, Calendar.OCTOBER, 10);
        runStartedService();
        LineChart chart = activity.findViewById(R.id.accumulated_usage);
        // A past cycle gets all 31 days of totals and only two data sets on the chart.
        assertEquals(31, set(chart, activity.getString(R.string.usage_label_total_data_usage)).getEntryCount());
        assertEquals(2, chart.getData().getDataSetCount());
        // The expected range is formatted with the default locale's MEDIUM date format, as the
        // screen's label is, so the check does not depend on the test machine's locale.
        DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
        assertEquals(format.format(new GregorianCalendar(2026, Calendar.OCTOBER, 1).getTime()) + " - "
                + format.format(new GregorianCalendar(2026, Calendar.OCTOBER, 31).getTime()), text(R.id.date_picker_text));

        // This date has no seeded usage, so the screen answers with a dialog.
        pickDate(2026, Calendar.AUGUST, 3);
        runStartedService();
        assertEquals("There is no usage for 2026-08-03.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // chart still refers to the same view, so this shows the earlier cycle's 31 points were
        // left in place.
        assertEquals(31, set(chart, activity.getString(R.string.usage_label_total_data_usage)).getEntryCount());
    }

    @Test
    public void theAccumulatedChartKeepsItsDataAndSelectionWhenTheScreenIsRecreated() throws Exception {
        // A controller of its own is built so the screen can be recreated. The instance from
        // openScreen is left alone, and its queued requests have already been run.
        ActivityController<TelecomUsageActivity> controller = Robolectric.buildActivity(TelecomUsageActivity.class).setup();
        activity = controller.get();
        runStartedService();
        services = activity.findViewById(R.id.accounts);
        openService(0);
        ((LineChart) activity.findViewById(R.id.accumulated_usage)).highlightValue(new Highlight(6, 0, 2), true);

        activity = controller.recreate().get();
        // Idling lets the recreated screen restore its chart from saved state before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        LineChart chart = activity.findViewById(R.id.accumulated_usage);
        assertEquals(15, set(chart, activity.getString(R.string.usage_label_total_data_usage)).getEntryCount());
        assertEquals(6f, chart.getHighlighted()[0].getX(), 0f);
        // No request was queued by the recreated screen, so the 15 entries and the selection came
        // back without a new service call.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    @Test
    public void theServicesAreListedWhenTheScreenIsRecreatedWhileTheyLoad() {
        ActivityController<TelecomUsageActivity> controller = Robolectric.buildActivity(TelecomUsageActivity.class).setup();
        // Recreating before the list request has run leaves two list requests queued, one from
        // each instance. Both are run, and the recreated screen must still show exactly the two
        // seeded services.
        activity = controller.recreate().get();
        runStartedService();
        runStartedService();

        services = activity.findViewById(R.id.accounts);
        assertEquals(2, services.getAdapter().getCount());
    }

    @Test
    public void theServicesAreListedWhenTheyArriveWhileTheScreenIsInTheBackground() {
        ActivityController<TelecomUsageActivity> controller = Robolectric.buildActivity(TelecomUsageActivity.class).setup();
        // State is saved while the screen is stopped, so the answer below arrives while it is in
        // the background and must still be shown after restart.
        controller.pause().stop().saveInstanceState(new Bundle());
        runStartedService();
        activity = controller.restart().resume().get();

        services = activity.findViewById(R.id.accounts);
        assertEquals(2, services.getAdapter().getCount());
    }

    @Test
    public void theMenuShowsDailyMonthlyAndApplicationUsage() throws Exception {
        openService(0);

        // Menu items are picked by index: 2 for daily, 4 for monthly and 5 for application usage.
        // Each choice queues one request, which is run right after.
        shadowOf(activity).clickMenuItem(2);
        runStartedService();
        assertEquals(15, ((BarChart) activity.findViewById(R.id.daily_usage)).getData().getEntryCount());

        shadowOf(activity).clickMenuItem(4);
        runStartedService();
        BarChart months = activity.findViewById(R.id.monthly_usage);
        assertEquals(3, months.getData().getEntryCount());
        double october = 0;
        // Seed index 61 is the first day of December because October and November have 31 + 30 =
        // 61 days. So indexes 0 to 30 are October, the first of the three months charted.
        for (int day = 0; day < 31; day++) {
            october += seeded("downloadGb", day) + seeded("uploadGb", day);
        }
        assertEquals(october, months.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0.01);

        shadowOf(activity).clickMenuItem(5);
        runStartedService();
        PieChart applications = activity.findViewById(R.id.application_usage);
        assertEquals(5, applications.getData().getEntryCount());
        assertEquals(R.id.application_usage_container, ((ViewFlipper) activity.findViewById(R.id.view_flipper)).getCurrentView().getId());
    }

    @Test
    public void anUnknownAccountGivesTheErrorCodeAndItsMessage() throws Exception {
        // The actions line up with errorCodes by index, so the first action, WIRELESS_USAGE, must
        // answer 903. Each is sent straight to the service for account 999, which the seed does
        // not hold.
        String[] actions = {"WIRELESS_USAGE", "INTERNET_USAGE", "HOURLY_INTERNET_USAGE", "DAILY_INTERNET_USAGE",
                "MONTHLY_INTERNET_USAGE", "INTERNET_APPLICATION_USAGE"};
        int[] errorCodes = {903, 905, 907, 909, 911, 913};
        for (int i = 0; i < actions.length; i++) {
            List<Object> answer = new ArrayList<>();
            activity.startService(new Intent(activity, TelecomUsageProviderService.class)
                    .setAction("coop.nisc.android.core.intent.action.ACTION_GET_" + actions[i])
                    .putExtra(IntentExtra.ACCOUNT, 999L).putExtra(IntentExtra.AGREEMENT, 1L)
                    .putExtra(IntentExtra.RESULT_RECEIVER, new ResultReceiver(new Handler(Looper.getMainLooper())) {
                        @Override
                        protected void onReceiveResult(int resultCode, Bundle resultData) {
                            // The receiver records the result code, then the message of the
                            // exception carried in the result bundle, so answer lists them in that
                            // order.
                            answer.add(resultCode);
                            answer.add(((Exception) resultData.getSerializable(IntentExtra.EXCEPTION)).getMessage());
                        }
                    }));
            // The service's answer is posted to the main looper, and runStartedService idles it
            // before the assertion reads answer.
            runStartedService();
            // Only the first action concerns a wireless service; every other action reports an
            // internet service.
            String kind = i == 0 ? "wireless" : "internet";
            assertEquals(List.of(errorCodes[i], "There is no " + kind + " service for account 999, agreement 1."), answer);
        }

        // Removing the member's internet data from the live store makes the screen's own request
        // for the internet row fail, which it shows in a dialog.
        server.store().data().getAsJsonObject("telecom").getAsJsonObject(SignedInMember.EMAIL).remove("internet");
        openService(0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("There is no internet service for account 300101, agreement 1.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    private void pickDate(int year, int month, int day) {
        // The first idle lets the date picker dialog appear. The second lets the confirmed date
        // reach the screen and start its request, which the caller must then run.
        activity.findViewById(R.id.accumulated_usage_date_range).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void openService(int position) throws Exception {
        // A row view is made from the adapter for the click, since the list is not laid out on
        // screen.
        services.performItemClick(services.getAdapter().getView(position, null, services), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        runStartedService();
    }

    /**
     * Runs the service on the request the screen started last, as the system would, and hands its
     * answer to the screen.
     */
    private static Intent runStartedService() {
        // Takes the oldest started-service intent not yet taken. assertNotNull fails the test when
        // the screen started nothing.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull(intent);
        TelecomUsageProviderService service = Robolectric.buildService(TelecomUsageProviderService.class, intent).create().get();
        // Only onHandleIntent is called, by reflection, so the work runs on the test thread. The
        // idle that follows delivers the ResultReceiver callback posted to the main looper.
        ReflectionHelpers.callInstanceMethod(service, "onHandleIntent", ReflectionHelpers.ClassParameter.from(Intent.class, intent));
        shadowOf(Looper.getMainLooper()).idle();
        return intent;
    }

    private double seeded(String series, int day) {
        // Reads the seeded series of account 300101, agreement 1. Index 0 is the first seeded day,
        // and DECEMBER_FIRST offsets from it.
        JsonObject internet = server.store().data().getAsJsonObject("telecom").getAsJsonObject(SignedInMember.EMAIL)
                .getAsJsonObject("internet").getAsJsonObject("300101-1");
        JsonArray values = internet.getAsJsonArray(series);
        return values.get(day).getAsDouble();
    }

    private static IDataSet<?> set(LineChart chart, String label) {
        for (ILineDataSet set : chart.getData().getDataSets()) {
            if (label.equals(set.getLabel())) {
                return set;
            }
        }
        // A missing label fails the test with that label, rather than returning null to the
        // caller.
        throw new AssertionError("No data set " + label);
    }

    private static double sum(BarChart chart) {
        double sum = 0;
        // Only the first data set is summed, which the hourly chart is read through.
        for (int i = 0; i < chart.getData().getDataSetByIndex(0).getEntryCount(); i++) {
            sum += chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
        }
        return sum;
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // ListView is checked before ViewGroup because it is a ViewGroup too. Reading its children
        // would give only the row views that are laid out, while the adapter yields every row.
        // Views of any other kind add nothing.
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                texts.add(String.join("\n", texts(list.getAdapter().getView(i, null, list))));
            }
        } else if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
