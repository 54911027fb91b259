/*
 * Drives one bar tab of the internet usage screen. Clicking the date range opens a date picker at
 * the period start. A picked day is dropped while a usage request runs; otherwise the pick shows
 * progress, marks a request running and hands the day to the OnDatePickedListener. setViewData
 * builds one stacked bar and label per index from the marginal download and upload series; tapping
 * a bar fills the detail views from the same series and index. getChartState and setChartState
 * carry zoom, centre and the first highlight across a recreation.
 */
package coop.nisc.android.core.graph.controller.impl;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;

import coop.nisc.android.core.R;
import coop.nisc.android.core.graph.controller.TelecomInternetUsageChartViewController;
import coop.nisc.android.core.pojo.usage.InternetUsage;
import coop.nisc.android.core.pojo.usage.Series;
import coop.nisc.android.core.pojo.usage.TelecomInternetUsage;
import coop.nisc.android.core.pojo.usage.UsageDataPoint;
import coop.nisc.android.core.ui.activity.TelecomUsageActivity;
import coop.nisc.android.core.ui.fragment.TelecomInternetUsageFragment;
import coop.nisc.android.core.ui.widget.CustomDatePicker;
import coop.nisc.android.core.util.UtilMath;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The daily, hourly and monthly tabs: a bar per point of the marginal download and upload, stacked,
 * with a point's date and usage shown when it is tapped, and a date picker that asks for another
 * period.
 */
