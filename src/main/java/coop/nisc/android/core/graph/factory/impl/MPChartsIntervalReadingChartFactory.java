/*
 * Builds and edits MPAndroidChart combined charts of meter readings: getChart creates a
 * CombinedChartView, configures its chart in buildChart and wraps it in an adapter, and the add
 * methods then layer usage bars, a stepped demand line, a temperature line and estimated/edited
 * markers onto it. Each add call merges the chart's current CombinedData with the new data through
 * combineChartData and calls setData again, while each remove call strips data sets by their fixed
 * labels, frees the y axis they used and drops their legend entry. The y axes are shared state:
 * the adapter's left-axis-taken flag and the view's left and right labels decide which axis a
 * series gets, and the remove methods look an axis up by the same label string. The legend is a
 * custom entry list that is rebuilt on every change. Day views use x values that are time offsets,
 * formatted back into dates, while the other views use x values that are indexes into a list of
 * period labels.
 */
package coop.nisc.android.core.graph.factory.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import coop.nisc.android.core.R;
import coop.nisc.android.core.graph.BarEntries;
import coop.nisc.android.core.graph.CombinedChartView;
import coop.nisc.android.core.graph.ReadToBarEntryConverter;
import coop.nisc.android.core.graph.UtilityUsageCombinedChart;
import coop.nisc.android.core.graph.adapter.DateChartViewAdapter;
import coop.nisc.android.core.graph.adapter.impl.MPChartsDateChartViewAdapter;
import coop.nisc.android.core.graph.factory.ChartType;
import coop.nisc.android.core.graph.factory.IntervalReadingChartFactory;
import coop.nisc.android.core.graph.renderer.AsteriskShapeRenderer;
import coop.nisc.android.core.graph.view.ViewType;
import coop.nisc.android.core.graph.view.ViewTypes;
import coop.nisc.android.core.pojo.meter.MeterId;
import coop.nisc.android.core.pojo.reading.FlowDirection;
import coop.nisc.android.core.pojo.reading.Read;
import coop.nisc.android.core.pojo.reading.ReadingMetrics;
import coop.nisc.android.core.pojo.usage.RateTypeAndName;
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor;
import coop.nisc.android.core.pojo.usage.ReadTotalType;
import coop.nisc.android.core.pojo.weather.OldWeatherSummary;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilGraph;
import coop.nisc.android.core.util.UtilString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Holds no per-chart state apart from the context, so everything an add or remove call needs must
 * come from the adapter, its CombinedChartView and the arguments.
 */
public class MPChartsIntervalReadingChartFactory implements IntervalReadingChartFactory {

    /**
     * Upper bound for the x label count, used only by updateXAxis for month views that span more
     * than a month.
     */
    private static final int MAX_X_LABELS = 30;
    /**
     * Half a category of room on the index-based x axis: updateXAxis sets the minimum to -0.5, and
     * the add methods set the maximum to the last x plus 0.5, so bars at index 0 and at the last
     * index are not drawn on the edge.
     */
    private static final float CHART_PADDING = 0.5F;
    /**
     * Padding for the time-based day view, in x units. It is applied on both sides of the bar
     * range and is also converted with UtilDate.toMilliseconds and added to the formatter's start
     * time.
     */
    private static final long CHART_PADDING_HOURLY = 30L;
    /**
     * Supplies strings, colors and the constructor argument for every chart view and chart this
     * factory builds.
     */
    private final Context context;

    @Inject
    public MPChartsIntervalReadingChartFactory(Context context) {
        this.context = context;
    }

    @Override
    public DateChartViewAdapter getChart(ChartType chartType, ViewType viewType, long startDate, long endDate, boolean isPanEnabled,
                                         String leftAxisLabel, String rightAxisLabel) {
        CombinedChartView view = new CombinedChartView(context);

        // Only leftAxisLabel reaches the view here, as its title. Both y axes stay disabled until
        // an add method claims one through updateYAxisDependency.
        view.setTitle(leftAxisLabel);

        // Attaches the configured chart to the view. Every add and remove method reaches the chart
        // through chartView.getChart(), so this must run before the adapter is handed out.
        buildChart(view);

        // The adapter keeps the range; validWeatherData later compares a weather summary's times
        // against adapter.getStartTime() and getEndTime().
        DateChartViewAdapter adapter = new MPChartsDateChartViewAdapter(view, startDate, endDate);
        adapter.setPanEnabled(isPanEnabled);

        return adapter;
    }

