/*
 * Lists the graph's intervals from readings the parent graph fragment already holds. It finds that
 * fragment's view models through ViewModelProvider, keeps the latest reading, demand, time-of-use
 * and weather values in fields, and rebuilds the list through updateList on every update.
 * updateList reads the graph's view type and the saved usage settings each time, so a change to
 * either shows at the next data update. It then picks the time-of-use adapter or the interval
 * adapter. addUpMeters merges per-meter maps before either adapter sees them.
 */
package coop.nisc.android.core.ui.fragment

import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView

import androidx.lifecycle.ViewModelProvider

import coop.nisc.android.core.graph.adapter.impl.IntervalDetailsListAdapter
import coop.nisc.android.core.graph.adapter.impl.TouDetailsListAdapter
import coop.nisc.android.core.graph.controller.ViewTypeController
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.meter.OldUsagePreferences
import coop.nisc.android.core.pojo.meter.UsagePreferences
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.usage.RateTypeAndName
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.pojo.weather.WeatherSummary
import coop.nisc.android.core.viewmodel.IntervalReadingViewModel
import coop.nisc.android.core.viewmodel.LoadableResourceObserver
import coop.nisc.android.core.viewmodel.TouReadingViewModel
import coop.nisc.android.core.viewmodel.WeatherViewModel

/**
 * The details tab of the usage graph's back face: lists the intervals of the period the graph
 * shows, from the readings its UsageGraphFragment loads, by flow direction with usage or cost,
 * demand and weather, or by time-of-use rate when the settings say time-of-use. The readings of
 * several meters are added up per interval, as the chart draws them.
 */
class UsageDetailsFragment : BaseFragment() {

    /**
     * Set in onCreateView. Observers are bound to viewLifecycleOwner, so updateList only runs once
     * this exists.
     */
    private lateinit var listView: ListView

    /**
     * Keyed by meter, then flow direction, then interval key. All three maps start empty, so
     * updateList can run before every source has loaded; each observer replaces only its own map.
     */
    private var readings: Map<MeterId, Map<FlowDirection, Map<Int, Read>>> = emptyMap()
    private var demandReadings: Map<MeterId, Map<FlowDirection, Map<Int, Read>>> = emptyMap()
    private var touReadings: Map<MeterId, Map<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>> = emptyMap()
    /**
     * Null when no weather has arrived, which passes a null oldWeather to the adapters.
     */
    private var weather: WeatherSummary? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Built in code rather than from a layout; its divider is cleared so rows sit flush.
        listView = ListView(inflater.context)
        listView.divider = null
        return listView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The graph's own view models, so this tab lists what the graph has loaded.
        val graph = requireParentFragment()
        // Scoped to the parent fragment, so these are the same instances the graph fills, not new
        // ones for this tab.
        val intervalReadingViewModel = ViewModelProvider(graph).get(IntervalReadingViewModel::class.java)
        val touReadingViewModel = ViewModelProvider(graph).get(TouReadingViewModel::class.java)
        val weatherViewModel = ViewModelProvider(graph).get(WeatherViewModel::class.java)