public final class TelecomInternetUsageBarViewController extends TelecomInternetUsageChartViewController
        implements OnChartValueSelectedListener {

    /**
     * Asks for the usage of the period that holds the picked day.
     */
    public interface OnDatePickedListener {
        /**
         * The picked day at midnight in the default time zone, in milliseconds.
         */
        void onDatePicked(long date);
    }

    private final BarChart chart;
    private final TextView date;
    private final TextView total;
    private final TextView download;
    private final TextView upload;
    /**
     * A string resource id, used in the title and as the bar set's label.
     */
    private final int header;
    /**
     * Formats each point's x into that bar's label; the caller supplies the pattern, so each tab
     * labels its own period.
     */
    private final SimpleDateFormat pointFormat;
    /**
     * Set by setViewData from the broadband series and read by the axis formatters, the tap
     * handler and getMaxUsagePoints.
     */
    private InternetUsage marginalDownload;
    private InternetUsage marginalUpload;

    public TelecomInternetUsageBarViewController(Context context, TelecomInternetUsageFragment fragment, BarChart chart,
            TextView title, CustomDatePicker dateRange, LinearLayout usageDetailsContainer, TextView date, TextView total,
            TextView download, TextView upload, int header, String pointPattern, String dialogTag, OnDatePickedListener onDatePicked) {
        this.context = context;
        this.resources = context.getResources();
        this.fragment = fragment;
        this.chart = chart;
        this.title = title;
        this.dateRange = dateRange;
        this.usageDetailsContainer = usageDetailsContainer;
        this.date = date;
        this.total = total;
        this.download = download;
        this.upload = upload;
        this.header = header;
        this.pointFormat = new SimpleDateFormat(pointPattern, Locale.getDefault());

        // Picks are dropped while a request runs; the flag is cleared only through
        // setGetUsageServiceRunning. The context must be a TelecomUsageActivity, or the cast
        // throws.
        DatePickerDialog.OnDateSetListener onDateSetListener = (view, year, month, day) -> {
            if (!isGetUsageServiceRunning) {
                ((TelecomUsageActivity) context).showProgressIndicator();
                isGetUsageServiceRunning = true;
                // The calendar takes the dialog's month, counted from 0, as it is, with the time
                // at midnight.
                onDatePicked.onDatePicked(new GregorianCalendar(year, month, day).getTimeInMillis());
            }
        };
        // Reattaches this listener to a dialog restored under dialogTag, so its picks come here
        // rather than to a discarded controller.
        resetDialogListener(onDateSetListener, dialogTag);
        dateRange.setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            // Opens at startDate, the start of the period shown; it is 0 until setViewData has set
            // it.
            calendar.setTimeInMillis(startDate);
            createDatePickerDialog(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), onDateSetListener)
                    .show(((AppCompatActivity) context).getSupportFragmentManager(), dialogTag);
        });

        // Clears the chart description and hides the right axis. Registering the listener routes
        // taps to onValueSelected. The details stay hidden until a bar is tapped.
        chart.getDescription().setText("");
        chart.getAxisRight().setEnabled(false);
        chart.setOnChartValueSelectedListener(this);
        usageDetailsContainer.setVisibility(View.GONE);
    }

    @Override
    public void setTitle(String date) {
        // The header string, a space, then the given date.
        title.setText(resources.getString(header) + " " + date);
    }

    @Override
    public void setViewData(TelecomInternetUsage internetUsage, long account, long agreement) {
        telecomInternetUsage = internetUsage;
        this.account = account;
        this.agreement = agreement;
        // With null usage, account and agreement are still recorded, but the chart, series and
        // dates stay as they were.
        if (internetUsage == null) {
            return;
        }
        Series series = internetUsage.getUsageSubtypeSummaryMap().getBroadband().getSeries();
        marginalDownload = series.getMarginalDownload();
        marginalUpload = series.getMarginalUpload();
        startDate = internetUsage.getStartDate();
        endDate = internetUsage.getEndDate();
        dateRange.setText(dateFormat.format(startDate) + " - " + dateFormat.format(endDate));

        ArrayList<BarEntry> entries = new ArrayList<>();
        // A new list, which the x-axis formatter reads through the field, so it sees this period's
        // labels.
        labels = new ArrayList<>();
        // Runs to the longer series' length, and getUsage returns 0 past the shorter one. With 24
        // download points and 23 upload points, there are 24 bars, and the last has an upload part
        // of 0.
        for (int i = 0; i < getMaxUsagePoints(); i++) {
            entries.add(new BarEntry(i, new float[]{(float) getUsage(marginalDownload, i), (float) getUsage(marginalUpload, i)}));
            // The label comes from the download point while one exists at this index, else from
            // the upload point.
            UsageDataPoint point = i < marginalDownload.getUsageDataPoints().size() ? marginalDownload.getUsageDataPoints().get(i)
                    : marginalUpload.getUsageDataPoints().get(i);
            labels.add(pointFormat.format(point.getX()));
        }
        BarDataSet set = new BarDataSet(entries, resources.getString(header));
        // Colours follow stack order, download first and upload second, matching the values and
        // the stack labels.
        set.setColors(resources.getColor(R.color.telecom_accumulated_download_bar_color), resources.getColor(R.color.telecom_upload_bar_color));
        set.setStackLabels(new String[]{resources.getString(R.string.telecom_internet_download), resources.getString(R.string.telecom_internet_upload)});
        set.setDrawValues(false);
        // Axis values are bar indices; any value outside the label list gets an empty label.
        chart.getXAxis().setValueFormatter((value, axis) -> value >= 0 && value < labels.size() ? labels.get((int) value) : "");
        // Uses the accumulated tab's format with the download series' unit; Locale.US keeps the
        // decimal sign the same on every device.
        chart.getAxisLeft().setValueFormatter((value, axis) -> String.format(Locale.US, TelecomInternetUsageAccumulatedViewController.Y_AXIS_FORMAT,
                value, marginalDownload.getyAxisUnitOfMeasure()));
        chart.setData(new BarData(set));
        // Clears any earlier selection, and the details are hidden to match.
        chart.highlightValues(null);
        usageDetailsContainer.setVisibility(View.GONE);
    }

    @Override
    public void animate() {
        // A 1000 ms animation along x.
        chart.animateX(1000, Easing.EasingOption.EaseOutQuad);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // A bar's x is the index used for the entries and labels, so the highlight's x leads back
        // to the point.
        int index = (int) h.getX();
        String unit = marginalDownload.getyAxisUnitOfMeasure();
        double downloadUsage = getUsage(marginalDownload, index);
        double uploadUsage = getUsage(marginalUpload, index);
        usageDetailsContainer.setVisibility(View.VISIBLE);
        date.setText(labels.get(index));
        // The total is the sum of both parts, in the download series' unit.
        total.setText(resources.getString(R.string.usage_text_total_usage_format, downloadUsage + uploadUsage, unit));
        download.setText(resources.getString(R.string.usage_text_download_usage_format, downloadUsage, unit));
        upload.setText(resources.getString(R.string.usage_text_upload_usage_format, uploadUsage, unit));
    }

    @Override
    public void onNothingSelected() {
        usageDetailsContainer.setVisibility(View.GONE);
    }

    @Override
    public ChartState getChartState() {
        // Saves the data values at the content centre rather than pixels, so the chart can be
        // recentred after it is rebuilt at another size.
        MPPointF center = chart.getViewPortHandler().getContentCenter();
        ChartState state = new ChartState();
        state.setScaleX(chart.getViewPortHandler().getScaleX());
        state.setScaleY(chart.getViewPortHandler().getScaleY());
        MPPointD value = chart.getValuesByTouchPoint(center.x, center.y, chart.getAxisLeft().getAxisDependency());
        state.setX((float) value.x);
        state.setY((float) value.y);
        // Can be null when nothing is selected; ChartState writes that as a count of -1.
        state.setHighlights(chart.getHighlighted());
        return state;
    }

    @Override
    public void setChartState(ChartState state) {
        // zoom multiplies the current scale, so on a chart at scale 1 this restores the saved
        // scale before recentring on the saved values.
        chart.zoom(state.getScaleX(), state.getScaleY(), 0, 0);
        chart.centerViewTo(state.getX(), state.getY(), chart.getAxisLeft().getAxisDependency());
        if (state.getHighlights() != null && state.getHighlights().length > 0) {
            // Only the first saved highlight is restored, with the callback, so onValueSelected
            // fills the details again.
            chart.highlightValue(state.getHighlights()[0], true);
        }
    }

    @Override
    public int getMaxUsagePoints() {
        // 0 before setViewData has run; otherwise the point count of the longer of the two series.
        return UtilMath.max(marginalDownload == null ? 0 : marginalDownload.getUsageDataPoints().size(),
                marginalUpload == null ? 0 : marginalUpload.getUsageDataPoints().size());
    }
}
