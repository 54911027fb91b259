/*
 * Keeps the period a usage graph shows and builds that graph's chart. setBillingPeriods must run
 * before a Month view is placed, because setViewType hands the cached periods to MonthViewType.
 * Either setViewType sets currentViewType, which drawChart and currentViewRange read, so one of
 * them must be called first. drawChart asks the factory for an empty combined chart over the
 * current range and adds bar, demand and weather series as the preferences ask. It then marks
 * estimated or edited bars from the bar sets it collected and swaps the chart into the container.
 */
package coop.nisc.android.core.graph.controller

import android.content.Context
import android.content.SharedPreferences
import android.view.ViewGroup

import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.Entry

import coop.nisc.android.core.R
import coop.nisc.android.core.comparator.RateTypeAndNameComparator
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.graph.GraphEntryData
import coop.nisc.android.core.graph.adapter.DateChartViewAdapter
import coop.nisc.android.core.graph.factory.ChartType
import coop.nisc.android.core.graph.factory.IntervalReadingChartFactory
import coop.nisc.android.core.graph.factory.impl.MPChartsIntervalReadingChartFactory
import coop.nisc.android.core.graph.view.ViewType
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.graph.view.impl.DayViewType
import coop.nisc.android.core.graph.view.impl.MonthViewType
import coop.nisc.android.core.graph.view.impl.ViewRange
import coop.nisc.android.core.graph.view.impl.WeekViewType
import coop.nisc.android.core.graph.view.impl.YearViewType
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.meter.UsagePreferences
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Interval
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.usage.RateTypeAndName
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.pojo.usage.ReadTotalType
import coop.nisc.android.core.pojo.weather.OldWeatherSummary
import coop.nisc.android.core.pojo.weather.WeatherSummary
import coop.nisc.android.core.util.UtilGraph

import java.util.Date
import java.util.TreeMap

/**
 * Holds the period a usage graph shows (its view type and range, billing periods for the Month
 * view) and draws loaded readings into the graph's chart container through the chart factory.
 */