        // Only the first callback acts. A null result leaves the previous readings in place rather
        // than emptying the list.
        intervalReadingViewModel.liveReadings.observe(viewLifecycleOwner, LoadableResourceObserver(
            { if (it != null) { readings = it; updateList() } }, {}, {}))
        intervalReadingViewModel.liveDemandReadings.observe(viewLifecycleOwner, LoadableResourceObserver(
            { if (it != null) { demandReadings = it; updateList() } }, {}, {}))
        touReadingViewModel.liveTouReadings.observe(viewLifecycleOwner, LoadableResourceObserver(
            { if (it != null) { touReadings = it; updateList() } }, {}, {}))
        // Unlike the reading observers, weather is assigned even when null, so a null result
        // removes the weather values from the rows.
        weatherViewModel.liveWeather.observe(viewLifecycleOwner, LoadableResourceObserver(
            { weather = it; updateList() }, {}, {}))
    }

    private fun updateList() {
        // The parent must be a UsageGraphFragment; any other parent fails this cast. The view type
        // is read fresh on every rebuild.
        val viewType = (requireParentFragment() as UsageGraphFragment).controller.currentViewType.viewType
        val usagePreferences = UsagePreferences.load(injector.getInstance(SharedPreferences::class.java))
        // The adapters take only these four display flags. The time-of-use and flow-direction
        // settings are used here instead.
        val preferences = OldUsagePreferences(
            usagePreferences.showUsage,
            usagePreferences.showCost,
            usagePreferences.showDemand,
            usagePreferences.showWeather
        )
        val coopSettings = coopConfiguration.settings
        val oldWeather = weather?.let { ViewTypeController.oldWeatherSummary(it) }
        // For example, two selected directions give true and the rows are labelled by direction;
        // one direction gives false.
        val showFlowDirection = usagePreferences.flowDirections.size > 1

        if (usagePreferences.showTimeOfUse) {
            val byDirection = HashMap<FlowDirection, HashMap<RateTypeAndName, Map<Int, Read>>>()
            // Flattens every meter's rate map and groups by rate, so a rate that several meters
            // share yields one list of per-meter direction maps. For example, meters A and B both
            // with rate R give [A's R, B's R], which addUpMeters sums.
            for ((rate, rateReadings) in touReadings.values.flatMap { it.entries }.groupBy({ it.key }, { it.value })) {
                for ((flowDirection, reads) in addUpMeters(rateReadings)) {
                    // Re-keyed by direction, then by rate type and name without the colour. Two
                    // rates with equal type and name land on one key; the later one replaces the
                    // earlier.
                    byDirection.getOrPut(flowDirection) { HashMap() }[RateTypeAndName(rate.rateType, rate.rateName)] = reads
                }
            }
            // A new adapter is built on every time-of-use update and replaces whatever the list
            // held.
            listView.adapter = TouDetailsListAdapter(
                requireContext(),
                preferences,
                TouDetailsListAdapter.buildTouList(byDirection, oldWeather, viewType),
                viewType,
                oldWeather,
                showFlowDirection,
                coopSettings
            )
            // Skips the interval path below.
            return
        }

        val usage = addUpMeters(readings.values)
        val demand = addUpMeters(demandReadings.values)
        // Taken from the first meter key; with no readings the unit falls back to kilowatt-hours.
        val unitsOfMeasure = readings.keys.firstOrNull()?.unitsOfMeasure ?: UnitsOfMeasure.KWH
        // Reuses the current interval adapter. If the list holds none, for example after the
        // time-of-use adapter, it builds one and installs it. The call below then runs for both
        // cases.
        val adapter = listView.adapter as? IntervalDetailsListAdapter
            ?: IntervalDetailsListAdapter(
                requireContext(), preferences, usage, demand, oldWeather, viewType, unitsOfMeasure,
                usagePreferences.showCost, showFlowDirection, coopSettings
            ).also { listView.adapter = it }
        adapter.updateList(
            preferences, usage, demand, oldWeather, viewType, unitsOfMeasure, usagePreferences.showCost,
            showFlowDirection, coopSettings.showEstimatedEditedReadingIndicator
        )
    }

    /**
     * The reads of each flow direction and interval key added up over the meters: totals, prices
     * and the estimated and edited marks.
     */
    private fun addUpMeters(meters: Collection<Map<FlowDirection, Map<Int, Read>>>): Map<FlowDirection, Map<Int, Read>> {
        // Empty input returns an empty map. A direction or key seen on any meter appears in the
        // result.
        val sums = HashMap<FlowDirection, HashMap<Int, Read>>()
        for (byDirection in meters) {
            for ((flowDirection, reads) in byDirection) {
                val directionSums = sums.getOrPut(flowDirection) { HashMap() }
                for ((key, read) in reads) {
                    val sum = directionSums[key]
                    // The first read found for a key sets the interval, revenue month and metrics
                    // fields other than the four merged here. Totals and prices add up, and either
                    // mark set makes the sum marked. For example, 1.5 and 2.0 with one estimated
                    // read give 3.5, estimated.
                    directionSums[key] = if (sum == null) read else Read(
                        sum.interval,
                        sum.metrics.copy(
                            total = sum.metrics.total + read.metrics.total,
                            totalPrice = sum.metrics.totalPrice + read.metrics.totalPrice,
                            isEstimated = sum.metrics.isEstimated || read.metrics.isEstimated,
                            isEdited = sum.metrics.isEdited || read.metrics.isEdited
                        ),
                        sum.revenueMonth,
                        sum.hasIntervals
                    )
                }
            }
        }
        return sums
    }
}
