package coop.nisc.android.core.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.squareup.otto.Bus
import com.squareup.otto.Subscribe

import coop.nisc.android.core.R
import coop.nisc.android.core.database.repository.AccountRepository
import coop.nisc.android.core.databinding.UsageDashboardBinding
import coop.nisc.android.core.event.graph.UsageDashboardWidgetClickedEvent
import coop.nisc.android.core.graph.view.ViewTypes
import coop.nisc.android.core.graph.view.impl.WeekViewType
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.meter.MeterId
import coop.nisc.android.core.pojo.reading.FlowDirection
import coop.nisc.android.core.pojo.reading.IntervalReadingRequest
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.ui.fragment.UsageHomeMenuFragment
import coop.nisc.android.core.ui.widget.OldUsageDashboardWidget
import coop.nisc.android.core.util.UtilDate
import coop.nisc.android.core.util.UtilPrimaryColors
import coop.nisc.android.core.viewmodel.IntervalReadingViewModel
import coop.nisc.android.core.viewmodel.LoadableResourceObserver

import java.util.Calendar
import java.util.Date

/**
 * The usage menu: the periods the meters in the extras (else those of the first metered service
 * location) can be graphed for. A chosen period opens the usage graph at it. Above the menu, the
 * usage dashboard holds a tile for each of the last days of the first meter; a tapped tile opens
 * the graph's Day view of its day. Below it, a member with several metered service locations is
 * offered each one's meter choice; a member with none is told there is no usage to show.
 */
class UsageHomeMenuActivity : BaseSinglePaneActivity(), UsageHomeMenuFragment.NavigationOptionClickedListener {

    private var account: Account? = null
    private var serviceLocation: ServiceLocation? = null
    private var meters = ArrayList<Meter>()

    override fun onCreatePane(): Fragment {
        return UsageHomeMenuFragment()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val chosenMeters = intent.getParcelableArrayListExtra<Meter>("coop.nisc.android.core.meters")
        val metered = getInjector().getInstance(AccountRepository::class.java).getAccounts(null)
            .flatMap { candidate -> candidate.detail.servLocs.filter { !it.meters.isNullOrEmpty() }.map { candidate to it } }
        if (!chosenMeters.isNullOrEmpty()) {
            account = intent.getParcelableExtra("coop.nisc.android.core.Account")
            serviceLocation = intent.getParcelableExtra("coop.nisc.android.core.ServiceLocation")
            meters = chosenMeters
        } else metered.firstOrNull()?.let { (candidate, location) ->
            account = candidate
            serviceLocation = location
            meters = ArrayList(location.meters!!)
        }
        val root = findViewById<LinearLayout>(R.id.root_container)
        val location = serviceLocation ?: return root.addView(TextView(this).apply { setText(R.string.home_usage_empty) })
        if (metered.size > 1) metered.forEach { (candidate, meteredLocation) -> offerMeterChoice(root, candidate, meteredLocation) }
        val viewModel = ViewModelProvider(this).get(IntervalReadingViewModel::class.java)
        viewModel.liveBillingPeriods.observe(this, LoadableResourceObserver(
            {
                hideLoading()
                (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as UsageHomeMenuFragment).setRequestInfo(meters, it ?: emptyList())
            },
            { hideLoading() },
            { showLoading() }
        ))
        viewModel.getBillingPeriods(location.serviceLocationId.serviceLocation, meters.first().unitsOfMeasure, meters.first().industry)
        meters.first().meterId?.let { showDayTiles(viewModel, location, it) }
    }

    override fun onStart() {
        super.onStart()
        getInjector().getInstance(Bus::class.java).register(this)
    }

    override fun onStop() {
        getInjector().getInstance(Bus::class.java).unregister(this)
        super.onStop()
    }

