/*
 * Shows one internet service's usage in five tabs, each a child of one ViewFlipper. A tab's data
 * is asked for by an Intent carrying the tab's action plus the current account and agreement, sent
 * through the host TelecomUsageActivity with one shared ResultReceiver. Answers come back on the
 * main thread to onUsageResult, which picks the tab by result code, hands the usage to that tab's
 * chart controller and flips to it. Only the accumulated usage and its chart state survive
 * recreation; other tabs are fetched again when chosen.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.AcculatedInternetUsageBinding;
import coop.nisc.android.core.databinding.DailyInternetUsageBinding;
import coop.nisc.android.core.databinding.FragmentTelecomInternetUsageBinding;
import coop.nisc.android.core.databinding.HourlyInternetUsageBinding;
import coop.nisc.android.core.databinding.MonthlyInternetUsageBinding;
import coop.nisc.android.core.databinding.ViewTelecomApplicationUsageBinding;
import coop.nisc.android.core.graph.controller.TelecomInternetUsageChartViewController;
import coop.nisc.android.core.graph.controller.impl.TelecomInternetUsageAccumulatedViewController;
import coop.nisc.android.core.graph.controller.impl.TelecomInternetUsageBarViewController;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.service.TelecomService;
import coop.nisc.android.core.pojo.usage.ApplicationGroup;
import coop.nisc.android.core.pojo.usage.TelecomApplicationUsage;
import coop.nisc.android.core.pojo.usage.TelecomInternetUsage;
import coop.nisc.android.core.ui.activity.TelecomUsageActivity;
import coop.nisc.android.core.util.UtilDate;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * An internet service's usage, one tab at a time: accumulated over the usage cycle, daily, hourly
 * (from a day of the accumulated chart), monthly and by application. Each tab's data comes from
 * TelecomUsageProviderService with the tab's action.
 */
public class TelecomInternetUsageFragment extends BaseFragment {
    public static final String ACTION_GET_INTERNET_USAGE = "coop.nisc.android.core.intent.action.ACTION_GET_INTERNET_USAGE";
    public static final String ACTION_GET_HOURLY_INTERNET_USAGE = "coop.nisc.android.core.intent.action.ACTION_GET_HOURLY_INTERNET_USAGE";
    public static final String ACTION_GET_DAILY_INTERNET_USAGE = "coop.nisc.android.core.intent.action.ACTION_GET_DAILY_INTERNET_USAGE";
    public static final String ACTION_GET_MONTHLY_INTERNET_USAGE = "coop.nisc.android.core.intent.action.ACTION_GET_MONTHLY_INTERNET_USAGE";
    public static final String ACTION_GET_INTERNET_APPLICATION_USAGE = "coop.nisc.android.core.intent.action.ACTION_GET_INTERNET_APPLICATION_USAGE";
    private static final String CHART_STATE = "chartState";
    /**
     * The tab numbers are the flipper's child indexes, which hold only because onCreateView
     * inflates the tabs in this same order.
     */
    private static final int ACCUMULATED = 0;
    private static final int DAILY = 1;
    private static final int HOURLY = 2;
    private static final int MONTHLY = 3;
    private static final int APPLICATIONS = 4;

