/*
 * Draws the accumulated internet usage line chart for one account and agreement, and shows the
 * figures for whichever day the user taps. setViewData is the entry point. It reads the broadband
 * series from a TelecomInternetUsage and builds three lines: a download-plus-upload total, an
 * estimated total that continues past the recorded days, and an optional limit line. It loads them
 * into the chart with one date label per day. onValueSelected reads the same series at the tapped
 * index to fill the details panel, whose date can request hourly usage. Picking a date asks the
 * fragment for new accumulated usage and sets the shared isGetUsageServiceRunning flag; further
 * picks are ignored while that flag is set.
 */
package coop.nisc.android.core.graph.controller.impl;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import coop.nisc.android.core.R;
import coop.nisc.android.core.graph.controller.TelecomInternetUsageChartViewController;
import coop.nisc.android.core.pojo.usage.InternetUsage;
import coop.nisc.android.core.pojo.usage.Series;
import coop.nisc.android.core.pojo.usage.TelecomInternetUsage;
import coop.nisc.android.core.pojo.usage.UsageDataPoint;
import coop.nisc.android.core.ui.activity.TelecomUsageActivity;
import coop.nisc.android.core.ui.fragment.TelecomInternetUsageFragment;
import coop.nisc.android.core.ui.widget.CustomDatePicker;
import coop.nisc.android.core.util.FragmentTags;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilMath;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Handles rendering all the pieces of data for the Accumulated usage tab, which includes:
 * <ul>
 * <li>Accumulated usage data overview line chart</li>
 * <li>Details of each data point of the line chart.</li>
 * <li>A visual marker of the data limit usage on the line chart.</li>
 * </ul>
 */
