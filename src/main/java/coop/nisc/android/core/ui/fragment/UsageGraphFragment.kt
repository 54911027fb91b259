/*
 * Shows an energy usage graph for one service location's meters, with a flip to a summary and
 * details pager, and with buttons, swipes and double taps that move between periods and view
 * types. onViewCreated reads the meters, location and account from saved state or the launching
 * intent, sets the controller's view type, wires the views and observers, then asks for billing
 * periods. Their arrival triggers requestUsageAndWeather, which asks each view model for the data
 * that the usage preferences turn on. Each data observer stores its result in a current* field and
 * redraws the chart from all of them, so the pieces may arrive in any order.
 */
package coop.nisc.android.core.ui.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewAnimator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.otto.Subscribe

import coop.nisc.android.core.R
import coop.nisc.android.core.event.graph.ChartDoubleTappedEvent
import coop.nisc.android.core.event.graph.ChartFlingEvent
import coop.nisc.android.core.gesture.Gesture
import coop.nisc.android.core.graph.CombinedChartView
import coop.nisc.android.core.graph.GraphEntryData
import coop.nisc.android.core.graph.controller.ViewTypeController
import coop.nisc.android.core.graph.controller.impl.EnergyUsage
import coop.nisc.android.core.graph.view.ViewType
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.intent.RequestCode
import coop.nisc.android.core.intent.ResultCode
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.meter.UsagePreferences
import coop.nisc.android.core.pojo.reading.BillingPeriod
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.reading.Read
import coop.nisc.android.core.pojo.reading.TouReadingRequest
import coop.nisc.android.core.pojo.reading.UnitsOfMeasure
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.pojo.usage.RateTypeNameAndColor
import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary
import coop.nisc.android.core.server.response.DataProviderException
import coop.nisc.android.core.ui.activity.BaseActivity
import coop.nisc.android.core.ui.activity.UsageGraphActivity
import coop.nisc.android.core.ui.activity.UsageSettingsActivity
import coop.nisc.android.core.ui.animation.Flip3dAnimation
import coop.nisc.android.core.ui.widget.CustomTabLayout
import coop.nisc.android.core.ui.widget.VerticalTextView
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilGraph
import coop.nisc.android.core.util.UtilIntervalReading
import coop.nisc.android.core.util.UtilPrimaryColors
import coop.nisc.android.core.util.UtilUsage
import coop.nisc.android.core.util.UtilWeather
import coop.nisc.android.core.viewmodel.IntervalReadingViewModel
import coop.nisc.android.core.viewmodel.LoadableResourceObserver
import coop.nisc.android.core.viewmodel.TouReadingViewModel
import coop.nisc.android.core.viewmodel.WeatherViewModel

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class UsageGraphFragment : BaseFragment() {

    /**
     * Bundle keys for the flip state and the cached billing periods; onSaveInstanceState and
     * onViewCreated must use the same strings.
     */
    private val GRAPH_VISIBLE = "graphVisible"
    private val CURRENT_BILLING_PERIODS = "currentBillingPeriods"

    /**
     * Assigned in onViewCreated, so it must not be read before the view exists; it holds the
     * current view type and range that every request and title uses.
     */
    lateinit var controller: ViewTypeController

    private lateinit var graphAnimator: ViewAnimator
    private lateinit var usageDetailsCont: ViewGroup
    private lateinit var rootView: View
    /**
     * True while the chart side faces the user; flipGraph toggles it and it survives recreation
     * through the saved state.
     */
    private var graphVisible = true

    private lateinit var chartView: View
    private lateinit var chartContainer: FrameLayout
    private lateinit var chartTitle: TextView
    private lateinit var chartLeftLabel: VerticalTextView
    private lateinit var chartRightLabel: VerticalTextView

    private lateinit var meters: ArrayList<Meter>
    private lateinit var serviceLocation: ServiceLocation
    private lateinit var account: Account

    private lateinit var infoButton: ImageView
    private lateinit var settingsButton: ImageView
    private lateinit var backInfoButton: ImageView
    private lateinit var backSettingsButton: ImageView
    private lateinit var viewPager: ViewPager2
    private lateinit var tabLayout: CustomTabLayout

    private lateinit var usageSummaryFragment: UsageSummaryFragment
    private lateinit var usageDetailsFragment: UsageDetailsFragment

    private lateinit var usagePreferences: UsagePreferences

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    private lateinit var intervalReadingViewModel: IntervalReadingViewModel
    private lateinit var touReadingViewModel: TouReadingViewModel
    private lateinit var weatherViewModel: WeatherViewModel

    /**
     * Readings nested by meter, then flow direction, then an Int key; these start empty so
     * drawChart can run before every kind of reading has loaded.
     */
    private lateinit var currentIntervalReadings: Map<MeterId, Map<FlowDirection, Map<Int, Read>>>
    private lateinit var currentDemandReadings: Map<MeterId, Map<FlowDirection, Map<Int, Read>>>

    /**
     * Time-of-use readings carry an extra rate type level between the meter and the flow
     * direction.
     */
    private lateinit var currentTouReadings: Map<MeterId, Map<RateTypeNameAndColor, Map<FlowDirection, Map<Int, Read>>>>
    private lateinit var currentRateTypes: List<RateTypeNameAndColor>

    private var currentWeather: WeatherSummary? = null
    private var currentBillingPeriods: ArrayList<BillingPeriod>

    /**
     * Starting every map and list empty lets any single observer redraw before the other requests
     * have answered.
     */
    init {
        currentIntervalReadings = HashMap()
        currentDemandReadings = HashMap()
        currentTouReadings = HashMap()
        currentRateTypes = ArrayList()
        currentBillingPeriods = ArrayList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second argument, EnergyUsage, selects which controller the injector returns.
        controller = injector.getInstance(ViewTypeController::class.java, EnergyUsage::class.java)

        // A saved state wins over the intent, so a recreated fragment keeps its meters, flip side
        // and billing periods even if the intent changed.
        if (savedInstanceState != null) {
            graphVisible = savedInstanceState.getBoolean(GRAPH_VISIBLE, true)
            meters = savedInstanceState.getParcelableArrayList("coop.nisc.android.core.meters") ?: ArrayList()
            serviceLocation = savedInstanceState.getParcelable("coop.nisc.android.core.ServiceLocation") ?: ServiceLocation()
            account = savedInstanceState.getParcelable("coop.nisc.android.core.Account") ?: Account()
            currentBillingPeriods = savedInstanceState.getParcelableArrayList(CURRENT_BILLING_PERIODS) ?: arrayListOf()
        } else {
            meters = activity?.intent?.getParcelableArrayListExtra("coop.nisc.android.core.meters") ?: ArrayList()
            serviceLocation = activity?.intent?.getParcelableExtra("coop.nisc.android.core.ServiceLocation") ?: ServiceLocation()
            account = activity?.intent?.getParcelableExtra("coop.nisc.android.core.Account") ?: Account()
        }
        // The meter list must not be empty, since first() throws NoSuchElementException on an
        // empty list; only the first meter's id sets the billing periods.
        controller.setBillingPeriods(meters.first().meterId)

        // -1000 marks a missing offset argument; in that case the view is placed by the Date
        // argument, which defaults to now and is converted to server time.
        val offset: Int = arguments?.getInt("coop.nisc.android.core.Offset", -1000) ?: -1000
        val viewTypeName = arguments?.getString("coop.nisc.android.core.ViewType") ?: ""
        // A missing view type name becomes an empty string, which safeValueOf receives as it
        // stands.
        val viewType: ViewTypes = ViewTypes.safeValueOf(viewTypeName)
        if (offset == -1000) {
            controller.setViewType(viewType, UtilDate.getServerDate(arguments?.getLong("coop.nisc.android.core.Date", Date().time) ?: Date().time))
        } else {
            controller.setViewType(viewType, offset)
        }

        activity?.setTitle(getTitle(controller.currentViewType))

        // Preferences must be loaded before setupObservers and the first request, because
        // requestUsageAndWeather reads them on every refresh.
        usagePreferences = UsagePreferences.load(sharedPreferences)

        // setupListeners needs the view from requireView, and setupObservers must run before the
        // call below because it assigns intervalReadingViewModel.
        setGraphInitialState()
        setButtonColors()
        setupViewPager()
        setupListeners()
        setupObservers()

        // Only billing periods are fetched here; the liveBillingPeriods observer then starts the
        // usage and weather requests for the current period.
        intervalReadingViewModel.getBillingPeriods(
            serviceLocation.serviceLocationId.serviceLocation,
            meters.first().unitsOfMeasure,
            meters.first().industry
        )
    }

    /**
     * Caches every view the fragment touches so later methods need no lookups; onViewCreated
     * relies on these fields already being set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_usage_graph, container, false)
        rootView = root.findViewById(R.id.usage_graph_fragment_root)
        usageDetailsCont = root.findViewById(R.id.usage_graph_fragment_graph_details_cont)
        graphAnimator = root.findViewById(R.id.usage_graph_fragment_graph_animator)

        chartView = root.findViewById(R.id.usage_graph_chart_view)

        chartContainer = root.findViewById(R.id.usage_graph_chart_container)
        chartTitle = root.findViewById(R.id.usage_graph_title)
        chartLeftLabel = root.findViewById(R.id.usage_graph_left_label)
        chartRightLabel = root.findViewById(R.id.usage_graph_right_label)

        infoButton = root.findViewById(R.id.info_button)
        settingsButton = root.findViewById(R.id.settings_button)
        backInfoButton = root.findViewById(R.id.usage_summary_details_info_image)
        backSettingsButton = root.findViewById(R.id.usage_summary_details_settings_image)
        viewPager = root.findViewById(R.id.view_pager)
        tabLayout = root.findViewById(R.id.tab_layout)

        return root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created once per fragment instance, and the pager adapter hands out these same instances
        // instead of making new ones.
        usageSummaryFragment = UsageSummaryFragment()
        usageDetailsFragment = UsageDetailsFragment()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putBoolean(GRAPH_VISIBLE, graphVisible)
        // Stores the same keys that onViewCreated reads back; the restored billing periods are
        // used until liveBillingPeriods delivers a fresh list.
        outState.putParcelableArrayList("coop.nisc.android.core.meters", meters)
        outState.putParcelable("coop.nisc.android.core.ServiceLocation", serviceLocation)
        outState.putParcelable("coop.nisc.android.core.Account", account)
        outState.putParcelableArrayList(CURRENT_BILLING_PERIODS, currentBillingPeriods)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code must match the one in showUsageGraphSettings. Only
        // USAGE_SETTINGS_SAVED reloads preferences and data.
        if (requestCode == RequestCode.USAGE_SETTINGS && resultCode == ResultCode.USAGE_SETTINGS_SAVED) {
            // Reloads the preferences and then refetches the current period with them.
            handleSettingsChanges()
        }
    }

    private fun setupViewPager() {
        viewPager.adapter = object : FragmentStateAdapter(this) {
            // Two pages: position 0 is the summary and position 1 is the details; any other
            // position would get a blank Fragment.
            override fun getItemCount(): Int = 2

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> usageSummaryFragment
                    1 -> usageDetailsFragment
                    else -> Fragment()
                }
            }
        }

        // Tab titles follow the same position order as the adapter, and attach links the tabs to
        // the pager.
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->

            tab.text = when (position) {
                0 -> context?.getString(R.string.usage_summary_tab_title)
                1 -> context?.getString(R.string.usage_details_tab_title)
                else -> ""
            }
        }
        tabLayoutMediator.attach()
    }

    /**
     * The chart side and the back side each have their own info and settings buttons, and all four
     * are tinted alike.
     */
    private fun setButtonColors() {
        UtilPrimaryColors.setSVGAsPrimaryColor(infoButton)
        UtilPrimaryColors.setSVGAsPrimaryColor(settingsButton)
        UtilPrimaryColors.setSVGAsPrimaryColor(backInfoButton)
        UtilPrimaryColors.setSVGAsPrimaryColor(backSettingsButton)
    }

    /**
     * Builds the activity title from the view type; for example, a Month view whose billing period
     * is unbilled gets the unbilled title, otherwise the revenue month and year.
     */
    private fun getTitle(viewType: ViewType): String? {
        return when (viewType.viewType) {
            ViewTypes.Day, ViewTypes.Week -> {
                getString(R.string.usage_title_usage_template, viewType.viewType.displayName)
            }
            ViewTypes.Month -> {
                val billingPeriod = controller.currentViewRange.currentBillingPeriod
                val month = billingPeriod.revenueMonth
                if (UtilIntervalReading.isUnbilled(billingPeriod)) {
                    getString(R.string.usage_title_unbilled_usage)
                } else {
                    // month is nullable, so a billing period without a revenue month passes nulls
                    // into the format arguments.
                    getString(R.string.usage_title_billed_usage, month?.month, month?.year)
                }
            }
            ViewTypes.Year -> {
                // A Year view is titled by the calendar year of its current start, taken in server
                // time.
                val serverCalendar = UtilDate.getServerCalendarInstance(viewType.current.start)
                getString(R.string.usage_title_billed_usage_yearly_template, serverCalendar.get(Calendar.YEAR))
            }
            else -> null
        }
    }

    private fun setupListeners() {
        // The info buttons on both sides share one listener, so either one flips the graph in
        // whichever direction applies.
        val infoListener = View.OnClickListener {
            flipGraph()
            trackEvent("buttonClick", "info", 0L)
        }
        infoButton.setOnClickListener(infoListener)
        backInfoButton.setOnClickListener(infoListener)

        val settingsListener = View.OnClickListener {
            trackEvent("buttonClick", "usage settings", 0L)
            showUsageGraphSettings()
        }
        settingsButton.setOnClickListener(settingsListener)
        backSettingsButton.setOnClickListener(settingsListener)

        // Left and right move the graph one period back or forward.
        requireView().findViewById<View>(R.id.usage_graph_fragment_left_btn).setOnClickListener {
            controller.currentViewType.prev
            showCurrentPeriod()
        }
        requireView().findViewById<View>(R.id.usage_graph_fragment_right_btn).setOnClickListener {
            controller.currentViewType.next
            showCurrentPeriod()
        }
    }

    /**
     * Every period change refreshes the title first, then refetches every kind of data that is
     * turned on; the chart redraws only as the results arrive.
     */
    private fun showCurrentPeriod() {
        activity?.setTitle(getTitle(controller.currentViewType))
        requestUsageAndWeather()
    }

    /**
     * A swipe on the chart moves the period like the left and right buttons.
     */
    @Subscribe
    fun onChartFling(event: ChartFlingEvent) {
        // A left swipe maps to next and a right swipe to prev, matching the right and left
        // buttons; other gestures return without refreshing.
        when (event.gesture) {
            Gesture.SWIPE_LEFT -> controller.currentViewType.next
            Gesture.SWIPE_RIGHT -> controller.currentViewType.prev
            else -> return
        }
        showCurrentPeriod()
    }

    /**
     * A double tap on a value opens the next finer view at its period, when a meter's presentment
     * profile lets the member go down from this view.
     */
    @Subscribe
    fun onChartDoubleTapped(event: ChartDoubleTappedEvent) {
        val viewType = controller.currentViewType
        // Day has no finer view, so a double tap in Day view does nothing.
        val finer = when (viewType.viewType) {
            ViewTypes.Year -> ViewTypes.Month
            ViewTypes.Month -> ViewTypes.Week
            ViewTypes.Week -> ViewTypes.Day
            else -> return
        }
        // An entry may hold a list of data or a single item; the first list element is used, and
        // anything that is not a GraphEntryData ends the handler.
        val data = ((event.entry.data as? List<*>)?.firstOrNull() ?: event.entry.data) as? GraphEntryData ?: return
        // A meter with a null presentment profile counts as unable to go down, so at least one
        // meter must allow it from this view.
        if (meters.none { it.presentmentProfile?.canGoDown(viewType) == true }) return
        // The billing periods cached since the graph opened place a Month view.
        controller.setBillingPeriods(meters.first().meterId)
        // The new view is placed at the tapped entry's start; for example, tapping a Week bar
        // opens Day view at that bar's first moment.
        controller.setViewType(finer, Date(data.entryInterval.start))
        showCurrentPeriod()
    }

    /**
     * Draws the loaded usage or cost, demand, time-of-use and weather of the current period into
     * the chart container, with the chart's axis labels beside it.
     */
    private fun drawChart() {
        chartTitle.text = controller.currentViewType.chartTitle
        // Always passes all four current data sets, so a redraw after one new result still shows
        // the data that arrived earlier.
        val adapter = controller.drawChart(chartContainer, currentIntervalReadings, currentDemandReadings, currentTouReadings,
            currentWeather, usagePreferences, sharedPreferences)
        // The listener posts gesture events to the bus, which reach onChartFling and
        // onChartDoubleTapped.
        UtilGraph.attachChartListener(requireContext(), chartContainer, adapter, bus)
        // The axis labels are read from the chart that was just drawn, so they match its series.
        val chart = adapter.chartView as CombinedChartView
        chartLeftLabel.text = chart.leftLabel
        chartRightLabel.text = chart.rightLabel
    }

    private fun setupObservers() {
        intervalReadingViewModel = ViewModelProvider(this).get(IntervalReadingViewModel::class.java)
        touReadingViewModel = ViewModelProvider(this).get(TouReadingViewModel::class.java)
        weatherViewModel = ViewModelProvider(this).get(WeatherViewModel::class.java)

        // New billing periods are copied into the field before requesting, since requestToU and
        // requestWeather read currentBillingPeriods.
        intervalReadingViewModel.liveBillingPeriods.observe(this, LoadableResourceObserver(
            {
                if (it != null) {
                    currentBillingPeriods = ArrayList(it)
                    requestUsageAndWeather()
                }
            },
            { handleUsageException(it) },
            { showLoadingView() }
        ))

        // Each data observer follows the same pattern: null results are ignored, errors go to
        // handleUsageException, and loading shows the loading view.
        intervalReadingViewModel.liveReadings.observe(
            this, LoadableResourceObserver(
                {
                    if (it != null) {
                        currentIntervalReadings = it
                        drawChart()
                        (activity as? UsageGraphActivity)?.tryToRemoveLoading(usagePreferences)
                    }
                },
                { handleUsageException(it) },
                { showLoadingView() }
            )
        )

        intervalReadingViewModel.liveDemandReadings.observe(
            this, LoadableResourceObserver(
                {
                    if (it != null) {
                        currentDemandReadings = it
                        drawChart()
                        (activity as? UsageGraphActivity)?.tryToRemoveLoading(usagePreferences)
                    }
                },
                { handleUsageException(it) },
                { showLoadingView() }
            )
        )

        touReadingViewModel.liveTouReadings.observe(
            this, LoadableResourceObserver(
                {
                    if (it != null) {
                        currentTouReadings = it
                        drawChart()
                        (activity as? UsageGraphActivity)?.tryToRemoveLoading(usagePreferences)
                    }
                },
                { handleUsageException(it) },
                { showLoadingView() }
            )
        )

        // Rate types are stored but do not redraw the chart; only the reading and weather
        // observers do.
        touReadingViewModel.liveRateTypes.observe(
            this, LoadableResourceObserver(
                {
                    if (it != null) {
                        currentRateTypes = it
                        (activity as? UsageGraphActivity)?.tryToRemoveLoading(usagePreferences)
                    }
                },
                { handleUsageException(it) },
                { showLoadingView() }
            )
        )

        weatherViewModel.liveWeather.observe(
            this, LoadableResourceObserver(
                {
                    if (it != null) {
                        currentWeather = it
                        drawChart()
                        (activity as? UsageGraphActivity)?.tryToRemoveLoading(usagePreferences)
                    }
                },
                { handleUsageException(it) },
                { showLoadingView() }
            )
        )
    }

    private fun showUsageGraphSettings() {
        val intent = Intent(activity, UsageSettingsActivity::class.java)
        // These are the same extras keys that onViewCreated reads from its own intent.
        intent.putExtra("coop.nisc.android.core.ServiceLocation", serviceLocation)
        intent.putExtra("coop.nisc.android.core.meters", meters)
        intent.putExtra("coop.nisc.android.core.Account", account)

        // The request code must match the check in onActivityResult for a save to trigger a
        // refetch.
        startActivityForResult(intent, RequestCode.USAGE_SETTINGS)
    }

    private fun handleSettingsChanges() {
        usagePreferences = UsagePreferences.load(sharedPreferences)
        requestUsageAndWeather()
    }

    /**
     * Usage is fetched when showUsage is on, or when it is off but showCost is on; with both off
     * no usage request is made. Weather is cleared when it is turned off.
     */
    private fun requestUsageAndWeather() {
        if (usagePreferences.showTimeOfUse) requestToU()
        if (usagePreferences.showDemand) requestDemand()
        if (!usagePreferences.showUsage) {
            if (usagePreferences.showCost) requestUsage()
        } else requestUsage()
        if (usagePreferences.showWeather) requestWeather()
        else weatherViewModel.clearWeather()
    }

    private fun requestToU() {
        // Rate types and time-of-use readings are requested together, both for the full meter
        // list.
        touReadingViewModel.getRateTypes(meters)

        val touRequest = TouReadingRequest(
            account.summary.id.acctNbr.toString(),
            serviceLocation.serviceLocationId.serviceLocation,
            UtilUsage.getMeterIds(meters),
            controller.currentViewRange.start,
            controller.currentViewRange.end,
            controller.currentViewType.viewType,
            currentBillingPeriods
        )

        // The billing periods go into the request along with the current range and view type.
        touReadingViewModel.getTouReadings(touRequest, true)
    }

    private fun requestDemand() {
        val demandRequest = IntervalReadingRequest(
            account.summary.id.acctNbr.toString(),
            serviceLocation.serviceLocationId.serviceLocation,
            UtilUsage.getMeterIds(meters),
            controller.currentViewRange.start,
            controller.currentViewRange.end,
            controller.currentViewType.viewType,
            UnitsOfMeasure.KW
        )
        // requestDemand and requestUsage both call reset on the same view model, and
        // requestUsageAndWeather issues demand before usage.
        intervalReadingViewModel.reset()
        intervalReadingViewModel.getDemandReadings(demandRequest)
    }

    private fun requestUsage() {
        val usageRequest = IntervalReadingRequest(
            account.summary.id.acctNbr.toString(),
            serviceLocation.serviceLocationId.serviceLocation,
            UtilUsage.getMeterIds(meters),
            controller.currentViewRange.start,
            controller.currentViewRange.end,
            controller.currentViewType.viewType,
            meters.first().unitsOfMeasure
        )
        intervalReadingViewModel.reset()
        intervalReadingViewModel.getReadings(usageRequest)
    }

    private fun requestWeather() {
        // Zero means not set; the request below then falls back to the controller's current range.
        var startDate: Long = 0
        var endDate: Long = 0

        val viewType = controller.currentViewType
        // A Year view takes weather from the start of the billing period found for the range start
        // through one calendar year later; for example, a start S gives an end of S plus one year
        // in server time.
        if (viewType.viewType == ViewTypes.Year) {
            val firstBillingPeriod = UtilWeather.findStartBillingPeriod(currentBillingPeriods, controller.currentViewRange.start)
            // -1 from findStartBillingPeriod leaves both dates at zero, so the current view range
            // is used.
            if (firstBillingPeriod != -1) {
                startDate = currentBillingPeriods[firstBillingPeriod].interval.start
                val cal = UtilDate.getServerCalendarInstance(startDate)
                cal.add(Calendar.YEAR, 1)
                endDate = cal.timeInMillis
            }
        }

        val weatherRequest = WeatherRequest(
            serviceLocation.address.zip,
            if (startDate == (0L)) controller.currentViewRange.start else startDate,
            if (endDate == 0L) controller.currentViewRange.end else endDate,
            currentBillingPeriods,
            controller.currentViewType
        )

        weatherViewModel.getWeather(weatherRequest, true)
    }

    private fun handleUsageException(ex: Throwable?) {
        if (ex != null) {
            var error: String? = null

            // For a DataProviderException the message depends on the status: 400 uses the
            // exception's own message, 401 and 403 use fixed strings, and 404 goes to the
            // activity's handler.
            if (ex is DataProviderException) {
                val statusCode = ex.resultCode
                when (statusCode) {
                    400 -> error = ex.message
                    401 -> error = getString(R.string.usage_toast_msg_server_unavailable)
                    403 -> error = getString(R.string.usage_toast_error_retrieving_data)
                    // On 404, and on any status not listed, error stays null while the toast below
                    // is still shown.
                    404 -> (activity as BaseActivity).maybeHandleException(ex)
                }
            } else {
                error = ex.message
            }

            Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
            // Errors remove the loading view so the screen is not left waiting.
            removeLoadingView()
        }
    }

    private fun flipGraph() {
        val centerX = rootView.width / 2
        val centerY = rootView.height / 2
        // The animation gets the flip state from before the toggle below, and it pivots on the
        // root view's center.
        val flip3dAnimation = Flip3dAnimation(graphAnimator, usageDetailsCont, centerX, centerY, graphVisible)

        flip3dAnimation.setAnimationListener( object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                //delay setting gone until after the animation finishes
                setChartVisibility(if (graphVisible) View.VISIBLE else View.GONE)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationStart(animation: Animation) {
            }

        })

        rootView.startAnimation(flip3dAnimation)
        // Toggled right after the animation starts, so a save during the animation stores the side
        // being flipped to.
        graphVisible = !graphVisible
    }

    /**
     * Covers the title, both axis labels and the chart container, but not the details container.
     */
    fun setChartVisibility(visibility: Int) {
        chartLeftLabel.visibility = visibility
        chartRightLabel.visibility = visibility
        chartTitle.visibility = visibility
        chartContainer.visibility = visibility
    }

    /**
     * Used on creation and recreation to show the side stored in graphVisible without animating;
     * when the chart is hidden, the animator's displayed child is left as it is.
     */
    fun setGraphInitialState() {
        if (graphVisible) {
            graphAnimator.displayedChild = graphAnimator.indexOfChild(chartView)
            setChartVisibility(View.VISIBLE)
            usageDetailsCont.visibility = View.GONE
        } else {
            setChartVisibility(View.GONE)
            usageDetailsCont.visibility = View.VISIBLE
        }
    }

}
