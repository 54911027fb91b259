/*
 * Checks the usage graph's CombinedChart for the member's time-of-use meter, using the real
 * loading path. Each test writes UsagePreferences to shared preferences, builds UsageGraphActivity
 * from an intent carrying account, location, meters, view type and offset, then polls with
 * SignInTest.waitFor until the chart's data passes a test-specific predicate. After that it reads
 * bars, lines, legend entries and the fragment controller's view type and range. Swipes and double
 * taps are sent as synthetic MotionEvents. loading reads a view model's private coroutine scope by
 * reflection to tell when its loads have ended.
 */
package coop.nisc.android.core.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import coop.nisc.android.core.R;
import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.graph.CombinedChartView;
import coop.nisc.android.core.graph.GraphEntryData;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.meter.Meter;
import coop.nisc.android.core.pojo.meter.UsagePreferences;
import coop.nisc.android.core.pojo.reading.ReadingType;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.server.provider.SignedInMember;
import coop.nisc.android.core.ui.fragment.UsageGraphFragment;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.viewmodel.IntervalReadingViewModel;
import coop.nisc.android.core.viewmodel.LoadableResource;
import coop.nisc.android.core.viewmodel.TouReadingViewModel;

import coopserver.CoopServer;

import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The usage graph's chart, drawn through the chart factory with the server stand-in's readings:
 * demand and weather lines beside last week's bars, a bar part per time-of-use rate, a past day's
 * hourly bars and demand, a swipe that moves the period and Next that stops at this week and,
 * pressed twice, counts no day twice.
 */
@RunWith(RobolectricTestRunner.class)
public class UsageChartTest {

    /**
     * Each test starts a server seeded with accounts and stops it afterwards.
     */
    private CoopServer server;

    @Before
    public void startServer() throws Exception {
        server = SignedInMember.startWithAccounts();
    }

    @After
    public void stopServer() {
        SignedInMember.stop(server);
    }

    @Test
    public void demandAndWeatherAreDrawnBesideTheWeeksBars() {
        // Week view at offset -1, last week. The wait ends only once the bars and both lines are
        // loaded.
        CombinedChart chart = chart(lastWeek(preferences -> {
            preferences.setShowDemand(true);
            preferences.setShowWeather(true);
        }, loaded -> loaded.getBarData().getDataSetCount() > 0 && loaded.getLineData().getDataSetCount() == 2));

        assertEquals(7, chart.getBarData().getDataSetByIndex(0).getEntryCount());
        LineData lines = chart.getData().getLineData();
        ILineDataSet demand = lines.getDataSetByLabel("demandData", false);
        ILineDataSet weather = lines.getDataSetByLabel("Avg Temperature", false);
        assertEquals(7, demand.getEntryCount());
        assertEquals(7, weather.getEntryCount());
        for (int day = 0; day < 7; day++) {
            assertTrue(demand.getEntryForIndex(day).getY() > 0);
            // Weather points sit at x 0 to 6, one per day, matching the bars' positions.
            assertEquals(day, weather.getEntryForIndex(day).getX(), 0f);
        }
        assertNotNull(legend(chart, "E-7001"));
        assertNotNull(legend(chart, "Demand"));
        assertNotNull(legend(chart, "Avg. temperature"));
    }

    @Test
    public void timeOfUseStacksAPartPerRateInTheRatesColours() {
        CombinedChart chart = chart(lastWeek(preferences -> {
            // With usage turned off and time of use on, the bars come from the time-of-use
            // readings.
            preferences.setShowUsage(false);
            preferences.setShowTimeOfUse(true);
        }, loaded -> loaded.getBarData().getDataSetCount() > 0));

        IBarDataSet bars = chart.getBarData().getDataSetByIndex(0);
        assertEquals(7, bars.getEntryCount());
        for (int day = 0; day < 7; day++) {
            BarEntry entry = bars.getEntryForIndex(day);
            // Each day's bar is a stack of two values, one per rate, and both must be positive.
            assertEquals(2, entry.getYVals().length);
            assertTrue(entry.getYVals()[0] > 0 && entry.getYVals()[1] > 0);
        }
        // Rates stack in type order, OFF_PEAK below ON_PEAK; the legend lists them top first.
        assertArrayEquals(new int[]{Color.parseColor("#2E7D32"), Color.parseColor("#C62828")}, new int[]{bars.getColor(0), bars.getColor(1)});
        assertEquals(Color.parseColor("#C62828"), legend(chart, "On peak").formColor);
        assertEquals(Color.parseColor("#2E7D32"), legend(chart, "Off peak").formColor);
    }