    @Override
    public void addDemand(DateChartViewAdapter adapter, long startDate, long endDate, ViewType viewType, Map<Integer, Read> readings,
                          FlowDirection flowDirection, boolean showFlow) {
        // Wraps the single reading map under a blank rate key so it fits the rate-keyed map that
        // validReadingData, ReadToBarEntryConverter and buildReadingPoints expect.
        Map<RateTypeAndName, Map<Integer, Read>> demandReadings = Collections.singletonMap(new RateTypeAndName("", null), readings);

        // Returns quietly on a null adapter, null view, or null or empty readings, and throws
        // IllegalArgumentException when the view is not a CombinedChartView.
        if (!validReadingData(adapter, demandReadings)) {
            return;
        }

        String demand = context.getString(R.string.usage_label_graph_legend_demand);
        // With showFlow the label becomes the demand text, " - " and the flow's display value.
        // removeDemand rebuilds the label from its own flag, so both calls need the same flag
        // value for the legend entry to be found and removed.
        String demandLegend = showFlow ? (demand + " - " + flowDirection.getDisplayValue()) : demand;


        CombinedChartView chartView = (CombinedChartView) adapter.getChartView();
        CombinedChart chart = chartView.getChart();
        // This is null before the first series is added; combineChartData accepts a null old value
        // and starts from empty containers.
        CombinedData combinedData = chart.getData();

        //Update y axis side
        YAxis.AxisDependency axisDependency = updateYAxisDependency(adapter, context.getString(R.string.usage_label_graph_demand_axis));

        //Setup the left and right axis
        YAxis yAxis = chart.getAxis(axisDependency);
        // Enables the axis that updateYAxisDependency chose and gives it labels with one decimal
        // digit. removeDemand restores the same formatter when it disables the axis again.
        yAxis.setEnabled(true);
        yAxis.setValueFormatter(new DefaultAxisValueFormatter(1));

        //Setup x axis labels; the day view keeps its bars' time labels, as its values are placed by
        //minutes there (ReadToBarEntryConverter, as in addReadings)
        boolean isDay = viewType.getViewType() == ViewTypes.Day;
        // Label i names x index i: the formatter from getXAxisValueFormatter maps an x value to
        // labels.get(i), and buildReadingPoints receives labels.size() as the number of slots.
        List<Long> xValues = UtilGraph.getXAxisValuesForRange(startDate, endDate, viewType);
        List<String> labels = UtilGraph.getXAxisLabelsForRange(xValues, viewType, context.getString(R.string.usage_label_unbilled));
        XAxis xAxis = chart.getXAxis();
        // Only index-based views get the label formatter and the axis setup from updateXAxis. The
        // day view keeps the time formatter and range that addReadings' day branch set.
        if (!isDay) {
            IAxisValueFormatter formatter = getXAxisValueFormatter(labels);
            xAxis.setValueFormatter(formatter);

            updateXAxis(viewType, chart, labels);
        }

        //Chart data
        CombinedData newCombinedData = new CombinedData();

        // This is a color resource id, not a color. updateLegend gets it resolved here, and
        // generateDemandData resolves it again for the line.
        int demandColor = UtilGraph.getDemandColor(flowDirection);

        // The legend entry is added before the data and is skipped if an entry with the same label
        // already exists.
        updateLegend(chartView, demandLegend, context.getResources().getColor(demandColor), Legend.LegendForm.CIRCLE);

        //Get all readings to graph
        boolean useTotalPrice = false;

        // The day view turns each reading's total into a time-placed entry with the converter. The
        // other views let buildReadingPoints bucket the readings into label slots, using totals
        // rather than prices because useTotalPrice is false.
        List<BarEntry> readingPoints = isDay ? new ReadToBarEntryConverter() {
            @Override
            public float getY(ReadingMetrics readingMetrics) {
                return (float) readingMetrics.getTotal();
            }
        }.convert(demandReadings).getEntries() : UtilGraph.buildReadingPoints(demandReadings, viewType, startDate, useTotalPrice, labels.size());
        // Sorted with the same comparator that combineChartData applies to every set, so the line
        // sees its points in the same order as the other series.
        Collections.sort(readingPoints, UtilGraph.getEntryComparator(true));

        // A List<BarEntry> is not a List<Entry> for a LineDataSet's generics, so each point is
        // copied, keeping its x, y and data payload.
        List<Entry> entries = new ArrayList<>();
        for (BarEntry rE : readingPoints) {
            entries.add(new Entry(rE.getX(), rE.getY(), rE.getData()));
        }
        // The axis is pinned at zero only when every y value is zero or more; if one value is
        // negative, the axis may go below zero to show it.
        chart.getAxis(axisDependency).setStartAtZero(!UtilGraph.hasNegativeValue(entries));



        // generateDemandData falls back to the left axis when updateYAxisDependency returned null.
        newCombinedData.setData(generateDemandData(entries, axisDependency, demandColor));

        // Rebuilds the chart data from the existing sets plus the new line, because the chart
        // holds one CombinedData and setData replaces it as a whole.
        combinedData = combineChartData(combinedData, newCombinedData);

        chart.setData(combinedData);
        // In the day view the x maximum is left as the day bars set it. In other views it is the
        // last index plus half a category, for example 11 becomes 11.5.
        if (!isDay) {
            xAxis.setAxisMaximum(newCombinedData.getXMax() + CHART_PADDING);
        }
    }


    @Override
    public void addEstimatedEdited(DateChartViewAdapter adapter, List<Entry> estimatedData, boolean isEstimate, boolean isEdited) {
        CombinedChartView chartView = (CombinedChartView) adapter.getChartView();
        CombinedChart chart = chartView.getChart();
        CombinedData combinedData = chart.getData();

        //Chart data
        CombinedData newCombinedData = new CombinedData();

        //Generate the estimated/edited markers
        ScatterDataSet dataSet = new ScatterDataSet(estimatedData, "estimatedData");
        // Each point is drawn as a black asterisk in place of a default shape, so the markers
        // stand out over the colored usage bars.
        dataSet.setShapeRenderer(new AsteriskShapeRenderer());
        dataSet.setColor(Color.BLACK);

        List<IScatterDataSet> iScatterDataSets = new ArrayList<>();
        iScatterDataSets.add(dataSet);

        ScatterData scatterData = new ScatterData(iScatterDataSets);


        // Hides the numeric value text that would otherwise be drawn next to each marker.
        scatterData.setDrawValues(false);

        newCombinedData.setData(scatterData);

        //Combine all the current data and the new data so all labels are visible
        combinedData = combineChartData(combinedData, newCombinedData);

        chart.setData(combinedData);

        // When neither flag is set the label stays empty, and updateLegend adds an entry with an
        // empty label unless one already exists.
        String legendLabel = "";
        if (isEstimate && isEdited) {
            legendLabel = context.getString(R.string.usage_label_graph_legend_estimated_and_edited);
        } else if (isEstimate) {
            legendLabel = context.getString(R.string.usage_label_graph_legend_estimated);
        } else if (isEdited) {
            legendLabel = context.getString(R.string.usage_label_graph_legend_edited);
        }

        // Uses the DEFAULT form, while the usage entries use SQUARE and the demand and temperature
        // entries use CIRCLE.
        updateLegend(chartView, legendLabel, context.getResources().getColor(R.color.estimated_color), Legend.LegendForm.DEFAULT);
    }