public final class TelecomInternetUsageAccumulatedViewController extends
    TelecomInternetUsageChartViewController implements OnChartValueSelectedListener {

    /**
     * Y Axis format string.
     */
    static final String Y_AXIS_FORMAT = "%.1f %s";

    /**
     * Accumulated download.
     */
    InternetUsage accumulatedDownload;

    /**
     * Accumulated upload.
     */
    InternetUsage accumulatedUpload;

    /**
     * Estimated and accumulated download.
     */
    InternetUsage estimatedAndAccumulatedDownloadedUsage;

    /**
     * Estimated and accumulated upload.
     */
    InternetUsage estimatedAndAccumulatedUploadUsage;

    /**
     * Internet usage limit.
     */
    InternetUsage limits;

    /**
     * Chart used to render the accumulated usage.
     */
    LineChart accumulatedChart;

    /**
     * Constructs a {@link TelecomInternetUsageAccumulatedViewController} object.
     *
     * @param containerView is the host for all the widgets managed by this
     *        controller.
     * @param context is the host activity where the container is located.
     * @param fragment is the fragment that will handle receiving callbacks from
     *        this view controller.
     */
    public TelecomInternetUsageAccumulatedViewController(View containerView, Context context,
        TelecomInternetUsageFragment fragment) {
        // The superclass fields context, resources, fragment, title and dateRange are set first
        // because the listeners created below read them.
        this.context = context;
        resources = context.getResources();
        this.fragment = fragment;
        title = containerView.findViewById(R.id.accumulated_usage_description);
        dateRange = containerView.findViewById(R.id.accumulated_usage_date_range);

        // Set listener for changing display by date range
        DatePickerDialog.OnDateSetListener onDateSetListener = new DatePickerDialog.OnDateSetListener() {

            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Ignores the pick while isGetUsageServiceRunning is set, and this method sets it,
                // so a second pick before the flag is cleared starts no second request.
                if (!isGetUsageServiceRunning) {
                    // GregorianCalendar takes a zero-based month, matching the picker's
                    // monthOfYear, and the result is local midnight of the chosen day.
                    long selectedDate = new GregorianCalendar(year, monthOfYear, dayOfMonth).getTimeInMillis();

                    ((TelecomUsageActivity) context).showProgressIndicator();
                    isGetUsageServiceRunning = true;
                    fragment.startGetAccumulatedUsageService(account, agreement,
                        selectedDate);
                    // The range label now shows only the chosen day, in place of the start - end
                    // pair that setViewData writes.
                    dateRange.setText(dateFormat.format(selectedDate));
                }
            }
        };

        // Passes the listener to resetDialogListener under the same tag that onClick uses when it
        // shows the picker.
        resetDialogListener(onDateSetListener, FragmentTags.Companion.getACCUMULATED_DATE_PICKER());

        dateRange.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // The picker opens on the day of endDate, the end of the range last loaded by
                // setViewData.
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(endDate);
                createDatePickerDialog(
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH), onDateSetListener)
                        .show(((AppCompatActivity) context).getSupportFragmentManager(),
                                FragmentTags.Companion.getACCUMULATED_DATE_PICKER());
            }
        });

        // Configure the view for the line chart
        accumulatedChart = containerView.findViewById(R.id.accumulated_usage);
        // The details panel stays hidden until onValueSelected fills it for a tapped point.
        usageDetailsContainer = containerView.findViewById(R.id.accumulated_usage_details);
        Description description = new Description();
        // An empty description keeps the chart from drawing its default description text.
        description.setText("");
        accumulatedChart.setDescription(description);
        accumulatedChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        // Only the left axis is shown, and every data set built in this class is bound to it.
        accumulatedChart.getAxisRight().setEnabled(false);
        accumulatedChart.getAxisLeft().setValueFormatter(new IAxisValueFormatter() {

            public String getFormattedValue(float value, AxisBase axis) {
                try {
                    // Labels each left-axis value with one decimal and the unit of the accumulated
                    // download series, e.g. 12.04 with unit GB becomes "12.0 GB". An
                    // IndexOutOfBoundsException while formatting yields an empty label.
                    return String.format(Locale.US, Y_AXIS_FORMAT, value,
                        accumulatedDownload.getyAxisUnitOfMeasure());
                } catch (IndexOutOfBoundsException e1) {
                    return "";
                }
            }
        });

        // Enable pinch zoom
        accumulatedChart.setPinchZoom(true);

        // Configure selection listener
        accumulatedChart.setOnChartValueSelectedListener(this);

        // Hide the details
        usageDetailsContainer.setVisibility(View.GONE);
    }

    /**
     * Gets the total accumulated usage given the download and upload usage.
     *
     * @param download is the download usage
     * @param upload is the upload usage
     * @return Returns the total usage.
     */
    private static InternetUsage getTotalUsage(InternetUsage download,
        InternetUsage upload) {
        // Adds download and upload point by point into a new series that takes its units from the
        // download series.
        InternetUsage internetUsage = new InternetUsage();
        ArrayList<UsageDataPoint> dataPoints = new ArrayList<>();

        // Sum the download and upload together for each data point

        internetUsage.setxAxisUnitOfMeasure(download.getxAxisUnitOfMeasure());
        internetUsage.setyAxisUnitOfMeasure(download.getyAxisUnitOfMeasure());

        // The loop length comes from the upload series and download is indexed with it, so
        // download must have at least as many points as upload.
        int size = upload.getUsageDataPoints().size();
        for (int i = 0; i < size; i++) {
            UsageDataPoint downloadPoint = download.getUsageDataPoints().get(i);
            UsageDataPoint uploadPoint = upload.getUsageDataPoints().get(i);
            // Stops at the first index where both sides are null, so any later points are dropped.
            if (downloadPoint == null && uploadPoint == null) {
                break;
            }

            UsageDataPoint dataPoint = new UsageDataPoint();
            // A missing side counts as zero and x comes from whichever side exists. For example,
            // download 1.0 with upload 0.5 gives 1.5, and download 2.5 with a null upload gives
            // 2.5.
            dataPoint.setX(downloadPoint != null ? downloadPoint.getX() : uploadPoint.getX());

            dataPoint.setY((downloadPoint == null ? 0 : downloadPoint.getY())
                + (uploadPoint == null ? 0 : uploadPoint.getY()));

            dataPoints.add(dataPoint);
        }

        internetUsage.setUsageDataPoints(dataPoints);
        return internetUsage;
    }

    /**
     * Gets the combined accumulated and estimated usage.
     *
     * @param accumulatedUsage is the accumulated usage
     * @param estimatedUsage is the estimated usage
     * @return Returns the combined accumulated and estimated usage.
     */
    private static InternetUsage getEstimatedAndAccumulatedUsage(
        InternetUsage accumulatedUsage, InternetUsage estimatedUsage) {
        // Returns null when either input is null; setViewData and onValueSelected treat that as
        // having no estimate.
        if (accumulatedUsage == null || estimatedUsage == null) {
            return null;
        }

        InternetUsage internetUsage = new InternetUsage();
        ArrayList<UsageDataPoint> dataPoints = new ArrayList<UsageDataPoint>();

        // Append the estimated usage after the accumulated usage, skipping its first point

        internetUsage.setxAxisUnitOfMeasure(estimatedUsage.getxAxisUnitOfMeasure());
        internetUsage.setyAxisUnitOfMeasure(estimatedUsage.getyAxisUnitOfMeasure());
        // The accumulated points are added as the same objects, not copies. With 3 accumulated and
        // 5 estimated points the result has 3 + 4 = 7 points.
        dataPoints.addAll(accumulatedUsage.getUsageDataPoints());
        // Drops the first estimated point. An empty estimated series adds nothing.
        if (!estimatedUsage.getUsageDataPoints().isEmpty()) {
            dataPoints.addAll(estimatedUsage.getUsageDataPoints().subList(1,
                estimatedUsage.getUsageDataPoints().size()));
        }
        internetUsage.setUsageDataPoints(dataPoints);
        return internetUsage;
    }

    /**
     * Construct the data set for a line chart.
     *
     * @param stacks is the data set.
     * @param legend is the label used for a description in the legend.
     * @param color is the color used for the line.
     * @return Returns the data set to be placed into a {@link LineChart}.
     */
    private static LineDataSet getLineDataSet(InternetUsage stacks, String legend, int color) {
        // Each entry's x is its position in the list, not the point's own x. Every data set
        // therefore shares the index axis that the date labels and onValueSelected map back to
        // days.
        ArrayList<Entry> yVals = new ArrayList<Entry>();

        int index = 0;

        for (UsageDataPoint dataPoint : stacks.getUsageDataPoints()) {
            yVals.add(new Entry(index, (float) dataPoint.getY()));
            index++;
        }

        // Gives a filled line with solid circles in the given colour and no value text.
        LineDataSet set = new LineDataSet(yVals, legend);
        set.setColor(color);
        set.setLineWidth(2.5f);
        set.setCircleColor(color);
        set.setDrawCircleHole(false);
        set.setCircleSize(5f);
        set.setFillColor(color);
        set.setDrawValues(false);
        set.setDrawFilled(true);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        return set;
    }

    /**
     * Combine the given usage (accumulated) and estimated usage (download and upload) values.
     *
     * @param accumulatedTotalUsage is the accumulated total usage
     * @param estimatedDownloadUsage is the estimated download usage
     * @param estimatedUploadUsage is the estimated upload usage
     * @return Returns the combined estimated usage.
     */
    private static InternetUsage getTotalEstimatedUsage(
        InternetUsage accumulatedTotalUsage,
        InternetUsage estimatedDownloadUsage, InternetUsage estimatedUploadUsage) {
        InternetUsage accumulatedUsage = new InternetUsage();
        ArrayList<UsageDataPoint> dataPoints = new ArrayList<UsageDataPoint>();

        // Units come from the estimated download series, not from the accumulated totals.
        accumulatedUsage.setxAxisUnitOfMeasure(estimatedDownloadUsage.getxAxisUnitOfMeasure());
        accumulatedUsage.setyAxisUnitOfMeasure(estimatedDownloadUsage.getyAxisUnitOfMeasure());

        // Add all the accumulated usage data
        for (int i = 0; i < accumulatedTotalUsage.getUsageDataPoints()
            .size(); i++) {
            // The accumulated totals are copied in unchanged to form the first part of the result.
            dataPoints.add(accumulatedTotalUsage.getUsageDataPoints().get(i));
        }

        // Calculate estimated usage as download + upload
        if (estimatedDownloadUsage.getUsageDataPoints().size() > 1) {
            // Starts at index 1, skipping the same first estimated point that
            // getEstimatedAndAccumulatedUsage skips. For example, 3 totals and 5 estimated points
            // give 3 + 4 = 7 points.
            for (int i = 1; i < estimatedDownloadUsage.getUsageDataPoints().size(); i++) {
                UsageDataPoint dataPoint = new UsageDataPoint();
                dataPoint.setX(estimatedDownloadUsage.getUsageDataPoints().get(i).getX());

                // Each estimated point sums download and upload at the same index as read through
                // getUsage, and takes its x from the download series.
                dataPoint.setY(getUsage(estimatedDownloadUsage, i)
                    + getUsage(estimatedUploadUsage, i));

                dataPoints.add(dataPoint);
            }
        }

        accumulatedUsage.setUsageDataPoints(dataPoints);

        return accumulatedUsage;
    }

    /**
     * {@inheritDoc}
     */
    public void setTitle(String date) {
        // Shows the accumulated-usage header, a space, then the given date text.
        title.setText(context.getString(R.string.usage_header_accumulated_usage) + " " + date);
    }

    /**
     * {@inheritDoc}
     */
    public void setViewData(TelecomInternetUsage internetusage, long accNum, long acctSuffix) {
        // The usage and account numbers are stored before the null check, so the date picker can
        // still use account and agreement. With null usage the chart keeps its previous data.
        telecomInternetUsage = internetusage;
        account = accNum;
        agreement = acctSuffix;

        if (internetusage == null) {
            return;
        }

        // Only the broadband subtype's series is charted.
        Series internetUsageSeries = internetusage.getUsageSubtypeSummaryMap().getBroadband().getSeries();

        accumulatedDownload = internetUsageSeries.getAccumulatedDownload();
        accumulatedUpload = internetUsageSeries.getAccumulatedUpload();

        startDate = internetusage.getStartDate();
        endDate = internetusage.getEndDate();
        // Shows the loaded range as start - end in dateFormat.
        dateRange.setText(dateFormat.format(startDate) + " - " + dateFormat.format(
            endDate));

        ArrayList<ILineDataSet> sets = new ArrayList<ILineDataSet>();

        // These locals are the raw estimated series. The similarly named fields set just below
        // hold the same series joined onto the accumulated ones.
        InternetUsage estimatedAndAccumulatedDownloadUsage = internetUsageSeries
            .getEstimatedAccumulativeDownload();
        InternetUsage estimatedAndAccumulatedUploadUsage = internetUsageSeries
            .getEstimatedAccumulativeUpload();

        estimatedAndAccumulatedDownloadedUsage = getEstimatedAndAccumulatedUsage(
            accumulatedDownload, estimatedAndAccumulatedDownloadUsage);
        // this. is needed here because a local of the same name shadows the field.
        this.estimatedAndAccumulatedUploadUsage = getEstimatedAndAccumulatedUsage(
            accumulatedUpload, estimatedAndAccumulatedUploadUsage);

        // limits stays null when the series has no limit, which removes the limit line and the
        // percentage texts.
        limits = internetUsageSeries.getLimit();

        // Display the current usage and limits
        InternetUsage totalUsage = getTotalUsage(accumulatedDownload, accumulatedUpload);
        // The order of adds fixes the data set order, and so the legend order: limit, estimated
        // total, then actual total.
        if (limits != null) {
            sets.add(getLimitData(limits));
        }

        // The estimated line is added only when both raw estimated series exist, and it extends
        // the actual total past its last recorded point.
        if (estimatedAndAccumulatedDownloadUsage != null && estimatedAndAccumulatedUploadUsage != null) {
            InternetUsage estimatedUsage = getTotalEstimatedUsage(totalUsage,
                estimatedAndAccumulatedDownloadUsage,
                estimatedAndAccumulatedUploadUsage);

            sets.add(getLineDataSet(estimatedUsage,
                resources.getString(R.string.usage_label_estimated_data_usage),
                resources.getColor(R.color.telecom_total_estimated_usage_bar_color)));
        }

        // The actual total is always added, so the chart gets at least this one set.
        sets.add(getLineDataSet(totalUsage,
            resources.getString(R.string.usage_label_total_data_usage),
            resources.getColor(R.color.telecom_accumulated_download_bar_color)));

        // Configure the labels to display the usage point dates, one per day
        labels = getDateLabels(startDate, getMaxUsagePoints(), UtilDate.MILLISECONDS_IN_DAY,
            xAxisDateFormat);

        // Maps an axis value to the label at its truncated index, e.g. 2.7 shows labels[2]; values
        // at or past the end get an empty string. labels comes from getMaxUsagePoints, which reads
        // the fields set above, so that call must stay after them.
        accumulatedChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {

            public String getFormattedValue(float value, AxisBase axis) {
                String label = "";

                try {
                    if (labels.size() > value) {
                        label = labels.get((int) value);
                    }
                } catch (IndexOutOfBoundsException e) {
                }

                return label;
            }
        });

        // create a data object with the datasets
        LineData data = new LineData(sets);

        // set data
        accumulatedChart.setData(data);
        // Clears any selection from earlier data and hides its details, because the old index may
        // now point at a different day or past the new series.
        accumulatedChart.highlightValues(null);
        usageDetailsContainer.setVisibility(View.GONE);

        // Configure legend
        Legend legend = accumulatedChart.getLegend();
        // Puts the legend centred below the chart, raised by 10, and adds extra padding below and
        // to the right of the content area.
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setYOffset(10);
        accumulatedChart.setExtraBottomOffset(10f);
        accumulatedChart.setExtraRightOffset(20f);
    }

    /**
     * {@inheritDoc}
     */
    public void animate() {
        // Reveals the lines left to right over 1000 ms with an ease-out quadratic curve.
        accumulatedChart.animateX(1000, com.github.mikephil.charting.animation.Easing.EasingOption.EaseOutQuad);
    }

    /**
     * {@inheritDoc}
     */
    public void onValueSelected(Entry e, Highlight h) {
        // Entries use list indexes as x, so truncating the highlight's x gives the data point
        // index that all the series share.
        int index = (int) h.getX();
        // Without a combined download estimate, an index past the accumulated download has no
        // figures to show, so the panel is hidden.
        if (estimatedAndAccumulatedDownloadedUsage == null && index >= accumulatedDownload.getUsageDataPoints().size()) {
            usageDetailsContainer.setVisibility(View.GONE);
        } else {
            usageDetailsContainer.setVisibility(View.VISIBLE);

            TextView dateTitle = usageDetailsContainer.findViewById(R.id.accumulated_usage_date_title);
            TextView date = usageDetailsContainer.findViewById(R.id.accumulated_usage_date);

            // getDate turns the index into a time using a step of one day; the click listener
            // below captures this value.
            final long startDate = getDate(index, UtilDate.MILLISECONDS_IN_DAY);

            // Indexes past the recorded download points are estimated days and are shown in the
            // title with no link. Recorded days get a clickable date that requests hourly usage
            // for that day.
            if (index >= telecomInternetUsage.getUsageSubtypeSummaryMap().getBroadband().getSeries().getAccumulatedDownload().getUsageDataPoints().size()) {
                // Removes the listener left by an earlier recorded-day selection, because the same
                // view is reused.
                date.setOnClickListener(null);
                date.setVisibility(View.GONE);
                dateTitle.setText(resources.getString(R.string.usage_header_date,
                        dateFormat.format(new Date(startDate))));
            } else {
                dateTitle.setText(resources.getString(R.string.usage_header_date, ""));
                date.setVisibility(View.VISIBLE);
                date.setText(dateFormat.format(new Date(startDate)));
                date.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ((TelecomUsageActivity) context).showProgressIndicator();
                        // The end is one millisecond before the next day, so the hourly range is
                        // one whole day, also on a day that daylight saving time makes 23 or 25
                        // hours long.
                        fragment.startGetHourlyUsageService(startDate, UtilDate.getDayEnd(startDate).getTimeInMillis());
                    }
                });
            }

            TextView total = usageDetailsContainer.findViewById(R.id.accumulated_usage_total);
            TextView download = usageDetailsContainer.findViewById(R.id.accumulated_usage_download);
            TextView upload = usageDetailsContainer.findViewById(R.id.accumulated_usage_upload);

            // Counts the actual total points; an index at or past this count selects the estimated
            // texts below.
            int totalDataPoints = getTotalUsage(accumulatedDownload, accumulatedUpload).getUsageDataPoints().size();

            double downloadUsage;
            double uploadUsage;

            // With both combined series, the index reads from them for actual and estimated days
            // alike; otherwise only the accumulated series are read.
            if (estimatedAndAccumulatedDownloadedUsage != null && estimatedAndAccumulatedUploadUsage != null) {
                downloadUsage = getUsage(estimatedAndAccumulatedDownloadedUsage, index);
                uploadUsage = getUsage(estimatedAndAccumulatedUploadUsage, index);
            } else {
                downloadUsage = getUsage(accumulatedDownload, index);
                uploadUsage = getUsage(accumulatedUpload, index);
            }

            double totalUse = downloadUsage + uploadUsage;
            // limit stays null when there is no limit series, and that selects the texts without a
            // percentage.
            Double limit = limits == null ? null : getUsage(limits, index);

            // Display details of the accumulated usage

            if (limits == null) {
                usageDetailsContainer.findViewById(R.id.accumulated_usage_limit).setVisibility(View.GONE);
            } else {
                TextView limitTextView = usageDetailsContainer.findViewById(R.id.accumulated_usage_limit);
                limitTextView.setText(resources.getString(R.string.usage_text_limit_format, limit,
                        limits.getyAxisUnitOfMeasure()));
            }

            String unit = accumulatedDownload.getyAxisUnitOfMeasure();

            // The percentage is the total times 100 divided by the limit at the same index, e.g.
            // 40 used against a limit of 200 gives 20.
            if (index >= totalDataPoints) {
                total.setText(
                    limit != null
                        ? resources
                            .getString(R.string.usage_text_total_estimated_usage_format_with_percentage,
                                totalUse, unit, ((totalUse * 100) / limit))
                        : resources.getString(R.string.usage_text_total_estimated_usage_format,
                            totalUse, unit));

                download.setText(
                    resources.getString(R.string.usage_text_estimated_download_usage_format,
                        downloadUsage, unit));

                upload.setText(
                    resources.getString(R.string.usage_text_estimated_upload_usage_format, uploadUsage,
                        unit));
            } else {
                total.setText(
                    limit != null
                        ? resources.getString(R.string.usage_text_total_usage_with_percentage_format,
                            totalUse, unit, ((totalUse * 100) / limit))
                        : resources.getString(R.string.usage_text_total_usage_format, totalUse, unit));

                // Actual days read download and upload straight from the accumulated series, and
                // use the download unit for both.
                download.setText(
                    resources.getString(R.string.usage_text_download_usage_format,
                        getUsage(accumulatedDownload, index),
                        accumulatedDownload.getyAxisUnitOfMeasure()));

                upload.setText(
                    resources.getString(R.string.usage_text_upload_usage_format,
                        getUsage(accumulatedUpload, index),
                        accumulatedDownload.getyAxisUnitOfMeasure()));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public void onNothingSelected() {
        // Clearing the selection hides the details panel.
        usageDetailsContainer.setVisibility(View.GONE);
    }

    /**
     * Gets a visual marker of the limit of data that can be used.
     *
     * @param stacks is the stack data for the usage limit.
     * @return Returns the constructed dataset.
     */
    private LineDataSet getLimitData(InternetUsage stacks) {
        // Returns null for null input; setViewData only calls this with a non-null limit.
        if (stacks == null) {
            return null;
        }

        ArrayList<Entry> yVals = new ArrayList<Entry>();

        int index = 0;

        // Uses the same index-based x as getLineDataSet, so the limit lines up with the usage day
        // by day.
        for (UsageDataPoint dataPoint : stacks.getUsageDataPoints()) {
            yVals.add(new Entry(index, (float) dataPoint.getY()));
            index++;
        }

        LineDataSet set = new LineDataSet(yVals, resources.getString(R.string.usage_text_data_limit));
        // Draws a plain red line with no circles, values or fill.
        set.setColor(Color.RED);
        set.setDrawValues(false);
        set.setDrawCircles(false);
        set.setLineWidth(2.5f);
        set.setAxisDependency(YAxis.AxisDependency.LEFT);

        return set;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ChartState getChartState() {
        // Captures the zoom factors, the data value at the centre of the content area and the
        // current highlights, which setChartState uses to bring the view back.
        ViewPortHandler handler = accumulatedChart.getViewPortHandler();
        MPPointF point = handler.getContentCenter();
        ChartState state = new ChartState();
        state.setScaleX(handler.getScaleX());
        state.setScaleY(handler.getScaleY());
        // Converts the centre pixel into left-axis data values, which setChartState centres on
        // later.
        MPPointD value = accumulatedChart.getValuesByTouchPoint(point.x, point.y,
            YAxis.AxisDependency.LEFT);
        state.setX((float) value.x);
        state.setY((float) value.y);
        state.setHighlights(accumulatedChart.getHighlighted());

        return state;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setChartState(ChartState state) {
        // Zooms by the saved factors around the origin, then centres on the saved data value.
        accumulatedChart.zoom(state.getScaleX(), state.getScaleY(), 0, 0);
        accumulatedChart.centerViewTo(state.getX(), state.getY(), accumulatedChart.getAxisLeft()
            .getAxisDependency());

        Highlight[] highlights = state.getHighlights();

        // Only the first saved highlight is restored, and only when one was saved.
        if (highlights != null
            && highlights.length > 0) {
            accumulatedChart.highlightValue(highlights[0]);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getMaxUsagePoints() {
        // One slot per series, and a null series counts as 0. For example, limits 30, combined 30
        // and accumulated 12 points give the counts 30, 30, 30, 12, 12.
        int[] dataPoints = new int[5];

        dataPoints[0] = limits == null ? 0 : limits.getUsageDataPoints().size();
        dataPoints[1] = estimatedAndAccumulatedDownloadedUsage == null ? 0
            : estimatedAndAccumulatedDownloadedUsage.getUsageDataPoints().size();
        dataPoints[2] = estimatedAndAccumulatedUploadUsage == null ? 0
            : estimatedAndAccumulatedUploadUsage.getUsageDataPoints().size();
        dataPoints[3] = accumulatedDownload == null ? 0 : accumulatedDownload
            .getUsageDataPoints().size();
        dataPoints[4] = accumulatedUpload == null ? 0 : accumulatedUpload
            .getUsageDataPoints().size();

        // setViewData passes the result to getDateLabels as the number of daily labels.
        return UtilMath.max(dataPoints);
    }
}