    @Test
    public void aSwipeOnTheChartMovesThePeriodLikeTheButtons() {
        UsageGraphActivity graph = lastWeek(preferences -> { }, loaded -> loaded.getBarData().getDataSetCount() > 0);
        UsageGraphFragment fragment = (UsageGraphFragment) graph.getSupportFragmentManager().getFragments().stream()
                .filter(candidate -> candidate instanceof UsageGraphFragment).findFirst().get();
        long lastWeekStart = fragment.getController().getCurrentViewRange().getStart();

        // A drag from right to left (600 to 100) must move to a later period. The opposite drag
        // must come back to exactly the same start.
        swipe(chart(graph), 600f, 100f);
        assertTrue(fragment.getController().getCurrentViewRange().getStart() > lastWeekStart);
        swipe(chart(graph), 100f, 600f);
        assertEquals(lastWeekStart, fragment.getController().getCurrentViewRange().getStart());
    }

    @Test
    public void nextGoesNoFurtherThanThisWeekAndPressedTwiceAddsNoDayTwice() {
        UsageGraphActivity graph = lastWeek(preferences -> { }, loaded -> loaded.getBarData().getDataSetCount() > 0);
        // The provider is keyed to the fragment, so it returns the view model instance the
        // fragment already uses.
        IntervalReadingViewModel model = new ViewModelProvider(fragment(graph)).get(IntervalReadingViewModel.class);
        pressNextTwice(graph, model, model.getLiveReadings());
    }

    @Test
    public void timeOfUsePressedTwiceAddsNoDayTwice() {
        UsageGraphActivity graph = lastWeek(preferences -> {
            preferences.setShowUsage(false);
            preferences.setShowTimeOfUse(true);
        }, loaded -> loaded.getBarData().getDataSetCount() > 0);
        TouReadingViewModel model = new ViewModelProvider(fragment(graph)).get(TouReadingViewModel.class);
        pressNextTwice(graph, model, model.getLiveTouReadings());
    }

    /**
     * Next pressed twice at once on last week: the first moves to this week, the second stays
     * there but asks for it again. Once both loads have ended, the chart is drawn from the rows
     * they stored, where this week's Sunday is counted once (about last week's Sunday, or less when
     * it is today). The first load's answer is dropped when it ends after the second's.
     */
    private static void pressNextTwice(UsageGraphActivity graph, ViewModel model, LiveData<? extends LoadableResource<?>> readings) {
        // Last week's first bar is the baseline for the final check.
        float lastSunday = chart(graph).getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY();
        // A one-element array lets the observer lambda change the count.
        int[] answers = new int[1];
        graph.findViewById(R.id.usage_graph_fragment_right_btn).performClick();
        long thisWeekStart = fragment(graph).getController().getCurrentViewRange().getStart();
        // Attached between the two presses, it counts each SUCCESS state it is given from here on.
        readings.observeForever(loaded -> answers[0] += loaded.getStatus() == LoadableResource.Status.SUCCESS ? 1 : 0);
        graph.findViewById(R.id.usage_graph_fragment_right_btn).performClick();
        assertEquals(thisWeekStart, fragment(graph).getController().getCurrentViewRange().getStart());

        // Waits for at least one successful answer and for the scope to have no running child job,
        // so both loads have ended.
        SignInTest.waitFor(() -> answers[0] >= 1 && !loading(model));
        // A Sunday counted twice would come to about twice the baseline, which is above the 1.5
        // bound.
        assertTrue(chart(graph).getBarData().getDataSetByIndex(0).getEntryForIndex(0).getY() < 1.5f * lastSunday);
    }

