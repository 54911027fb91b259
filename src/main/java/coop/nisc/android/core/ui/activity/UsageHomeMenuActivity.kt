package coop.nisc.android.core.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import coop.nisc.android.core.database.repository.AccountRepository
import coop.nisc.android.core.pojo.account.Account
import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation
import coop.nisc.android.core.ui.fragment.UsageHomeMenuFragment
import coop.nisc.android.core.viewmodel.IntervalReadingViewModel
import coop.nisc.android.core.viewmodel.LoadableResourceObserver

/**
 * The usage menu: the periods the meters in the extras (else those of the first metered service
 * location) can be graphed for. A chosen period opens the usage graph at it.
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
        if (!chosenMeters.isNullOrEmpty()) {
            account = intent.getParcelableExtra("coop.nisc.android.core.Account")
            serviceLocation = intent.getParcelableExtra("coop.nisc.android.core.ServiceLocation")
            meters = chosenMeters
        } else for (candidate in getInjector().getInstance(AccountRepository::class.java).getAccounts(null)) {
            val location = candidate.detail.servLocs.firstOrNull { !it.meters.isNullOrEmpty() } ?: continue
            account = candidate
            serviceLocation = location
            meters = ArrayList(location.meters!!)
            break
        }
        val location = serviceLocation ?: return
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
    }

    override fun navigationOptionClicked(args: Bundle) {
        val intent = Intent(this, UsageGraphActivity::class.java)
        intent.putExtras(args)
        intent.putExtra("coop.nisc.android.core.meters", meters)
        intent.putExtra("coop.nisc.android.core.ServiceLocation", serviceLocation)
        intent.putExtra("coop.nisc.android.core.Account", account)
        startActivity(intent)
    }
}