    @Override
    public void addWeather(DateChartViewAdapter adapter, long startDate, long endDate, OldWeatherSummary weatherSummary) {
        //Check for valid adapter
        if (!validWeatherData(adapter, weatherSummary)) {
            return;
        }

        // A day summary is plotted on the time-based x axis. Every other view type is plotted on
        // the index axis and trimmed to its labels.
        if (weatherSummary.getViewType().getViewType() == ViewTypes.Day) {
            CombinedChartView chartView = (CombinedChartView) adapter.getChartView();
            CombinedChart chart = chartView.getChart();
            // Read before setData replaces it, so the merge below keeps the series that were
            // already on the chart.
            final CombinedData combinedData = chart.getData();

            //Update y axis side
            YAxis.AxisDependency axisDependency = updateYAxisDependency(adapter, context.getString(R.string.usage_label_graph_temperature_axis));

            //Chart data
            CombinedData newCombinedData = new CombinedData();

            // The legend text comes from a string resource, but the data set label is the literal
            // "Avg Temperature" set in generateWeatherData, and removeWeather searches for each
            // one separately.
            String legendLabel = context.getString(R.string.usage_label_graph_legend_avg_temperature);
            updateLegend(chartView, legendLabel,
                    context.getResources().getColor(R.color.weather_color), Legend.LegendForm.CIRCLE);

            // The points come straight from the summary, sorted by the shared comparator. The axis
            // starts at zero only when no temperature is negative.
            List<Entry> weatherPoints = UtilGraph.buildWeatherPoints(weatherSummary);
            Collections.sort(weatherPoints, UtilGraph.getEntryComparator(true));
            chart.getAxis(axisDependency).setStartAtZero(!UtilGraph.hasNegativeValue(weatherPoints));


            newCombinedData.setData(generateWeatherData(weatherPoints, axisDependency));


            // After the merge, the x formatter is reset to timestamps counted from startDate
            // itself. The day bars in addReadings count from startDate plus the hourly padding, so
            // whichever call runs last decides how the x labels read.
            chart.setData(combineChartData(combinedData, newCombinedData));
            chart.getXAxis().setValueFormatter(getTimestampValueFormatter(weatherSummary.getViewType(), startDate));

        } else {

            CombinedChartView chartView = (CombinedChartView) adapter.getChartView();
            CombinedChart chart = chartView.getChart();
            final CombinedData combinedData = chart.getData();

            //Update y axis side
            YAxis.AxisDependency axisDependency = updateYAxisDependency(adapter, context.getString(R.string.usage_label_graph_temperature_axis));

            //Setup x axis labels
            List<Long> xValues = UtilGraph.getXAxisValuesForRange(startDate, endDate, weatherSummary.getViewType());
            // The labels are built for the summary's own view type, not for the type the chart was
            // created with.
            List<String> labels = UtilGraph.getXAxisLabelsForRange(xValues, weatherSummary.getViewType(), context.getString(R.string.usage_label_unbilled));
            XAxis xAxis = chart.getXAxis();
            // Replaces any label formatter set earlier, so the weather labels become the x labels.
            IAxisValueFormatter formatter = getXAxisValueFormatter(labels);
            xAxis.setValueFormatter(formatter);

            // Sets the label count, rotation, minimum and granularity for the index axis.
            updateXAxis(weatherSummary.getViewType(), chart, labels);

            //Chart data
            CombinedData newCombinedData = new CombinedData();

            String legendLabel = context.getString(R.string.usage_label_graph_legend_avg_temperature);
            updateLegend(chartView, legendLabel,
                    context.getResources().getColor(R.color.weather_color), Legend.LegendForm.CIRCLE);

            List<Entry> weatherPoints = UtilGraph.buildWeatherPoints(weatherSummary);
            Collections.sort(weatherPoints, UtilGraph.getEntryComparator(true));
            // Drops points past the last label slot. For example, with 30 labels and 31 sorted
            // points, only the first 30 are kept. subList returns a view over the sorted list.
            weatherPoints = weatherPoints.subList(0, Math.min(labels.size(), weatherPoints.size()));
            // The zero check runs after trimming, so a negative value in a dropped point does not
            // affect the axis.
            chart.getAxis(axisDependency).setStartAtZero(!UtilGraph.hasNegativeValue(weatherPoints));

            newCombinedData.setData(generateWeatherData(weatherPoints, axisDependency));

            // Adds the temperature line to the sets already on the chart; no x maximum is set
            // here.
            chart.setData(combineChartData(combinedData, newCombinedData));
        }
    }


