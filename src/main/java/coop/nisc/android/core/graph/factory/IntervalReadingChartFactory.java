/*
 * Declares how a usage chart over a date range is built and how its series are added and removed.
 * getChart returns the DateChartViewAdapter for a chart type, view type and date range, and every
 * add and remove method takes that adapter, so a chart must be built before any series is added to
 * it. Each series kind (readings, demand, weather, estimated or edited marks) has its own add and
 * remove pair. The remove methods pick a series by meter, flow direction and similar values rather
 * than by an object the add method returned.
 */
package coop.nisc.android.core.graph.factory;

import android.content.SharedPreferences;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.Entry;

import coop.nisc.android.core.graph.adapter.DateChartViewAdapter;
import coop.nisc.android.core.graph.view.ViewType;
import coop.nisc.android.core.pojo.meter.MeterId;
import coop.nisc.android.core.pojo.reading.FlowDirection;
import coop.nisc.android.core.pojo.reading.Read;
import coop.nisc.android.core.pojo.usage.RateTypeAndName;
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor;
import coop.nisc.android.core.pojo.usage.ReadTotalType;
import coop.nisc.android.core.pojo.weather.OldWeatherSummary;

import java.util.List;
import java.util.Map;

/**
 * Builds a usage chart over a date range and adds or removes its series: readings (usage or cost,
 * per time-of-use rate), demand, weather and estimated or edited marks.
 */
public interface IntervalReadingChartFactory {

    /**
     * Builds the empty chart for the span startDate to endDate, with its pan setting and left and
     * right axis titles; the result is the adapter every other method here works on.
     */
    DateChartViewAdapter getChart(ChartType chartType, ViewType viewType, long startDate, long endDate, boolean isPanEnabled,
                                  String leftAxisLabel, String rightAxisLabel);

    /**
     * Adds demand drawn from readings keyed by an integer, for one flow direction, over the given
     * span and view.
     */
    void addDemand(DateChartViewAdapter adapter, long startDate, long endDate, ViewType viewType, Map<Integer, Read> readings,
                   FlowDirection flowDirection, boolean showFlow);

    /**
     * Adds the estimated and edited marks from the given entries; the two flags say which kinds
     * the entries stand for.
     */
    void addEstimatedEdited(DateChartViewAdapter adapter, List<Entry> estimatedData, boolean isEstimate, boolean isEdited);

    void addWeather(DateChartViewAdapter adapter, long startDate, long endDate, OldWeatherSummary weatherSummary);

    /**
     * Adds reading bars for one meter, with readings grouped by rate type and name and meterData
     * supplying each rate's name and color per flow direction; it returns the bar set it built.
     */
    BarDataSet addReadings(DateChartViewAdapter adapter, ViewType viewType, long startDate, long endDate, MeterId meterId,
                           Map<RateTypeAndName, Map<Integer, Read>> readings, ReadTotalType totalType, boolean translateIntervalDemand,
                           FlowDirection flowDirection, String alias, boolean showTou, int deliveredColorOffset,
                           Map<RateTypeAndName, Map<FlowDirection, Map<String, RateTypeNameAndColor>>> meterData,
                           SharedPreferences sharedPreferences);

    /**
     * Takes away the readings series of one meter, picked by flow direction, color index, total
     * type and alias, and by whether interval data is in view.
     */
    void removeReadings(DateChartViewAdapter adapter, MeterId meterId, FlowDirection flowDirection, int colorIndex, ReadTotalType totalType,
                        boolean isViewingIntervalData, String alias);

    /**
     * Takes away the demand series of one meter and flow direction.
     */
    void removeDemand(DateChartViewAdapter adapter, MeterId meterId, FlowDirection flowDirection, boolean isViewingIntervalData);

    /**
     * Takes away the weather series.
     */
    void removeWeather(DateChartViewAdapter adapter);

    /**
     * Takes away the estimated and edited marks.
     */
    void removeEstimatedEdited(DateChartViewAdapter adapter);
}
