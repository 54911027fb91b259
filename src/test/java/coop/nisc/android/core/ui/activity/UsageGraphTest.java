/*
 * Robolectric tests that move through the usage menu, graph, settings, meter choice, login and
 * home screens against a started server. Each step takes the intent Robolectric recorded from one
 * activity and builds the next activity from it. chartData returns the first bar data set of the
 * graph's combined chart, or null until it is drawn, so most tests poll it with SignInTest.waitFor
 * before asserting. chooseInSettings runs the real settings screen and hands its result back to
 * the graph. findText and findRow find views by their exact text, so menu rows are clicked by
 * their labels.
 */
package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import coop.nisc.android.core.R;
import coop.nisc.android.core.graph.CombinedChartView;
import coop.nisc.android.core.graph.GraphEntryData;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.pojo.meter.Meter;
import coop.nisc.android.core.pojo.reading.Interval;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.SelectedAccountUsagePreferences;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.util.UtilDate;

import coopserver.CoopServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The usage screens with the server stand-in: the seeded member's usage menu opens the graph of
 * last week, which charts the week's readings by day, and a switch to cost in the settings
 * reloads it as cost; the previous billing period is charted by its own days; Previous from last
 * year shows each month of the year before; the meter choice passes the chosen meters on; the
 * home screen charts this month, last month and the same month last year, for the service chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageGraphTest {

    private CoopServer server;

    @Before
    public void startServer() throws Exception {
        // Each test gets its own started server with the member's accounts, stopped again in
        // stopServer.
        server = SignedInMember.startWithAccounts();
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void timeOfUseIsOfferedForATimeOfUseMeterAndChartsEachRatesShare() {
        // Graph of last week: view "Week" with offset -1.
        UsageGraphActivity graph = Robolectric.buildActivity(UsageGraphActivity.class, UsageChartTest.graphIntent(meter -> { }, "Week", -1))
                .setup().get();
        // Waits for the first drawing before opening settings, so the next wait sees the reloaded
        // chart.
        SignInTest.waitFor(() -> chartData(graph) != null);
        chooseInSettings(graph, R.id.display_tou_radiobutton);
        // Time-of-use bars are stacked with one value per rate, so two y values on the first entry
        // show the reload has finished.
        SignInTest.waitFor(() -> chartData(graph) != null && chartData(graph).getEntryForIndex(0).getYVals().length == 2);
        for (int day = 0; day < 7; day++) {
            float[] rates = chartData(graph).getEntryForIndex(day).getYVals();
            // Each of the seven days must have exactly two rates, both positive.
            assertTrue(rates.length == 2 && rates[0] > 0 && rates[1] > 0);
        }
    }

    @Test
    public void lastWeekFromTheMenuIsChartedByDayAndSettingsSwitchItToCost() {
        UsageHomeMenuActivity menu = Robolectric.buildActivity(UsageHomeMenuActivity.class).setup().get();
        // Menu rows appear asynchronously, so this waits for the row labeled "Last week".
        SignInTest.waitFor(() -> findRow(menu.getWindow().getDecorView(), "Last week") != null);
        findRow(menu.getWindow().getDecorView(), "Last week").performClick();
        Intent graphIntent = shadowOf(menu).getNextStartedActivity();
        assertEquals("Week", graphIntent.getStringExtra("coop.nisc.android.core.ViewType"));
        // The default of 0 makes a missing offset extra fail the -1 check.
        assertEquals(-1, graphIntent.getIntExtra("coop.nisc.android.core.Offset", 0));

        UsageGraphActivity graph = Robolectric.buildActivity(UsageGraphActivity.class, graphIntent).setup().get();
        SignInTest.waitFor(() -> chartData(graph) != null);
        IBarDataSet usage = chartData(graph);
        assertEquals("Usage (kWh)", leftLabel(graph));
        assertEquals(7, usage.getEntryCount());
        float usageTotal = 0;
        for (int day = 0; day < 7; day++) {
            // Every day's usage must be positive; the total is kept to compare with cost later.
            assertTrue(usage.getEntryForIndex(day).getY() > 0);
            usageTotal += usage.getEntryForIndex(day).getY();
        }

        chooseInSettings(graph, R.id.display_cost_radiobutton);
        // chartData is already non-null before the reload, so the left label changing to cost is
        // what shows the new data has arrived.
        SignInTest.waitFor(() -> chartData(graph) != null && "Cost ($)".equals(leftLabel(graph)));
        IBarDataSet cost = chartData(graph);
        assertEquals(7, cost.getEntryCount());
        float costTotal = 0;
        for (int day = 0; day < 7; day++) {
            costTotal += cost.getEntryForIndex(day).getY();
        }
        // Cost below usage holds only while the average price is under one dollar per kWh; for
        // example, 100 kWh at 0.12 gives 12.
        assertTrue(costTotal > 0 && costTotal < usageTotal);
    }

    @Test
    public void thePreviousBillingPeriodFromTheMenuShowsItsOwnDaysOnlyOnceTheNextOnesAreCached() {
        UsageHomeMenuActivity menu = Robolectric.buildActivity(UsageHomeMenuActivity.class).setup().get();
        SignInTest.waitFor(() -> findRow(menu.getWindow().getDecorView(), "Previous billing period") != null);
        // The current billing period is opened and awaited first, before the previous period is
        // opened.
        UsageGraphActivity current = openFromMenu(menu, "Current billing period");
        SignInTest.waitFor(() -> chartData(current) != null);

        UsageGraphActivity previous = openFromMenu(menu, "Previous billing period");
        SignInTest.waitFor(() -> chartData(previous) != null);
        // The billing period the previous-period graph is showing, taken from its controller's
        // view range.
        Interval period = UsageChartTest.fragment(previous).getController().getCurrentViewRange().getCurrentBillingPeriod().getInterval();
        IBarDataSet days = chartData(previous);
        // The bar count must equal the number of days getUnitDiff reports between the period's
        // start and end.
        assertEquals(UtilDate.getUnitDiff(new Date(period.getStart()), new Date(period.getEnd()), Calendar.DAY_OF_YEAR), days.getEntryCount());
        for (int day = 0; day < days.getEntryCount(); day++) {
            // Each entry's data is a list of GraphEntryData; the first one's interval start must
            // fall in the half-open range [start, end).
            long start = ((List<GraphEntryData>) days.getEntryForIndex(day).getData()).get(0).getEntryInterval().getStart();
            assertTrue(start >= period.getStart() && start < period.getEnd());
        }
    }

    @Test
    public void previousFromLastYearShowsEachMonthOfTheYearBefore() {
        UsageHomeMenuActivity menu = Robolectric.buildActivity(UsageHomeMenuActivity.class).setup().get();
        SignInTest.waitFor(() -> findRow(menu.getWindow().getDecorView(), "Last year") != null);
        UsageGraphActivity graph = openFromMenu(menu, "Last year");
        SignInTest.waitFor(() -> chartData(graph) != null);
        // Start of last year's range, recorded before stepping back.
        long lastYearStart = UsageChartTest.fragment(graph).getController().getCurrentViewRange().getStart();

        // The left button moves the graph one range earlier, to the year before last year.
        graph.findViewById(R.id.usage_graph_fragment_left_btn).performClick();
        long yearStart = UsageChartTest.fragment(graph).getController().getCurrentViewRange().getStart();
        // Waits until the twelfth bar starts before last year's start, which shows the chart now
        // holds the earlier year.
        SignInTest.waitFor(() -> start(chartData(graph).getEntryForIndex(11)) < lastYearStart);
        for (int month = 0; month < 12; month++) {
            // Each of the twelve month bars must start within the new range and have positive
            // usage.
            assertTrue(start(chartData(graph).getEntryForIndex(month)) >= yearStart && chartData(graph).getEntryForIndex(month).getY() > 0);
        }
    }

    @Test
    public void theChosenMetersGoOnToTheUsageMenu() {
        UsageHomeMenuActivity home = Robolectric.buildActivity(UsageHomeMenuActivity.class).setup().get();
        // The home row for account 100201's electric service at location 7001 appears
        // asynchronously.
        SignInTest.waitFor(() -> findText(home.getWindow().getDecorView(), "Account 100201, service location 7001 (ELECTRIC)") != null);
        findText(home.getWindow().getDecorView(), "Account 100201, service location 7001 (ELECTRIC)").performClick();
        UsageMeterSelectActivity select = Robolectric.buildActivity(UsageMeterSelectActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        SignInTest.waitFor(() -> findRow(select.getWindow().getDecorView(), "E-7001") != null);
        // The header must begin with the account number followed by an en dash.
        assertTrue(((TextView) select.findViewById(R.id.service_location_header)).getText().toString().startsWith("Account 100201 – "));
        CheckBox meter = (CheckBox) findText(select.getWindow().getDecorView(), "E-7001");
        // The location's meter starts checked.
        assertTrue(meter.isChecked());

        select.findViewById(R.id.continue_btn).performClick();
        // The menu is built from the intent the meter choice produced, so it carries the chosen
        // meters on to the graph intent.
        UsageHomeMenuActivity menu = Robolectric.buildActivity(UsageHomeMenuActivity.class, shadowOf(select).getNextStartedActivity()).setup().get();
        SignInTest.waitFor(() -> findRow(menu.getWindow().getDecorView(), "Last week") != null);
        findRow(menu.getWindow().getDecorView(), "Last week").performClick();
        Intent graph = shadowOf(menu).getNextStartedActivity();
        // The graph intent must carry location 7001 and exactly the one chosen meter, E-7001.
        assertEquals("7001", graph.<ServiceLocation>getParcelableExtra("coop.nisc.android.core.ServiceLocation").getServiceLocationId().getServiceLocation());
        ArrayList<Meter> chosen = graph.getParcelableArrayListExtra("coop.nisc.android.core.meters");
        assertEquals("E-7001", chosen.get(0).getMeterNumber());
        assertEquals(1, chosen.size());

        // Clicking the checkbox again unchecks it; continuing then sends an empty meter list.
        meter.performClick();
        select.findViewById(R.id.continue_btn).performClick();
        assertTrue(shadowOf(select).getNextStartedActivity().<Meter>getParcelableArrayListExtra("coop.nisc.android.core.meters").isEmpty());
    }

    @Test
    public void theHomeScreenComparesThisMonthWithLastMonthAndLastYearAndTheChosenServiceIsKept() {
        // Signs in through the login screen; starting home takes time, so the next started
        // activity is polled for.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_user_name)).setText(SignedInMember.EMAIL);
        ((EditText) login.findViewById(R.id.login_password)).setText("Member#2024");
        login.findViewById(R.id.login_button).performClick();
        Intent[] next = new Intent[1];
        // The array lets the lambda keep the intent it polled for.
        SignInTest.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();

        HorizontalBarChart chart = home.findViewById(R.id.home_graph);
        SignInTest.waitFor(() -> chart.getData() != null);
        IBarDataSet months = chart.getData().getDataSetByIndex(0);
        // The home chart must hold three month bars, each with positive usage.
        assertEquals(3, months.getEntryCount());
        for (int month = 0; month < 3; month++) {
            assertTrue(months.getEntryForIndex(month).getY() > 0);
        }

        home.findViewById(R.id.graph_settings_icon).performClick();
        Intent choose = shadowOf(home).getNextStartedActivity();
        SelectAccountForHomeScreenUsageActivity select = Robolectric.buildActivity(SelectAccountForHomeScreenUsageActivity.class, choose).setup().get();
        findText(select.getWindow().getDecorView(), "Account 100201, service location 7001 (ELECTRIC)").performClick();
        // Tapping a service finishes the chooser; the chosen location is then read back through
        // the preferences.
        assertTrue(select.isFinishing());
        PreferenceManager preferenceManager = SmartHubToothpick.getInjector().getInstance(PreferenceManager.class);
        assertEquals("7001", SelectedAccountUsagePreferences.Companion.getServiceLocation(select, preferenceManager));
    }

    private static UsageGraphActivity openFromMenu(UsageHomeMenuActivity menu, String row) {
        findRow(menu.getWindow().getDecorView(), row).performClick();
        // Builds the graph from the intent the clicked menu row recorded.
        return Robolectric.buildActivity(UsageGraphActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    private static long start(BarEntry entry) {
        // First data item's interval start; the cast assumes the entry's data is a list of
        // GraphEntryData.
        return ((List<GraphEntryData>) entry.getData()).get(0).getEntryInterval().getStart();
    }

    /**
     * Keeps the intent of the next activity started for a result, so the same intent both builds
     * the settings screen and is passed back with receiveResult.
     */
    private static final class ShadowRequest {
        final Intent intent;

        ShadowRequest(Activity activity) {
            // Takes the recorded request; this must run after the settings button is clicked, or
            // there is none to take.
            intent = shadowOf(activity).getNextStartedActivityForResult().intent;
        }
    }

    /**
     * The usage or cost bars of the graph's combined chart, once drawn.
     */
    static IBarDataSet chartData(Activity graph) {
        ViewGroup container = graph.findViewById(R.id.usage_graph_chart_container);
        // Returns null until the container holds a chart whose bar data has at least one data set;
        // the container's first child is cast to CombinedChartView.
        if (container.getChildCount() == 0 || ((CombinedChartView) container.getChildAt(0)).getChart().getBarData() == null
                || ((CombinedChartView) container.getChildAt(0)).getChart().getBarData().getDataSetCount() == 0) {
            return null;
        }
        return ((CombinedChartView) container.getChildAt(0)).getChart().getBarData().getDataSetByIndex(0);
    }

    /**
     * Chooses a display in the graph's settings and saves it; the graph gets the settings' result.
     */
    private static void chooseInSettings(Activity graph, int display) {
        graph.findViewById(R.id.settings_button).performClick();
        ShadowRequest request = new ShadowRequest(graph);
        UsageSettingsActivity settings = Robolectric.buildActivity(UsageSettingsActivity.class, request.intent).setup().get();
        // Waits until the chosen display option is shown before clicking it.
        SignInTest.waitFor(() -> settings.findViewById(display).isShown());
        settings.findViewById(display).performClick();
        settings.findViewById(R.id.save_button).performClick();
        // Saving must set result code 1800, which is then handed to the graph as the settings'
        // result.
        assertEquals(1800, shadowOf(settings).getResultCode());
        shadowOf(graph).receiveResult(request.intent, 1800, null);
    }

    private static String leftLabel(Activity graph) {
        return ((TextView) graph.findViewById(R.id.usage_graph_left_label)).getText().toString();
    }

    private static View findRow(View view, String text) {
        View found = findText(view, text);
        // The row is the parent of the view whose text matches, or null if no view matches.
        return found == null ? null : (View) found.getParent();
    }

    private static View findText(View view, String text) {
        // contentEquals compares the whole text, so only an exact match is found; the search is
        // depth-first and returns the first match in child order.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