    @Override
    public BarDataSet addReadings(DateChartViewAdapter adapter, ViewType viewType, long startDate, long endDate, MeterId meterId, Map<RateTypeAndName, Map<Integer, Read>> readings, ReadTotalType totalType, boolean translateIntervalDemand, FlowDirection flowDirection, String alias, boolean showTou, int deliveredColorOffset, Map<RateTypeAndName, Map<FlowDirection, Map<String, RateTypeNameAndColor>>> meterData, SharedPreferences sharedPreferences) {
        // This label identifies the claimed y axis, and removeReadings rebuilds it to find that
        // axis again. It stays empty for any total type other than COST and KWH.
        String rightLabel = "";
        if (ReadTotalType.COST == totalType) {
            rightLabel = context.getString(R.string.usage_label_graph_cost_axis);
        } else if (ReadTotalType.KWH == totalType) {
            rightLabel = String.format(context.getString(R.string.usage_label_graph_usage_axis),
                    meterId.getUnitsOfMeasure().getShortLabel());
        }

        // Gives the day-view bar height for one reading: the total price for COST, the total
        // otherwise, and 0 when the metrics are null.
        ReadToBarEntryConverter converter = new ReadToBarEntryConverter() {
            @Override
            public float getY(ReadingMetrics readingMetrics) {
                return readingMetrics != null
                        ? Double.valueOf(
                        totalType == ReadTotalType.COST
                                ? readingMetrics.getTotalPrice()
                                : readingMetrics.getTotal()).floatValue()
                        : 0;
            }
        };


        // Returns an empty data set rather than null when there is nothing to draw, so callers can
        // always use the result.
        if (!validReadingData(adapter, readings)) {
            return new BarDataSet(Collections.<BarEntry>emptyList(), "");
        }

        CombinedChartView chartView = (CombinedChartView) adapter.getChartView();
        CombinedChart chart = chartView.getChart();
        final CombinedData combinedData = chart.getData();

        //Update y axis side
        updateYAxisDependency(adapter, rightLabel);

        // The day branch sets a timestamp formatter and a fixed label count. The other branch sets
        // a label formatter and uses updateXAxis.
        XAxis xAxis = chart.getXAxis();

        //Chart view
        if (viewType.getViewType() == ViewTypes.Day) {

            // Day view: bars sit at time-based x positions, with the width the converter reports.
            CombinedData newCombinedData = new CombinedData();

            BarData barData = new BarData();

            // Converts every rate's readings and carries the bar width that suits their spacing.
            BarEntries barEntries = converter.convert(readings);

            List<BarEntry> entries = barEntries.getEntries();

            BarDataSet dataSet = new BarDataSet(entries, "usageData");

            // Holds one color when TOU is off, or one color per rate when it is on.
            int[] color;

            // Without TOU, a single usage color is used, and its first element colors the legend
            // square.
            if (!showTou) {
                color = UtilGraph.getUsageColor(flowDirection, deliveredColorOffset, context);
                updateLegend(chartView, getUsageLegendLabel(translateIntervalDemand, meterId, flowDirection, alias), color[0], Legend.LegendForm.SQUARE);
            } else {

                // With TOU, both the rate names and the colors are reversed before they go to the
                // legend, so the i-th name still lines up with the i-th color.
                color = UtilGraph.getTouRateColors(meterData, readings, flowDirection, context, sharedPreferences);
                updateLegendTou(chartView,
                        UtilGraph.reverseLabelsArray(UtilGraph.getTouRateNames(meterData, readings, flowDirection, translateIntervalDemand)),
                        UtilGraph.reverseColorsArray(color));
            }

            // The whole color array is given to the one data set.
            dataSet.setColors(color);

            barData.addDataSet(dataSet);

            barData.setDrawValues(false);
            // The width is set on the new bar data because combineChartData copies the new bar
            // data's width onto the merged bar data.
            barData.setBarWidth(barEntries.getBarWidth());
            newCombinedData.setData(barData);

            chart.setData(combineChartData(chart.getData(), newCombinedData));
            // Applies the width again to the merged bar data that the chart now holds after
            // setData.
            chart.getBarData().setBarWidth(barEntries.getBarWidth());
            // An x value v is shown as the time toMilliseconds(v) plus this start, so the start is
            // shifted by the same padding that widens the axis.
            xAxis.setValueFormatter(getTimestampValueFormatter(viewType, startDate + UtilDate.toMilliseconds(CHART_PADDING_HOURLY)));

            // Widens the x range by the hourly padding on both sides of the first and last bar.
            xAxis.setAxisMaximum(barData.getXMax() + CHART_PADDING_HOURLY);
            xAxis.setAxisMinimum(barData.getXMin() - CHART_PADDING_HOURLY);
            xAxis.setLabelRotationAngle(-45f);
            // Forces exactly 13 evenly spaced labels, whatever the number of bars.
            xAxis.setLabelCount(13, true);


            // Returns the data set that was added to the chart.
            return dataSet;
        } else {
            // Other views: bars sit at label indexes 0 through labels.size() - 1.
            List<Long> xValues = UtilGraph.getXAxisValuesForRange(startDate, endDate, viewType);
            List<String> labels = UtilGraph.getXAxisLabelsForRange(xValues, viewType, context.getString(R.string.usage_label_unbilled));
            IAxisValueFormatter formatter = getXAxisValueFormatter(labels);
            xAxis.setValueFormatter(formatter);

            updateXAxis(viewType, chart, labels);


            //Stores all the reading points for days to be graphed
            final boolean translatePrice = ReadTotalType.COST == totalType;

            // COST draws prices and any other total type draws totals; labels.size() fixes the
            // number of slots.
            List<BarEntry> readingPoints = UtilGraph.buildReadingPoints(readings, viewType, startDate, translatePrice, labels.size());

            //Pad the entries when there are fewer than the labels
            if (readingPoints.size() < labels.size()) {
                // Padding uses zero-height bars. For example, with 12 labels and points at x 2 to
                // 9, bars are added at x 0 and x 12. The bar at 12 is one past the last label, so
                // the formatter shows an empty label there. These checks run before sorting and
                // look at the list's current first and last elements.
                if (readingPoints.get(0).getX() != 0) {
                    readingPoints.add(new BarEntry(0, 0));
                }

                if (readingPoints.get(readingPoints.size() - 1).getX() < labels.size()) {
                    readingPoints.add(new BarEntry(labels.size(), 0));
                }

            }

            // Sorts after padding, so the added bars at 0 and at the end move into order.
            Collections.sort(readingPoints, UtilGraph.getEntryComparator(true));

            int[] color;

            if (!showTou) {
                color = UtilGraph.getUsageColor(flowDirection, deliveredColorOffset, context);
                updateLegend(chartView, getUsageLegendLabel(translateIntervalDemand, meterId, flowDirection, alias), color[0], Legend.LegendForm.SQUARE);
            } else {

                color = UtilGraph.getTouRateColors(meterData, readings, flowDirection, context, sharedPreferences);
                updateLegendTou(chartView,
                        UtilGraph.reverseLabelsArray(UtilGraph.getTouRateNames(meterData, readings, flowDirection, translateIntervalDemand)),
                        UtilGraph.reverseColorsArray(color));
            }

            CombinedData newCombinedData = new CombinedData();
            // Labelled "usageData", the name that removeReadings searches for.
            BarData barData = generateUsageData(readingPoints, "usageData", color);
            newCombinedData.setData(barData);
            // Hides value text on all of the new data, on top of the bar data's own setting.
            newCombinedData.setDrawValues(false);

            // Keeps the series that were already drawn and adds these bars to them.
            chart.setData(combineChartData(combinedData, newCombinedData));


            // Both paths end at the same maximum. For example, with xMax 12 the current usage year
            // gives 12 - 0.5 + 1 = 12.5, and any other period gives 12 + 0.5 = 12.5.
            float maxValue = newCombinedData.getXMax() + (UtilGraph.isViewingCurrentUsageYear(startDate, viewType.getViewType()) ? -0.5f : 0.5f);
            xAxis.setAxisMaximum(UtilGraph.isViewingCurrentUsageYear(startDate, viewType.getViewType()) ? maxValue + 1f : maxValue);

            // The first set is the BarDataSet that generateUsageData created.
            return (BarDataSet) barData.getDataSets().get(0);
        }
    }