    /** True while a load of the view model's scope is still running. */
    private static boolean loading(ViewModel model) {
        try {
            // The field named "scope" is read from the view model's own class. Any child job still
            // present in that scope's Job means a load is running.
            Field scope = model.getClass().getDeclaredField("scope");
            scope.setAccessible(true);
            return SequencesKt.any(((CoroutineScope) scope.get(model)).getCoroutineContext().get(Job.Key).getChildren());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aDoubleTapOnADaysBarOpensThatDay() {
        UsageGraphActivity graph = lastWeek(preferences -> { }, loaded -> loaded.getBarData().getDataSetCount() > 0);
        BarEntry wednesday = chart(graph).getBarData().getDataSetByIndex(0).getEntryForIndex(3);
        // The bar's data is a list of GraphEntryData, and the first one's interval start is the
        // day the tap must open.
        long day = ((List<GraphEntryData>) wednesday.getData()).get(0).getEntryInterval().getStart();

        doubleTap(chart(graph), wednesday);
        UsageGraphFragment fragment = fragment(graph);
        assertEquals(ViewTypes.Day, fragment.getController().getCurrentViewType().getViewType());
        assertEquals(day, fragment.getController().getCurrentViewRange().getStart());
        assertEquals("Day Usage", graph.getTitle().toString());
        // More than seven bars means the hourly data has replaced the week's bars.
        SignInTest.waitFor(() -> chart(graph).getBarData().getDataSetCount() > 0
                && chart(graph).getBarData().getDataSetByIndex(0).getEntryCount() > 7);
        assertEquals(fragment.getController().getCurrentViewType().getChartTitle(),
                ((TextView) graph.findViewById(R.id.usage_graph_title)).getText().toString());
        IBarDataSet hours = chart(graph).getBarData().getDataSetByIndex(0);
        // Every hourly bar must start within the opened day's range.
        for (int hour = 0; hour < hours.getEntryCount(); hour++) {
            long start = ((List<GraphEntryData>) hours.getEntryForIndex(hour).getData()).get(0).getEntryInterval().getStart();
            assertTrue(start >= day && start <= fragment.getController().getCurrentViewRange().getEnd());
        }
    }

    @Test
    public void aDoubleTapOnAMonthOfLastYearOpensItsBillingPeriod() {
        // Year view at offset -1 is last year; index 2 is its third month.
        UsageGraphActivity graph = open(preferences -> { }, "Year", -1, loaded -> loaded.getBarData().getDataSetCount() > 0);
        BarEntry march = chart(graph).getBarData().getDataSetByIndex(0).getEntryForIndex(2);
        long month = ((List<GraphEntryData>) march.getData()).get(0).getEntryInterval().getStart();

        doubleTap(chart(graph), march);
        assertEquals(ViewTypes.Month, fragment(graph).getController().getCurrentViewType().getViewType());
        assertEquals(month, fragment(graph).getController().getCurrentViewRange().getStart());
        // The year in the title comes from the server calendar at the month's start.
        assertEquals("Billed Usage March " + UtilDate.getServerCalendarInstance(month).get(Calendar.YEAR), graph.getTitle().toString());
    }

    @Test
    public void aDoubleTapKeepsTheWeekWhenTheMetersHaveNoHourlyReadings() {
        // Setting every meter's actual reading type to NEVER_SHOW leaves no hourly readings, so
        // the double tap must not leave the week.
        UsageGraphActivity graph = open(preferences -> { }, meter -> meter.getPresentmentProfile().setActual(ReadingType.NEVER_SHOW),
                "Week", -1, loaded -> loaded.getBarData().getDataSetCount() > 0);
        long lastWeekStart = fragment(graph).getController().getCurrentViewRange().getStart();

        doubleTap(chart(graph), chart(graph).getBarData().getDataSetByIndex(0).getEntryForIndex(3));
        assertEquals(ViewTypes.Week, fragment(graph).getController().getCurrentViewType().getViewType());
        assertEquals(lastWeekStart, fragment(graph).getController().getCurrentViewRange().getStart());
    }

    @Test
    public void aPastDaysUsageAndDemandAreChartedByHourPlacedByTheirMinutes() {
        // The latest day before today that has 24 hours (not one the clocks change on).
        int offset = 0;
        Calendar day = UtilDate.getServerCalendarInstance();
        day.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE), 0, 0, 0);
        long next;
        do {
            next = day.getTimeInMillis();
            day.add(Calendar.DATE, -1);
            offset--;
        } while (next - day.getTimeInMillis() != 86_400_000L);
        CombinedChart chart = chart(open(preferences -> preferences.setShowDemand(true), "Day", offset,
                loaded -> loaded.getBarData().getDataSetCount() > 0 && loaded.getLineData().getDataSetCount() > 0));

        IBarDataSet bars = chart.getBarData().getDataSetByIndex(0);
        ILineDataSet demand = chart.getData().getLineData().getDataSetByLabel("demandData", false);
        assertEquals(24, bars.getEntryCount());
        assertEquals(24, demand.getEntryCount());
        for (int hour = 0; hour < 24; hour++) {
            // Points are placed by minutes since midnight, so hour 18 is at 1080.
            assertEquals(hour * 60f, bars.getEntryForIndex(hour).getX(), 0f);
            assertEquals(hour * 60f, demand.getEntryForIndex(hour).getX(), 0f);
            assertTrue(bars.getEntryForIndex(hour).getY() > 0);
        }
        // The axis formatter turns minutes back into clock labels: 0 gives 12AM and 1080 gives
        // 6PM.
        assertEquals("12AM", chart.getXAxis().getValueFormatter().getFormattedValue(0f, chart.getXAxis()));
        assertEquals("6PM", chart.getXAxis().getValueFormatter().getFormattedValue(18 * 60f, chart.getXAxis()));
    }

