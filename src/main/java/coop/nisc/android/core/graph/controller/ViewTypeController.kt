package coop.nisc.android.core.graph.controller

import android.content.Context
import android.view.ViewGroup

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry

import coop.nisc.android.core.R
import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider
import coop.nisc.android.core.graph.view.ViewType
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.graph.view.impl.DayViewType
import coop.nisc.android.core.graph.view.impl.MonthViewType
import coop.nisc.android.core.graph.view.impl.ViewRange
import coop.nisc.android.core.graph.view.impl.WeekViewType
import coop.nisc.android.core.graph.view.impl.YearViewType
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Interval
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.util.UtilPrimaryColors

import java.util.Date

/**
 * Holds the period a usage graph shows (its view type and range, billing periods for the Month
 * view) and draws loaded readings into the graph's chart container, one bar per slot.
 */
class ViewTypeController(
    private val context: Context,
    private val databaseProvider: NiscMobileRoomDatabaseProvider
) {
    lateinit var currentViewType: ViewType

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
        billingPeriods = meterId?.let { id ->
            databaseProvider.get().oldIntervalReadingDAO()
                .getBillingPeriods(id.meterNumber, id.unitsOfMeasure.name, id.industry.name, ViewTypes.Year.value)
                .map { BillingPeriod(Interval(it.start, it.end), it.revenueMonth) }
                .distinct()
                .sortedByDescending { it.interval.start }
        } ?: emptyList()
    }

    fun setViewType(viewType: ViewTypes, date: Date) {
        currentViewType = when (viewType) {
            ViewTypes.Day -> DayViewType(date, xLabel(), yLabel())
            ViewTypes.Week -> WeekViewType(date, xLabel(), yLabel())
            ViewTypes.Month -> MonthViewType(0, billingPeriods, xLabel(), yLabel())
            ViewTypes.Year -> YearViewType(date, xLabel(), yLabel())
        }
    }

    fun setViewType(viewType: ViewTypes, offset: Int) {
        currentViewType = when (viewType) {
            ViewTypes.Day -> DayViewType(offset, xLabel(), yLabel())
            ViewTypes.Week -> WeekViewType(offset, xLabel(), yLabel())
            ViewTypes.Month -> MonthViewType(offset, billingPeriods, xLabel(), yLabel())
            ViewTypes.Year -> YearViewType(offset, xLabel(), yLabel())
        }
    }

    /**
     * Replaces the container's chart by bars of the readings in the given flow directions, summed
     * over the meters, in key order (the keys order the slots of the period); cost when showCost.
     */
    fun drawReadings(
        container: ViewGroup,
        readings: Map<MeterId, Map<FlowDirection, Map<Int, Read>>>,
        flowDirections: List<FlowDirection>,
        showCost: Boolean
    ) {
        val totals = sortedMapOf<Int, Float>()
        for (byDirection in readings.values) {
            for ((direction, reads) in byDirection) {
                if (direction !in flowDirections) continue
                for ((key, read) in reads) {
                    val value = if (showCost) read.metrics.totalPrice else read.metrics.total
                    totals[key] = (totals[key] ?: 0F) + value.toFloat()
                }
            }
        }
        val entries = totals.values.mapIndexed { index, total -> BarEntry(index.toFloat(), total) }
        val label = context.getString(if (showCost) R.string.usage_label_graph_legend_cost else R.string.usage_label_graph_legend_usage)
        val dataSet = BarDataSet(entries, label)
        dataSet.setColor(android.graphics.Color.parseColor(UtilPrimaryColors.getPrimaryColor()))

        val chart = BarChart(context, null)
        chart.description = Description().apply { text = currentViewType.chartTitle }
        chart.data = BarData(dataSet)
        container.removeAllViews()
        container.addView(chart, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun xLabel(): String = context.getString(R.string.usage_label_graph_x_axis)

    private fun yLabel(): String = context.getString(R.string.usage_label_graph_y_axis)
}