    @Override
    public void removeReadings(DateChartViewAdapter adapter, MeterId meterId, FlowDirection flowDirection, int colorIndex, ReadTotalType totalType, boolean isViewingIntervalData, String alias) {
        // Returns quietly when there is no chart to change.
        if (adapter == null || adapter.getChartView() == null) {
            return;
        }

        // Rebuilds the axis label that addReadings registered: COST maps to the cost label, and
        // every other type maps to the usage label with the meter's unit.
        String rightLabel;
        if (ReadTotalType.COST == totalType) {
            rightLabel = context.getString(R.string.usage_label_graph_cost_axis);
        } else {
            rightLabel = context.getString(R.string.usage_label_graph_usage_axis, meterId.getUnitsOfMeasure().getShortLabel());
        }

        CombinedChartView chartView = (CombinedChartView) adapter.getChartView();

        CombinedChart combinedChart = chartView.getChart();

        CombinedData combinedData = combinedChart.getData();


        if (combinedData != null) {
            // The loop removes every set labelled "usageData", since repeated adds can leave
            // several, and it stops when the lookup finds none, because removing null returns
            // false.
            IBarLineScatterCandleBubbleDataSet dataSet = combinedData.getDataSetByLabel("usageData", false);

            while (combinedData.removeDataSet(dataSet)) {
                dataSet = combinedData.getDataSetByLabel("usageData", false);
            }


            // clearValues then empties the bar data completely, removing every bar set whatever
            // its label.
            if (combinedData.getBarData() != null) {
                combinedData.getBarData().clearValues();
            }
        }


        // Only the axis that shows this label is freed. Freeing the left axis also clears the
        // adapter flag, so the next updateYAxisDependency call claims the left axis again.
        if (rightLabel.equals(chartView.getLeftLabel())) {
            chartView.setLeftLabel("");
            adapter.setLeftAxisTaken(false);
            combinedChart.getAxisLeft().setEnabled(false);
        } else if (rightLabel.equals(chartView.getRightLabel())) {
            chartView.setRightLabel("");
            combinedChart.getAxisRight().setEnabled(false);
        }

        // The interval flag picks the net-usage label form, so it must match the
        // translateIntervalDemand value given to addReadings for the entry to be found.
        removeFromLegend(getUsageLegendLabel(isViewingIntervalData, meterId, flowDirection, alias), combinedChart.getLegend(), chartView);
    }

    @Override
    public void removeDemand(DateChartViewAdapter adapter, MeterId meterId, FlowDirection flowDirection, boolean isViewingIntervalData) {

        if (adapter == null || adapter.getChartView() == null) {
            return;
        }

        String demand = context.getString(R.string.usage_label_graph_legend_demand);
        // The legend label is rebuilt the way addDemand built it, with the interval flag in place
        // of showFlow.
        String demandLegend = isViewingIntervalData ? (demand + " - " + flowDirection.getDisplayValue()) : demand;


        CombinedChartView chartView = (CombinedChartView) adapter.getChartView();

        CombinedChart combinedChart = chartView.getChart();

        CombinedData combinedData = combinedChart.getData();

        if (combinedData != null) {

            // First removes the demand sets through CombinedData. The second loop then removes any
            // "demandData" set left inside the line data itself.
            IBarLineScatterCandleBubbleDataSet dataSet = combinedData.getDataSetByLabel("demandData", false);

            while (combinedData.removeDataSet(dataSet)) {
                dataSet = combinedData.getDataSetByLabel("demandData", false);
            }


            if (combinedData.getLineData() != null) {
                LineData lineData = combinedData.getLineData();
                ILineDataSet lineDataSet = lineData.getDataSetByLabel("demandData", false);

                while (lineData.removeDataSet(lineDataSet)) {
                    lineDataSet = lineData.getDataSetByLabel("demandData", false);
                }
            }


        }

        //Label Changes
        String axisLabel = context.getString(R.string.usage_label_graph_demand_axis);

        // Stays null when neither axis shows the demand label, and then no axis is changed.
        YAxis yAxis = null;
        if (axisLabel.equals(chartView.getLeftLabel())) {
            chartView.setLeftLabel("");
            adapter.setLeftAxisTaken(false);
            yAxis = combinedChart.getAxisLeft();
        } else if (axisLabel.equals(chartView.getRightLabel())) {
            chartView.setRightLabel("");
            yAxis = combinedChart.getAxisRight();
        }

        // Restores the one-decimal formatter that addDemand set and hides the axis.
        if (yAxis != null) {
            IAxisValueFormatter formatter = new DefaultAxisValueFormatter(1);
            yAxis.setValueFormatter(formatter);
            yAxis.setEnabled(false);
        }

        // Removes every legend entry carrying the demand label.
        removeFromLegend(demandLegend, combinedChart.getLegend(), chartView);
    }