    /**
     * A quick horizontal drag across the chart, from one x to the other.
     */
    private static void swipe(CombinedChart chart, float fromX, float toX) {
        // All three events share one down time and are 20 ms apart, at a fixed y. The move event
        // sits at the midpoint between the two x values.
        long time = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 100f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2f, 100f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(time, time + 40, MotionEvent.ACTION_UP, toX, 100f, 0));
    }

    /**
     * Two quick taps on the pixels where the chart places this value.
     */
    private static void doubleTap(CombinedChart chart, BarEntry entry) {
        // Scans x one pixel at a time at half the chart's height, until the chart maps that point
        // to the same entry object.
        float x = 0;
        while (chart.getEntryByTouchPoint(x, chart.getHeight() / 2f) != entry) {
            x++;
        }
        long time = SystemClock.uptimeMillis();
        // Sends down, up, down, up 60 ms apart at the found point. Each event uses its own time as
        // both its down time and its event time.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            chart.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, chart.getHeight() / 2f, 0));
            time += 60;
        }
    }

    /**
     * Takes the first UsageGraphFragment among the activity's fragments; get() fails if there is
     * none.
     */
    static UsageGraphFragment fragment(UsageGraphActivity graph) {
        return (UsageGraphFragment) graph.getSupportFragmentManager().getFragments().stream()
                .filter(candidate -> candidate instanceof UsageGraphFragment).findFirst().get();
    }

    private static UsageGraphActivity lastWeek(Consumer<UsagePreferences> choices, Predicate<CombinedData> loaded) {
        return open(choices, "Week", -1, loaded);
    }

    /**
     * Opens the graph of the member's time-of-use meter at this view and offset with these
     * preferences and waits until its chart is loaded.
     */
    private static UsageGraphActivity open(Consumer<UsagePreferences> choices, String viewType, int offset, Predicate<CombinedData> loaded) {
        return open(choices, meter -> { }, viewType, offset, loaded);
    }

    private static UsageGraphActivity open(Consumer<UsagePreferences> choices, Consumer<Meter> meterChange, String viewType, int offset,
            Predicate<CombinedData> loaded) {
        // Preferences are changed and saved before the activity is built, so it sees them when it
        // loads.
        SharedPreferences sharedPreferences = SmartHubToothpick.getInjector().getInstance(SharedPreferences.class);
        UsagePreferences preferences = UsagePreferences.load(sharedPreferences);
        choices.accept(preferences);
        preferences.save(sharedPreferences);


        UsageGraphActivity graph = Robolectric.buildActivity(UsageGraphActivity.class, graphIntent(meterChange, viewType, offset)).setup().get();
        // Polls until the container holds a chart with data that also passes the caller's
        // predicate. chart returns null while the container is empty.
        SignInTest.waitFor(() -> chart(graph) != null && chart(graph).getData() != null && loaded.test(chart(graph).getData()));
        return graph;
    }

    /**
     * The graph of the member's time-of-use meter (first service location of account 100201) at
     * this view and offset, as the usage menu opens it, with the meters changed as given.
     */
    static Intent graphIntent(Consumer<Meter> meterChange, String viewType, int offset) {
        // getAccounts(null) is filtered to account number 100201, and get() fails the test if it
        // is absent.
        Account account = SmartHubToothpick.getInjector().getInstance(AccountRepository.class).getAccounts(null).stream()
                .filter(candidate -> candidate.getSummary().getId().getAcctNbr() == 100201L).findFirst().get();
        ServiceLocation location = account.getDetail().getServLocs().get(0);
        // The meters are changed in place before being copied into the extras, so the location
        // extra and the meters extra both carry the change.
        location.getMeters().forEach(meterChange);
        return new Intent().putExtra("coop.nisc.android.core.Account", account)
                .putExtra("coop.nisc.android.core.ServiceLocation", location)
                .putExtra("coop.nisc.android.core.meters", new ArrayList<>(location.getMeters()))
                .putExtra("coop.nisc.android.core.ViewType", viewType)
                .putExtra("coop.nisc.android.core.Offset", offset);
    }

    private static CombinedChart chart(UsageGraphActivity graph) {
        ViewGroup container = graph.findViewById(R.id.usage_graph_chart_container);
        // Returns null while the chart view has not been added yet, which the wait in open allows
        // for.
        return container.getChildCount() == 0 ? null : ((CombinedChartView) container.getChildAt(0)).getChart();
    }

    private static LegendEntry legend(CombinedChart chart, String label) {
        for (LegendEntry entry : chart.getLegend().getEntries()) {
            if (entry.label.equals(label)) {
                return entry;
            }
        }
        // Returns null when no entry has the label, which the callers' assertNotNull checks turn
        // into a failure.
        return null;
    }
}