    /**
     * Sent with every request; they start from the arguments and are replaced by
     * startGetAccumulatedUsageService.
     */
    private long account;
    private long agreement;
    private FragmentTelecomInternetUsageBinding binding;
    private TelecomInternetUsageAccumulatedViewController accumulatedController;
    private TelecomInternetUsageBarViewController dailyController;
    private TelecomInternetUsageBarViewController hourlyController;
    private TelecomInternetUsageBarViewController monthlyController;
    private ViewTelecomApplicationUsageBinding applicationUsage;
    /**
     * The latest accumulated result, kept so it can be saved and shown again without a new
     * request.
     */
    private TelecomInternetUsage accumulatedUsage;
    /**
     * Posting to the main looper means onUsageResult runs on the UI thread and may touch views
     * directly.
     */
    private final ResultReceiver receiver = new ResultReceiver(new Handler(Looper.getMainLooper())) {
        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            onUsageResult(resultCode, resultData);
        }
    };

    public static TelecomInternetUsageFragment newInstance(TelecomService service) {
        TelecomInternetUsageFragment fragment = new TelecomInternetUsageFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(IntentExtra.ACCOUNT, service.getAccount());
        arguments.putLong(IntentExtra.AGREEMENT, service.getAgreement());
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the tab menu below is never built.
        setHasOptionsMenu(true);
        account = requireArguments().getLong(IntentExtra.ACCOUNT);
        agreement = requireArguments().getLong(IntentExtra.AGREEMENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTelecomInternetUsageBinding.inflate(inflater, container, false);
        // Attaching to the flipper appends each tab as its next child.
        AcculatedInternetUsageBinding accumulated = AcculatedInternetUsageBinding.inflate(inflater, binding.viewFlipper, true);
        accumulatedController = new TelecomInternetUsageAccumulatedViewController(accumulated.getRoot(), requireActivity(), this);
        DailyInternetUsageBinding daily = DailyInternetUsageBinding.inflate(inflater, binding.viewFlipper, true);
        // The daily chart labels bars as "M/d"; a date chosen in it asks for the daily usage of
        // that date's cycle.
        dailyController = new TelecomInternetUsageBarViewController(requireActivity(), this, daily.dailyUsage, daily.dailyUsageDescription,
                daily.dailyUsageDateRange, daily.dailyUsageDetails, daily.dailyUsageDate, daily.dailyUsageTotal, daily.dailyUsageDownload,
                daily.dailyUsageUpload, R.string.telecom_internet_daily_header, "M/d", "dailyDatePicker", this::startGetDailyUsageService);
        HourlyInternetUsageBinding hourly = HourlyInternetUsageBinding.inflate(inflater, binding.viewFlipper, true);
        // A day chosen here is asked for from the given time to the end of that day.
        hourlyController = new TelecomInternetUsageBarViewController(requireActivity(), this, hourly.hourlyUsage, hourly.hourlyUsageDescription,
                hourly.hourlyUsageDate, hourly.hourlyUsageDetails, hourly.hourlyUsageDateTime, hourly.hourlyUsageTotal, hourly.hourlyUsageDownload,
                hourly.hourlyUsageUpload, R.string.telecom_internet_hourly_header, "h a", "hourlyDatePicker",
                date -> startGetHourlyUsageService(date, UtilDate.getDayEnd(date).getTimeInMillis()));
        MonthlyInternetUsageBinding monthly = MonthlyInternetUsageBinding.inflate(inflater, binding.viewFlipper, true);
        monthlyController = new TelecomInternetUsageBarViewController(requireActivity(), this, monthly.monthlyUsage, monthly.monthlyUsageDescription,
                monthly.monthlyUsageDate, monthly.monthlyUsageDetails, monthly.monthlyUsageDateTime, monthly.monthlyUsageTotal,
                monthly.monthlyUsageDownload, monthly.monthlyUsageUpload, R.string.telecom_internet_monthly_header, "MMM yyyy", "monthlyDatePicker",
                this::startGetMonthlyUsageService);
        applicationUsage = ViewTelecomApplicationUsageBinding.inflate(inflater, binding.viewFlipper, true);

        // When nothing was saved the latest accumulated usage is asked for; otherwise the saved
        // usage is shown at once.
        TelecomInternetUsage saved = savedInstanceState == null ? null : savedInstanceState.getParcelable(IntentExtra.INTERNET_USAGE);
        if (saved == null) {
            startGetAccumulatedUsageService(account, agreement, -1);
        } else {
            accumulatedUsage = saved;
            show(accumulatedController, ACCUMULATED, saved);
            // The chart state is applied after show has given the controller its data.
            accumulatedController.setChartState(savedInstanceState.getParcelable(CHART_STATE));
        }
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before the first accumulated answer nothing is saved, so a recreated fragment asks
        // again.
        if (accumulatedUsage != null) {
            outState.putParcelable(IntentExtra.INTERNET_USAGE, accumulatedUsage);
            outState.putParcelable(CHART_STATE, accumulatedController.getChartState());
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Each item's id is its tab's place in the flipper plus one, as 0 is no id.
        menu.add(Menu.NONE, ACCUMULATED + 1, ACCUMULATED, R.string.telecom_internet_accumulated);
        // Hourly has no menu item. The order argument equals the tab number, so items appear in
        // tab order.
        menu.add(Menu.NONE, DAILY + 1, DAILY, R.string.telecom_internet_daily);
        menu.add(Menu.NONE, MONTHLY + 1, MONTHLY, R.string.telecom_internet_monthly);
        menu.add(Menu.NONE, APPLICATIONS + 1, APPLICATIONS, R.string.telecom_internet_applications);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Undoing the plus-one: the Monthly item has id 4, giving tab 3. Ids of no tab fall
        // through to super.
        int tab = item.getItemId() - 1;
        if (tab == ACCUMULATED) {
            startGetAccumulatedUsageService(account, agreement, -1);
        } else if (tab == DAILY) {
            startGetDailyUsageService(-1);
        } else if (tab == MONTHLY) {
            startGetMonthlyUsageService(-1);
        } else if (tab == APPLICATIONS) {
            // Application usage is asked for with account and agreement only, no dates.
            request(new Intent(ACTION_GET_INTERNET_APPLICATION_USAGE));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * The accumulated usage of the cycle that holds the date; a date of -1 asks for the latest.
     */
    public void startGetAccumulatedUsageService(long account, long agreement, long date) {
        // Storing the pair makes every later request, from any tab, use the same account and
        // agreement.
        this.account = account;
        this.agreement = agreement;
        request(new Intent(ACTION_GET_INTERNET_USAGE).putExtra(IntentExtra.START_DATE, date));
    }

    public void startGetHourlyUsageService(long startDate, long endDate) {
        request(new Intent(ACTION_GET_HOURLY_INTERNET_USAGE).putExtra(IntentExtra.START_DATE, startDate).putExtra(IntentExtra.END_DATE, endDate));
    }

    /**
     * The daily usage of the cycle that holds the date; a date of -1 asks for the latest.
     */
    public void startGetDailyUsageService(long date) {
        request(new Intent(ACTION_GET_DAILY_INTERNET_USAGE).putExtra(IntentExtra.START_DATE, date));
    }

    /**
     * The twelve months up to the one that holds the date; a date of -1 asks for the latest.
     */
    public void startGetMonthlyUsageService(long date) {
        // For a date of 15 March: day set to 1 gives 1 March, one month on gives 1 April, and end
        // is one millisecond before that; twelve months back gives 1 April of the year before as
        // start.
        long start = -1;
        long end = -1;
        if (date >= 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, 1);
            end = calendar.getTimeInMillis() - 1;
            calendar.add(Calendar.MONTH, -12);
            start = calendar.getTimeInMillis();
        }
        request(new Intent(ACTION_GET_MONTHLY_INTERNET_USAGE).putExtra(IntentExtra.START_DATE, start).putExtra(IntentExtra.END_DATE, end));
    }

    /**
     * The host must be a TelecomUsageActivity, or the cast fails.
     */
    private void request(Intent request) {
        ((TelecomUsageActivity) requireActivity()).startTelecomUsageService(
                request.putExtra(IntentExtra.ACCOUNT, account).putExtra(IntentExtra.AGREEMENT, agreement), receiver);
    }

    private void onUsageResult(int resultCode, Bundle resultData) {
        // An answer can arrive when the fragment is no longer attached or has no view yet; then it
        // is dropped, as the code below needs both.
        if (!isAdded() || binding == null) {
            return;
        }
        TelecomUsageActivity activity = (TelecomUsageActivity) requireActivity();
        for (TelecomInternetUsageChartViewController controller
                : new TelecomInternetUsageChartViewController[]{accumulatedController, dailyController, hourlyController, monthlyController}) {
            // Every controller is marked idle for any answer, errors included, since the receiver
            // cannot tell which tab asked.
            controller.setGetUsageServiceRunning(false);
        }
        // Read before the result code is checked; for an application answer it is not used.
        TelecomInternetUsage usage = resultData.getParcelable(IntentExtra.INTERNET_USAGE);
        if (resultCode == ResultCode.INTERNET_USAGE_RESULT) {
            accumulatedUsage = usage;
            show(accumulatedController, ACCUMULATED, usage);
        } else if (resultCode == ResultCode.INTERNET_DAILY_USAGE_RESULT) {
            show(dailyController, DAILY, usage);
        } else if (resultCode == ResultCode.INTERNET_HOURLY_USAGE_RESULT) {
            show(hourlyController, HOURLY, usage);
        } else if (resultCode == ResultCode.INTERNET_MONTHLY_USAGE_RESULT) {
            show(monthlyController, MONTHLY, usage);
        } else if (resultCode == ResultCode.INTERNET_APPLICATION_USAGE_RESULT) {
            showApplicationUsage(resultData.getParcelable(IntentExtra.INTERNET_APPLICATION_USAGE));
        } else {
            // On any other code the error is shown and the method returns before hiding the
            // progress indicator.
            activity.showError(resultData);
            return;
        }
        activity.hideProgressIndicator();
    }

    private void show(TelecomInternetUsageChartViewController controller, int child, TelecomInternetUsage usage) {
        controller.setViewData(usage, account, agreement);
        // The title is the usage's start date in the locale's medium date style.
        controller.setTitle(DateFormat.getDateInstance(DateFormat.MEDIUM).format(usage.getStartDate()));
        controller.animate();
        binding.viewFlipper.setDisplayedChild(child);
    }

    private void showApplicationUsage(TelecomApplicationUsage usage) {
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);
        applicationUsage.applicationUsageDate.setText(dateFormat.format(usage.getStartedOn()) + " - " + dateFormat.format(usage.getEndedOn()));
        // Byte counts are divided by 1e9, so 2,500,000,000 bytes is shown as 2.5.
        StringBuilder description = new StringBuilder(getString(R.string.telecom_application_total_format,
                usage.getTotalUsageBytes() / 1e9, usage.getPercentageOfTotal()));
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (ApplicationGroup group : usage.getApplicationGroups()) {
            // One pie slice per application group, with the group's name as its label and the same
            // billions-of-bytes scale.
            entries.add(new PieEntry(group.getGroupUsageBytes() / 1e9f, group.getGroupName()));
            description.append('\n').append(getString(R.string.telecom_application_group_format, group.getGroupName(), group.getGroupUsageBytes() / 1e9));
        }
        applicationUsage.applicationUsageDescription.setText(description);
        PieDataSet set = new PieDataSet(entries, getString(R.string.telecom_internet_applications));
        // Five colors; when there are more groups, the chart reuses them in turn.
        set.setColors(getResources().getColor(R.color.telecom_accumulated_download_bar_color), getResources().getColor(R.color.telecom_upload_bar_color),
                getResources().getColor(R.color.telecom_total_estimated_usage_bar_color), Color.GRAY, Color.DKGRAY);
        applicationUsage.applicationUsage.setData(new PieData(set));
        binding.viewFlipper.setDisplayedChild(APPLICATIONS);
    }
}