class ViewTypeController(
    private val context: Context,
    private val databaseProvider: NiscMobileRoomDatabaseProvider
) {
    /**
     * Reading this, or currentViewRange, before either setViewType has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentViewType: ViewType

    /**
     * One factory per controller, built from the same context, so every chart and series this
     * controller draws comes from it.
     */
    private val chartFactory: IntervalReadingChartFactory = MPChartsIntervalReadingChartFactory(context)

    /**
     * Recomputed on each read from the current view type, so it follows whatever range that view
     * type currently holds.
     */
    val currentViewRange: ViewRange
        get() = currentViewType.current

    /**
     * The meter's billing periods, newest first.
     */
    private var billingPeriods: List<BillingPeriod> = emptyList()

    /**
     * Reads the billing periods cached for the meter's yearly readings.
     */
    fun setBillingPeriods(meterId: MeterId?) {
        // A null meter clears the list. The query asks for rows cached under the Year view type.
        // Duplicate interval and revenue-month pairs collapse through distinct, which uses
        // BillingPeriod equality. Sorting by start descending puts the newest first, and the Month
        // index in setViewType depends on that order.
        billingPeriods = meterId?.let { id ->
            databaseProvider.get().oldIntervalReadingDAO()
                .getBillingPeriods(id.meterNumber, id.unitsOfMeasure.name, id.industry.name, ViewTypes.Year.value)
                .map { BillingPeriod(Interval(it.start, it.end), it.revenueMonth) }
                .distinct()
                .sortedByDescending { it.interval.start }
        } ?: emptyList()
    }

    /**
     * Places the view at the period holding the date; for Month, the billing period it falls in.
     */
    fun setViewType(viewType: ViewTypes, date: Date) {
        currentViewType = when (viewType) {
            ViewTypes.Day -> DayViewType(date, xLabel(), yLabel())
            ViewTypes.Week -> WeekViewType(date, xLabel(), yLabel())
            // Month offsets count back from the newest period: the index of the first period
            // starting on or before the date is negated. With periods starting Mar 1, Feb 1 and
            // Jan 1 and a date of Feb 10, the index is 1 and the offset -1. When no period starts
            // on or before the date, indexOfFirst gives -1 and coerceAtLeast turns it into 0, the
            // newest period.
            ViewTypes.Month -> MonthViewType(-billingPeriods.indexOfFirst { it.interval.start <= date.time }.coerceAtLeast(0),
                billingPeriods, xLabel(), yLabel())
            ViewTypes.Year -> YearViewType(date, xLabel(), yLabel())
        }
    }

    /**
     * Hands the offset to the view type as it is; Month resolves it against the cached billing
     * periods, as in the date form.
     */
    fun setViewType(viewType: ViewTypes, offset: Int) {
        currentViewType = when (viewType) {
            ViewTypes.Day -> DayViewType(offset, xLabel(), yLabel())
            ViewTypes.Week -> WeekViewType(offset, xLabel(), yLabel())
            ViewTypes.Month -> MonthViewType(offset, billingPeriods, xLabel(), yLabel())
            ViewTypes.Year -> YearViewType(offset, xLabel(), yLabel())
        }
    }

    /**
     * Replaces the container's chart by one the chart factory builds for the current period: the
     * usage or cost bars (per time-of-use rate when showTimeOfUse), each meter's demand, the
     * weather and the marks of estimated or edited reads, for the chosen flow directions. Returns
     * the chart's adapter, whose view names its axes.
     */
    fun drawChart(
        container: ViewGroup,
        readings: Map<MeterId, Map<FlowDirection, Map<Int, Read>>>,
        demand: Map<MeterId, Map<FlowDirection, Map<Int, Read>>>,
        touReadings: Map<MeterId, Map<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>>,
        weather: WeatherSummary?,
        preferences: UsagePreferences,
        sharedPreferences: SharedPreferences
    ): DateChartViewAdapter {
        // Taken once so that every series below is added for the same view type and range.
        val viewType = currentViewType
        val start = currentViewRange.start
        val end = currentViewRange.end
        val directions = preferences.flowDirections
        // True only when more than one flow direction is chosen; it is passed to each bar and
        // demand series.
        val showFlow = directions.size > 1
        // Cost is chosen whenever showCost is set, even if showUsage is set too.
        val totalType = if (preferences.showCost) ReadTotalType.COST else ReadTotalType.KWH
        // Every later call adds its series to this adapter.
        val adapter = chartFactory.getChart(ChartType.COMBINED, viewType, start, end, false, viewType.yAxisLabel, "")

        val bars = ArrayList<BarDataSet>()
        // Time-of-use takes precedence: when it is on, the plain usage branch is skipped even if
        // showUsage or showCost is set.
        if (preferences.showTimeOfUse) {
            for ((meterId, byRate) in touReadings) {
                for (direction in directions) {
                    // For each meter and direction, rates are gathered in
                    // RateTypeAndNameComparator order so the stacked parts keep one order. A rate
                    // with no reads in this direction is skipped by the continue.
                    val rates = TreeMap<RateTypeAndName, Map<Int, Read>>(RateTypeAndNameComparator())
                    val names = TreeMap<RateTypeAndName, Map<FlowDirection, Map<String, RateTypeNameAndColor>>>(RateTypeAndNameComparator())
                    for ((rate, byDirection) in byRate) {
                        val rateReads = byDirection[direction] ?: continue
                        val key = RateTypeAndName(rate.rateType, rate.rateName)
                        rates[key] = rateReads
                        // Maps each rate key to its own direction and rate type, the lookup handed
                        // to the factory with the reads.
                        names[key] = mapOf(direction to mapOf(rate.rateType to rate))
                    }
                    // A meter and direction with no rate reads adds no bar set.
                    if (rates.isNotEmpty()) {
                        bars.add(chartFactory.addReadings(adapter, viewType, start, end, meterId, rates, totalType, showFlow, direction, null,
                            true, 0, names, sharedPreferences))
                    }
                }
            }
        } else if (preferences.showUsage || preferences.showCost) {
            // Regroups readings from meter then direction into direction then meter, the shape the
            // UtilGraph helpers take.
            val byDirection = HashMap<FlowDirection, MutableMap<MeterId, Map<Int, Read>>>()
            for ((meterId, meterReadings) in readings) {
                for ((direction, reads) in meterReadings) {
                    byDirection.getOrPut(direction) { HashMap() }[meterId] = reads
                }
            }
            // The helpers run over every direction, and directions not chosen in the preferences
            // are then dropped, so they add no bars.
            for ((direction, byMeter) in UtilGraph.orderForGraph(UtilGraph.addNoTypeToNormalUsage(byDirection))) {
                if (direction !in directions) continue
                for ((meterId, rates) in byMeter) {
                    bars.add(chartFactory.addReadings(adapter, viewType, start, end, meterId, rates, totalType, showFlow, direction, null,
                        false, 0, emptyMap(), sharedPreferences))
                }
            }
        }

        // Demand is added per meter for each chosen direction that has demand reads; a direction
        // missing from a meter's map is skipped.
        if (preferences.showDemand) {
            for (meterDemand in demand.values) {
                for (direction in directions) {
                    meterDemand[direction]?.let { chartFactory.addDemand(adapter, start, end, viewType, it, direction, showFlow) }
                }
            }
        }

        // Weather is drawn only when it is both requested and loaded. It is converted to the older
        // summary type that the factory takes.
        if (preferences.showWeather && weather != null) {
            chartFactory.addWeather(adapter, start, end, oldWeatherSummary(weather))
        }

        // Must run after every bar set is added, since it scans the collected sets for estimated
        // or edited reads.
        addEstimatedEdited(adapter, bars)

        // The previous chart is removed so that the container holds only the new chart view, which
        // fills it.
        container.removeAllViews()
        container.addView(adapter.chartView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return adapter
    }

    /**
     * Marks the bars that hold an estimated or edited read.
     */
    private fun addEstimatedEdited(adapter: DateChartViewAdapter, bars: List<BarDataSet>) {
        // One plain entry for each marked bar, at that bar's x and y. The two flags record whether
        // any marked bar had each kind, and both are passed to the factory.
        val marked = ArrayList<Entry>()
        var isEstimate = false
        var isEdited = false
        for (entry in bars.flatMap { it.values }) {
            // Entry data that is not a list is skipped; only the GraphEntryData items of a list
            // are checked.
            val data = (entry.data as? List<*>)?.filterIsInstance<GraphEntryData>() ?: continue
            if (data.any { it.isEstimated || it.isEdited }) {
                marked.add(Entry(entry.x, entry.y))
                isEstimate = isEstimate || data.any { it.isEstimated }
                isEdited = isEdited || data.any { it.isEdited }
            }
        }
        // The factory is not called when no bar is marked.
        if (marked.isNotEmpty()) {
            chartFactory.addEstimatedEdited(adapter, marked, isEstimate, isEdited)
        }
    }

    private fun xLabel(): String = context.getString(R.string.usage_label_graph_x_axis)

    private fun yLabel(): String = context.getString(R.string.usage_label_graph_y_axis)

    /**
     * oldWeatherSummary copies the zip code, times, view type and temperatures into the older
     * builder, and needs no controller instance.
     */
    companion object {
        /**
         * The weather in the form the chart and detail code reads.
         */
        fun oldWeatherSummary(weather: WeatherSummary): OldWeatherSummary =
            OldWeatherSummary.Builder(weather.zipCode, weather.startTime, weather.endTime, weather.viewType)
                .avgTemp(weather.avgTemp)
                .lowTemp(weather.lowTemp)
                .highTemp(weather.highTemp)
                .temperatureSummaries(weather.temperatureSummaries)
                .build()
    }
}
