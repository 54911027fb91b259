/*
 * Robolectric tests of the usage graph's details list. Each test builds the graph activity for
 * last week from UsageChartTest.graphIntent, flips it to the details tab with showDetails, and
 * compares each row's text with the reads held in the graph fragment's view models. The demand and
 * time-of-use tests save their display choices through UsagePreferences before the activity is
 * built. The cost step instead saves them mid-test and hands the graph a settings result so it
 * reloads. loadedReads sorts the reads so that read index day lines up with list row day.
 */
package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import coop.nisc.android.core.R;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.pojo.meter.UsagePreferences;
import coop.nisc.android.core.pojo.reading.FlowDirection;
import coop.nisc.android.core.pojo.reading.Read;
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure;
import coop.nisc.android.core.pojo.weather.WeatherSummary;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.fragment.UsageGraphFragment;
import coop.nisc.android.core.util.OldUtilIntervalReading;
import coop.nisc.android.core.util.UtilCurrency;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilGraph;
import coop.nisc.android.core.viewmodel.IntervalReadingViewModel;
import coop.nisc.android.core.viewmodel.WeatherViewModel;

import coopserver.CoopServer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The usage graph's details face with the server stand-in: last week's graph flipped to its
 * details lists the week's days with their usage, and with their cost once the settings say cost;
 * demand lists each day's peak beside its temperature, and time-of-use each day's reads by rate.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageDetailsTest {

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
    public void lastWeeksDetailsListTheDaysWithTheirUsageAndThenTheirCost() {
        // Meter callback does nothing; view "Week" with offset -1 is what UsageGraphTest shows the
        // menu's Last week row sends.
        UsageGraphActivity graph = Robolectric.buildActivity(UsageGraphActivity.class, UsageChartTest.graphIntent(meter -> { }, "Week", -1)).setup().get();
        // Waits for at least seven rows, one per day of the week.
        ListView list = showDetails(graph, 7);
        // Each row's expected date is the controller's week start plus day days in the server's
        // calendar.
        long weekStart = graphFragment(graph).getController().getCurrentViewRange().getStart();
        List<Read> reads = loadedReads(graph, false);
        for (int day = 0; day < 7; day++) {
            Calendar date = UtilDate.getServerCalendarInstance(weekStart);
            date.add(Calendar.DAY_OF_MONTH, day);
            View row = list.getAdapter().getView(day, null, list);
            assertEquals(UtilDate.getFormattedDateRange(graph, ViewTypes.Week, date.getTimeInMillis()), text(row, R.id.interval_reading_row_time_interval));
            // In usage mode the row's temperature view holds the formatted usage; trim drops the
            // padding around the number.
            assertEquals(OldUtilIntervalReading.formatReading(reads.get(day).getMetrics().getTotal(), null), text(row, R.id.interval_reading_row_temperature).trim());
        }

        // Switches the saved display from usage to cost before the settings button is pressed, so
        // the graph finds cost when it reloads.
        UsagePreferences cost = UsagePreferences.load(preferences());
        cost.setShowUsage(false);
        cost.setShowCost(true);
        cost.save(preferences());
        graph.findViewById(R.id.usage_summary_details_settings_image).performClick();
        // The settings screen is not run here; the graph is handed result code 1800 for the intent
        // it launched, the same code a real save produces in UsageGraphTest.chooseInSettings.
        shadowOf(graph).receiveResult(shadowOf(graph).getNextStartedActivityForResult().intent, 1800, null);
        // Both conditions are needed: reloaded reads must exist for the next step, and a leading
        // "$" in the first row shows the list has been redrawn in cost.
        SignInTest.waitFor(() -> loadedReads(graph, false) != null
                && text(list.getAdapter().getView(0, null, list), R.id.interval_reading_row_temperature).startsWith("$"));
        reads = loadedReads(graph, false);
        for (int day = 0; day < 7; day++) {
            // Each row must show that day's total price in currency format.
            assertEquals(UtilCurrency.formatCurrency(reads.get(day).getMetrics().getTotalPrice()),
                    text(list.getAdapter().getView(day, null, list), R.id.interval_reading_row_temperature).trim());
        }
    }

    @Test
    public void demandWithWeatherListsEachDaysPeakInKilowattsAndItsTemperature() {
        // Preferences are saved before the activity is built, so the graph loads demand and
        // weather on its first load.
        UsagePreferences demand = UsagePreferences.load(preferences());
        demand.setShowUsage(false);
        demand.setShowDemand(true);
        demand.setShowWeather(true);
        demand.save(preferences());
        UsageGraphActivity graph = Robolectric.buildActivity(UsageGraphActivity.class, UsageChartTest.graphIntent(meter -> { }, "Week", -1)).setup().get();
        ListView list = showDetails(graph, 7);
        // The first row's temperature text stays empty until weather arrives, so this waits for it
        // to fill.
        SignInTest.waitFor(() -> !text(list.getAdapter().getView(0, null, list), R.id.interval_reading_row_temperature).isEmpty());

        // true selects the demand readings rather than the consumption readings.
        List<Read> reads = loadedReads(graph, true);
        WeatherSummary weather = new ViewModelProvider(graphFragment(graph)).get(WeatherViewModel.class).getLiveWeather().getValue().getData();
        for (int day = 0; day < 7; day++) {
            View row = list.getAdapter().getView(day, null, list);
            assertEquals(OldUtilIntervalReading.formatReading(reads.get(day).getMetrics().getTotal(), UnitsOfMeasure.KW),
                    text(row, R.id.interval_reading_row_usage).trim());
            // Temperature summaries are keyed by interval start, so each day's read start finds
            // that day's average temperature.
            double temperature = weather.getTemperatureSummaries().get(reads.get(day).getInterval().getStart()).getAvgRead().getTemperature();
            // The temperature is narrowed to float before formatting, matching the formatter's
            // parameter.
            assertEquals(UtilGraph.getFormattedWeatherValue((float) temperature), text(row, R.id.interval_reading_row_temperature));
        }
    }

    @Test
    public void timeOfUseDetailsListEachDayByRate() {
        UsagePreferences timeOfUse = UsagePreferences.load(preferences());
        timeOfUse.setShowUsage(false);
        timeOfUse.setShowTimeOfUse(true);
        timeOfUse.save(preferences());
        UsageGraphActivity graph = Robolectric.buildActivity(UsageGraphActivity.class, UsageChartTest.graphIntent(meter -> { }, "Week", -1)).setup().get();
        // Time of use gives two rows per day, so the week needs 14 rows.
        ListView list = showDetails(graph, 14);

        assertEquals(14, list.getAdapter().getCount());
        for (int day = 0; day < 7; day++) {
            // Rows come in pairs per day: row 2*day is off peak and shows the date, row 2*day+1 is
            // on peak with the date hidden; day 3, for example, is rows 6 and 7.
            View first = list.getAdapter().getView(2 * day, null, list);
            View second = list.getAdapter().getView(2 * day + 1, null, list);
            assertEquals(View.VISIBLE, first.findViewById(R.id.interval_reading_row_time_interval).getVisibility());
            assertEquals(View.GONE, second.findViewById(R.id.interval_reading_row_time_interval).getVisibility());
            assertEquals("Off peak", text(first, R.id.interval_reading_row_flow_direction));
            assertEquals("On peak", text(second, R.id.interval_reading_row_flow_direction));
            // The on-peak row's value must parse as a plain number and be positive; any other text
            // format makes parseDouble throw.
            assertTrue(Double.parseDouble(text(second, R.id.interval_reading_row_temperature)) > 0);
        }
    }

    /** Flips the graph to its back face, opens the details tab and waits for the rows. */
    private static ListView showDetails(UsageGraphActivity graph, int rows) {
        graph.findViewById(R.id.info_button).performClick();
        ((TabLayout) graph.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The tab scrolls the pager smoothly, which Robolectric's frames do not finish.
        ((ViewPager2) graph.findViewById(R.id.view_pager)).setCurrentItem(1, false);
        // One-element array so the lambda can store the found list, since a Java lambda may only
        // capture effectively final locals.
        ListView[] list = new ListView[1];
        // Polls until a ListView exists inside the pager, has an adapter and holds at least rows
        // items; more rows than that are also accepted.
        SignInTest.waitFor(() -> (list[0] = findList(graph.findViewById(R.id.view_pager))) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getCount() >= rows);
        // isShown requires the list and all of its ancestors to be visible.
        assertTrue(list[0].isShown());
        return list[0];
    }

    private static UsageGraphFragment graphFragment(UsageGraphActivity graph) {
        // Returns the first UsageGraphFragment among the activity's fragments; get() throws if
        // there is none.
        return (UsageGraphFragment) graph.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof UsageGraphFragment).findFirst().get();
    }

    /** The first meter's consumption reads (or demand reads) the graph loaded, by start; null while they load. */
    private static List<Read> loadedReads(UsageGraphActivity graph, boolean demand) {
        IntervalReadingViewModel model = new ViewModelProvider(graphFragment(graph)).get(IntervalReadingViewModel.class);
        // Chooses the demand or consumption live data; its data is null until loading finishes.
        var loaded = (demand ? model.getLiveDemandReadings() : model.getLiveReadings()).getValue().getData();
        if (loaded == null) {
            return null;
        }
        // Takes the first meter's entry and copies its forward-flow reads into a new list, so
        // sorting does not reorder the view model's own collection.
        List<Read> reads = new ArrayList<>(loaded.values().iterator().next().get(FlowDirection.FORWARD).values());
        reads.sort(Read.CREATOR.getReadComparator(false));
        return reads;
    }

    private static SharedPreferences preferences() {
        // The injector's SharedPreferences, which UsagePreferences loads from and saves to in
        // these tests.
        return SmartHubToothpick.getInjector().getInstance(SharedPreferences.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null if the tree holds
     * none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