    @Override
    public void removeWeather(DateChartViewAdapter adapter) {
        if (adapter == null || adapter.getChartView() == null) {
            return;
        }

        // This resource text is used only for the legend; the data sets are searched by the
        // literal "Avg Temperature" that generateWeatherData sets.
        String dataSetLabel = context.getString(R.string.usage_label_graph_legend_avg_temperature);

        CombinedChartView chartView = (CombinedChartView) adapter.getChartView();

        CombinedChart combinedChart = chartView.getChart();

        CombinedData combinedData = combinedChart.getData();

        if (combinedData != null) {


            // The same two-pass removal as for demand: first across all chart data, then inside
            // the line data.
            IBarLineScatterCandleBubbleDataSet dataSet = combinedData.getDataSetByLabel("Avg Temperature", false);

            while (combinedData.removeDataSet(dataSet)) {
                dataSet = combinedData.getDataSetByLabel("Avg Temperature", false);
            }


            if (combinedData.getLineData() != null) {
                LineData lineData = combinedData.getLineData();
                ILineDataSet lineDataSet = lineData.getDataSetByLabel("Avg Temperature", false);

                while (lineData.removeDataSet(lineDataSet)) {
                    lineDataSet = lineData.getDataSetByLabel("Avg Temperature", false);
                }
            }
        }
        //Label Changes
        String axisLabel = context.getString(R.string.usage_label_graph_temperature_axis);

        // The axis is found by the temperature axis label that addWeather registered; freeing the
        // left axis also clears the adapter flag.
        YAxis yAxis = null;
        if (axisLabel.equals(chartView.getLeftLabel())) {
            chartView.setLeftLabel("");
            adapter.setLeftAxisTaken(false);
            yAxis = combinedChart.getAxisLeft();
        } else if (axisLabel.equals(chartView.getRightLabel())) {
            chartView.setRightLabel("");
            yAxis = combinedChart.getAxisRight();
        }

        if (yAxis != null) {
            yAxis.setEnabled(false);
        }

        // Removes the legend entry added under the same resource text.
        removeFromLegend(dataSetLabel, combinedChart.getLegend(), chartView);

    }

    /**
     * Keeps every legend entry whose label differs from the given one, so all entries with that
     * label go, and passes the rest to the view as the new custom legend.
     */
    private static void removeFromLegend(String dataSetLabel, Legend legend, CombinedChartView chartView) {

        //Get the legend entries
        List<LegendEntry> entries = new ArrayList<>();
        for (LegendEntry entry : legend.getEntries()) {
            if (!UtilString.equals(dataSetLabel, entry.label)) {
                entries.add(entry);
            }
        }


        chartView.setCustomLegend(entries);
    }

    @Override
    public void removeEstimatedEdited(DateChartViewAdapter adapter) {
        if (adapter == null || adapter.getChartView() == null) {
            return;
        }

        // Skips the removal when the chart has never been given data.
        CombinedData combinedData = ((CombinedChartView) adapter.getChartView()).getChart().getData();


        if (combinedData != null) {


            // Removes every set labelled "estimatedData", first through CombinedData and then
            // inside the scatter data.
            IBarLineScatterCandleBubbleDataSet dataSet = combinedData.getDataSetByLabel("estimatedData", false);

            while (combinedData.removeDataSet(dataSet)) {
                dataSet = combinedData.getDataSetByLabel("estimatedData", false);
            }


            if (combinedData.getScatterData() != null) {
                ScatterData scatterData = combinedData.getScatterData();
                IScatterDataSet scatterDataSet = scatterData.getDataSetByLabel("estimatedData", false);

                while (scatterData.removeDataSet(scatterDataSet)) {
                    scatterDataSet = scatterData.getDataSetByLabel("estimatedData", false);
                }
            }


        }
    }


    /**
     * All common logic for this class is inside, all custom chart view settings are in this as well
     */
    private void buildChart(CombinedChartView chartView) {

        //Init chart
        CombinedChart chart = new UtilityUsageCombinedChart(context);


        // Sets a white background; the no-data text below is drawn in black.
        chart.setBackgroundColor(Color.WHITE);


        // An empty description keeps the chart from drawing any description text.
        Description description = new Description();
        description.setText("");
        chart.setDescription(description);

        //Make the bars look nice
        chart.setDrawBarShadow(false);
        // Bars are drawn without shadows, and value text would go inside the bars, though every
        // data builder here turns value drawing off.
        chart.setDrawValueAboveBar(false);

        // Text shown while the chart has no data, for example when every series has been removed.
        chart.setNoDataText(context.getString(R.string.usage_label_chart_no_data));


        // color the info text shown in the center of the chart
        Paint noDataTextPaint = chart.getPaint(Chart.PAINT_INFO);
        noDataTextPaint.setColor(Color.BLACK);
        chart.setPaint(noDataTextPaint, Chart.PAINT_INFO);


        // get the right Y axis and customize it
        YAxis axisRight = chart.getAxisRight();
        axisRight.setDrawLabels(true);
        axisRight.setDrawGridLines(false);
        axisRight.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        // Both y axes start hidden. updateYAxisDependency turns one on when a series claims it,
        // and the remove methods turn it off again.
        axisRight.setEnabled(false); // there will be an axisRight set when necessary

        // get the left Y axis and customize it
        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setEnabled(false); //there will be an axisLeft set when necessary

        // get the X axis and customize it
        XAxis xAxis = chart.getXAxis();
        // X labels go below the plot with no vertical grid lines; only the left axis draws
        // horizontal grid lines.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);

        // Zooming and dragging are turned off here; getChart then applies the caller's pan setting
        // through the adapter.
        chart.setPinchZoom(false);
        chart.setDragEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);

        // Lets the y range follow the values that are visible.
        chart.setAutoScaleMinMaxEnabled(true);

        //Add room below the chart for the labels
        chart.setExtraBottomOffset(5f);