    /**
     * A row below the menu that opens the meter choice of the service location; the meters
     * chosen there come back to a usage menu of their own.
     */
    private fun offerMeterChoice(root: LinearLayout, account: Account, location: ServiceLocation) {
        val row = layoutInflater.inflate(android.R.layout.simple_list_item_1, root, false) as TextView
        row.text = getString(R.string.usage_home_select_service_row, account.summary.id.acctNbr,
            location.serviceLocationId.serviceLocation, location.meters!!.first().industry.name)
        row.setOnClickListener {
            startActivity(Intent(this, UsageMeterSelectActivity::class.java)
                .putExtra("coop.nisc.android.core.Account", account)
                .putExtra("coop.nisc.android.core.ServiceLocation", location)
                .putExtra("coop.nisc.android.core.meters", ArrayList(location.meters!!)))
        }
        root.addView(row)
    }

    /**
     * Places the usage dashboard between the toolbar and the menu, with one tile a day up to
     * today, each filled with that day's reading of the meter.
     */
    private fun showDayTiles(viewModel: IntervalReadingViewModel, location: ServiceLocation, meterId: MeterId) {
        val root = findViewById<LinearLayout>(R.id.root_container)
        val dashboard = UsageDashboardBinding.inflate(layoutInflater, root, false)
        root.addView(dashboard.root, 1)
        val now = UtilDate.getServerTimeInMillis()
        val bus = getInjector().getInstance(Bus::class.java)
        val tiles = (DAY_TILES - 1 downTo 0).map { daysAgo ->
            val day = UtilDate.getServerCalendarInstance(now).apply { add(Calendar.DAY_OF_MONTH, -daysAgo) }
            OldUsageDashboardWidget(this, day.timeInMillis, bus).apply {
                bindRequestInfo(location.serviceLocationId.serviceLocation.toLong(), meterId)
                initialize()
                dashboard.usageDashboardWidgetContainer.addView(this)
            }
        }
        val color = Color.parseColor(UtilPrimaryColors.getPrimaryColor())
        viewModel.liveReadings.observe(this, LoadableResourceObserver(
            { readings ->
                // A reading's meter id holds its parent meter number ("" for none), so the meter is found by number.
                val days = readings?.entries?.firstOrNull { it.key.meterNumber == meterId.meterNumber }?.value?.get(FlowDirection.FORWARD)
                tiles.forEach { it.setAmount(days?.get(it.day), color) }
            },
            { tiles.forEach { it.setError() } },
            { }
        ))
        // Asked from the start of the Week graph's week that holds the first day, so that the
        // cached daily readings cover whole weeks, as the Week graph asks for them.
        val start = WeekViewType(Date(tiles.first().startTime), "", "").current.start
        viewModel.getReadings(IntervalReadingRequest(account?.summary?.id?.acctNbr?.toString() ?: "", location.serviceLocationId.serviceLocation,
            arrayListOf(meterId), start, now, ViewTypes.Week, meterId.unitsOfMeasure))
    }

    /**
     * The tile's bundle names its service location by number and its meter by id; the graph reads
     * the service location and the meters themselves, so both are put over them here.
     */
    @Subscribe
    fun onUsageDashboardWidgetClicked(event: UsageDashboardWidgetClickedEvent) {
        val meterId = event.bundle.getParcelable<MeterId>("coop.nisc.android.core.MeterId")
        openGraph(event.bundle, ArrayList(meters.filter { it.meterId == meterId }))
    }

    override fun navigationOptionClicked(args: Bundle) {
        openGraph(args, meters)
    }

    private fun openGraph(args: Bundle, meters: ArrayList<Meter>) {
        val intent = Intent(this, UsageGraphActivity::class.java)
        intent.putExtras(args)
        intent.putExtra("coop.nisc.android.core.meters", meters)
        intent.putExtra("coop.nisc.android.core.ServiceLocation", serviceLocation)
        intent.putExtra("coop.nisc.android.core.Account", account)
        startActivity(intent)
    }

    companion object {
        private const val DAY_TILES = 7
    }
}