        // From here on the chart is reached through chartView.getChart().
        chartView.setChart(chart);
    }


    /**
     * Throws IllegalArgumentException for null readings. An empty list still yields bar data
     * holding one empty set labelled with the given name.
     */
    private BarData generateUsageData(List<BarEntry> readings, String label, int[] deliveredColor) {
        if (readings == null) {
            throw new IllegalArgumentException("Invalid readings provided");
        }

        //Graph data
        BarDataSet dataSet = new BarDataSet(readings, label);

        //Determine bar color
        dataSet.setColors(deliveredColor);

        // The bar data is built from a one-element list holding the usage set.
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        Collections.addAll(dataSets, dataSet);

        BarData barData = new BarData(dataSets);

        barData.setDrawValues(false);

        return barData;
    }

    /**
     * Draws demand as a stepped line with filled circles in one color, labelled "demandData" for
     * removeDemand. The color argument is a resource id that is resolved here.
     */
    private LineData generateDemandData(List<Entry> readings, YAxis.AxisDependency axisDependency, int demandColor) {
        if (readings == null) {
            throw new IllegalArgumentException("Invalid readings provided");
        }

        int color = context.getResources().getColor(demandColor);

        LineDataSet dataSet = new LineDataSet(readings, "demandData");

        dataSet.setColor(color);
        dataSet.setValueTextColor(color);

        dataSet.setCircleColor(color);
        dataSet.setCircleColorHole(color);

        dataSet.setMode(LineDataSet.Mode.STEPPED);
        dataSet.setLineWidth(1.5f);
        dataSet.setDrawCircleHole(false);

        // A null comes from updateYAxisDependency when the left axis already carries this label,
        // so LEFT is the axis that shows it.
        if (axisDependency == null) {
            axisDependency = YAxis.AxisDependency.LEFT;
        }
        dataSet.setAxisDependency(axisDependency);

        LineData lineData = new LineData();
        lineData.addDataSet(dataSet);
        lineData.setDrawValues(false);

        return lineData;
    }

    private LineData generateWeatherData(List<Entry> input, YAxis.AxisDependency axisDependency) {
        //Create line for avg temp
        LineDataSet set1 = new LineDataSet(input, "Avg Temperature");

        int color = context.getResources().getColor(R.color.weather_color);

        set1.setColor(color);
        set1.setCircleColor(color);
        set1.setDrawCircleHole(false);
        set1.setDrawFilled(false);
        set1.setDrawCircles(true);

        // The same null fallback as for demand: a null dependency means the left axis already
        // shows the temperature label.
        if (axisDependency == null) {
            axisDependency = YAxis.AxisDependency.LEFT;
        }

        set1.setAxisDependency(axisDependency);

        // Value text is hidden, so only the line and its circles are drawn.
        LineData lineData = new LineData(set1);
        lineData.setDrawValues(false);

        return lineData;
    }

    private static CombinedData combineChartData(CombinedData oldCombinedData, CombinedData newCombinedData) {
        // New containers are built on every call; existing sets are added by reference, not
        // copied, with the old sets first and the new ones after them.
        BarData barData = new BarData();
        LineData lineData = new LineData();
        ScatterData scatterData = new ScatterData();

        CombinedData combinedData;
        if (oldCombinedData != null) {
            if (oldCombinedData.getLineData() != null) {
                for (ILineDataSet oldLineDataSet : oldCombinedData.getLineData().getDataSets()) {
                    lineData.addDataSet(oldLineDataSet);
                }
            }

            if (oldCombinedData.getBarData() != null) {
                // The old bar width is kept, and it is overwritten below only if the new data has
                // bars of its own.
                barData.setBarWidth(oldCombinedData.getBarData().getBarWidth()); // set bar width to match old bar data
                for (IBarDataSet oldBarDataSet : oldCombinedData.getBarData().getDataSets()) {
                    barData.addDataSet(oldBarDataSet);
                }
            }

            if (oldCombinedData.getScatterData() != null) {
                for (IScatterDataSet oldSet : oldCombinedData.getScatterData().getDataSets()) {
                    // Sets drawIcons on every scatter set that is carried over.
                    oldSet.setDrawIcons(true);
                    scatterData.addDataSet(oldSet);
                }
            }
        }

        if (newCombinedData.getLineData() != null) {
            for (ILineDataSet newLineDataSet : newCombinedData.getLineData().getDataSets()) {
                lineData.addDataSet(newLineDataSet);
            }
        }

        if (newCombinedData.getBarData() != null) {
            barData.setBarWidth(newCombinedData.getBarData().getBarWidth()); // set bar width to match new bar data
            for (IBarDataSet newBarDataSet : newCombinedData.getBarData().getDataSets()) {
                barData.addDataSet(newBarDataSet);
            }
        }

        if (newCombinedData.getScatterData() != null) {
            for (IScatterDataSet newSet : newCombinedData.getScatterData().getDataSets()) {
                scatterData.addDataSet(newSet);
            }
        }


        // All three containers are set even when empty, so after any add call getBarData,
        // getLineData and getScatterData are not null, and the null checks in the remove methods
        // pass.
        combinedData = new CombinedData();

        combinedData.setData(barData);
        combinedData.setData(lineData);
        combinedData.setData(scatterData);

        List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = combinedData.getDataSets();

        for (IBarLineScatterCandleBubbleDataSet set : sets) {
            // Sorts each set's own value list in place, which reorders the entry lists that the
            // merged sets share.
            Collections.sort(((BarLineScatterCandleBubbleDataSet) set).getValues(), UtilGraph.getEntryComparator(true));
        }

        return combinedData;
    }


    //Validation
    private static boolean validReadingData(DateChartViewAdapter adapter, Map<RateTypeAndName, Map<Integer, Read>> readings) {

        // Missing data is reported as false so callers can skip quietly; only a view of the wrong
        // type throws.
        if (adapter == null ||
                adapter.getChartView() == null ||
                readings == null ||
                readings.isEmpty()
        ) {
            return false;
        }

        if (!(adapter.getChartView() instanceof CombinedChartView)) {
            throw new IllegalArgumentException("the chart view in the provided adapter must be a CombinedChartView");
        }

        return true;
    }

    private static boolean validWeatherData(DateChartViewAdapter adapter, OldWeatherSummary weatherSummary) {
        // Rejects summaries whose time range does not overlap the adapter's. For example, with an
        // adapter range of 15 to 30, a summary from 10 to 20 passes, while a summary from 31 to 40
        // fails because its start is after the adapter's end.
        if (adapter == null || adapter.getChartView() == null || weatherSummary == null || weatherSummary.getTemperatureSummaries() == null || weatherSummary.getTemperatureSummaries().isEmpty() ||
                weatherSummary.getStartTime() > adapter.getEndTime() || weatherSummary.getEndTime() < adapter.getStartTime()) {
            return false;
        }

        if (!(adapter.getChartView() instanceof CombinedChartView)) {
            throw new IllegalArgumentException("the chart view in the provided adapter must be a CombinedChartView");
        }

        return true;
    }

    private static void updateLegend(CombinedChartView chartView, String dataSetLabel, int color, Legend.LegendForm form) {


        // Starts from the legend's current entries, so earlier series keep their entries.
        Legend legend = chartView.getChart().getLegend();

        //Get the legend entries
        List<LegendEntry> entries = new ArrayList<>();
        // NaN size and line width tell the legend to use its default form size.
        LegendEntry legendEntry = new LegendEntry(dataSetLabel, form,  Float.NaN, Float.NaN, null, color);

        Collections.addAll(entries, legend.getEntries());


        //Check to see if the label already exists
        boolean exists = false;
        // Any existing entry with the same label blocks the add, so calling this twice with one
        // label leaves a single entry.
        for (LegendEntry labelEntry : entries) {
            if (labelEntry.label.equals(dataSetLabel)) {
                exists = true;
            }
        }

        if (!exists) {
            entries.add(legendEntry);
        }

        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        // Installs the full list as a custom legend, which the legend then shows as given.
        legend.setCustom(entries);
    }

    private static void updateLegendTou(CombinedChartView chartView, String[] dataSetLabels, int[] colors) {


        // Labels and colors are paired by index and only up to the shorter array. For example, 3
        // names with 2 colors give at most 2 entries.
        int arrayLength = Math.min(dataSetLabels.length, colors.length);
        Legend legend = chartView.getChart().getLegend();

        //Get the legend entries
        List<LegendEntry> entries = new ArrayList<>();
        Collections.addAll(entries, legend.getEntries());

        //Check to see if the label already exists
        boolean exists = false;

        //Checks if each label exists and adds to legend if one of them does not
        for(int i=0; i<arrayLength; i++) {
            LegendEntry rateEntry = new LegendEntry(dataSetLabels[i],
                    Legend.LegendForm.SQUARE,
                    Float.NaN,
                    Float.NaN,
                    null,
                    colors[i]);
            // Reset for each rate, so one existing label does not stop the rates after it from
            // being added.
            exists = false;

            for (LegendEntry labelEntry : entries) {
                if (labelEntry.label.equals(dataSetLabels[i])) {
                    exists = true;
                }
            }

            if (!exists) {
                entries.add(rateEntry);
            }
        }

        legend.setWordWrapEnabled(true);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);

        legend.setCustom(entries);
    }

    /**
     * The meter label is the meter number, with " - " and the alias when the alias is not empty.
     * For example, meter 1001 with alias Shop gives "1001 - Shop". isDemand chooses the net-usage
     * text with the flow direction or the plain usage text.
     */
    private String getUsageLegendLabel(boolean isDemand, MeterId meterId, FlowDirection flowDirection, String alias) {
        String meterLabel;
        if (!UtilString.isNullOrEmpty(alias)) {
            meterLabel = meterId.getMeterNumber() + " - " + alias;
        } else {
            meterLabel = meterId.getMeterNumber();
        }

        if (isDemand) {
            return context.getString(R.string.usage_label_graph_legend_net_usage, meterLabel, flowDirection.getDisplayValue());
        } else {
            return context.getString(R.string.usage_label_graph_legend_usage, meterLabel);
        }

    }

    private static void updateXAxis(ViewType viewType, CombinedChart chart, List<String> labels) {
        XAxis xAxis = chart.getXAxis();

        // Starts with one label per period.
        int granularity = labels.size();

        // Month views longer than a month are capped at MAX_X_LABELS; for example, 45 labels give
        // a label count of 30.
        boolean monthViewOverMaxGranularity = viewType.getViewType() == ViewTypes.Month && UtilDate.isMoreThanMonthApart(viewType.getCurrent().getStart(), viewType.getCurrent().getEnd());
        if (monthViewOverMaxGranularity) {
            granularity = Math.min(labels.size(), MAX_X_LABELS);
        }

        xAxis.setLabelRotationAngle(-45f);
        // The count is not forced, so the axis may place fewer labels than this.
        xAxis.setLabelCount(granularity);

        // With granularity 1 the axis only labels whole indexes, starting half a category before
        // index 0.
        xAxis.setAxisMinimum(-CHART_PADDING);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(false);
    }

    /**
     * There are three outcomes. A free left axis is claimed and returns LEFT. A taken left axis
     * with a different label gives this label the right axis and returns RIGHT, replacing any
     * earlier right label. A taken left axis with the same label changes nothing and returns null.
     */
    private static YAxis.AxisDependency updateYAxisDependency(DateChartViewAdapter adapter, String axisType) {

        //Labels
        CombinedChartView chartView = (CombinedChartView) adapter.getChartView();
        CombinedChart combinedChart = chartView.getChart();

        YAxis.AxisDependency axisDependency = null;

        //If the left axis is free, take it: store the label and enable the left axis
        if (!adapter.isLeftAxisTaken()) {
            adapter.setLeftAxisTaken(true);
            chartView.setLeftLabel(axisType);
            combinedChart.getAxisLeft().setEnabled(true);
            axisDependency = YAxis.AxisDependency.LEFT;
        }
        //Otherwise use the right axis unless the left already shows this label
        else if (!axisType.equals(chartView.getLeftLabel())) {
            chartView.setRightLabel(axisType);
            combinedChart.getAxisRight().setEnabled(true);
            axisDependency = YAxis.AxisDependency.RIGHT;
        }

        return axisDependency;
    }

    /**
     * Maps an x value to its label by truncating it to an index. For example, 2.7 gives
     * labels.get(2), while -0.5 and any value at or beyond labels.size() give an empty string.
     */
    private static IAxisValueFormatter getXAxisValueFormatter(final List<String> labels) {
        return new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (value >= 0 && labels.size() > value) {
                    return labels.get((int) value);
                } else {
                    return "";
                }
            }
        };
    }

    /**
     * Turns an x value into a time by converting it with UtilDate.toMilliseconds and adding start,
     * then formats that time with the date format for the view type.
     */
    private static IAxisValueFormatter getTimestampValueFormatter(final ViewType viewType, final long start) {
        return new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                long millis = UtilDate.toMilliseconds(value) + start;
                return UtilGraph.getDateFormat(viewType).format(millis);
            }
        };
    }

}
