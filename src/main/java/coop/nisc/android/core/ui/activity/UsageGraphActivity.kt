package coop.nisc.android.core.ui.activity

import androidx.fragment.app.Fragment

import coop.nisc.android.core.pojo.meter.UsagePreferences
import coop.nisc.android.core.ui.fragment.UsageGraphFragment

/**
 * Hosts the usage graph. Its extras (meters, service location, account, and the view type, offset
 * or date to show) are the graph fragment's arguments too.
 */
class UsageGraphActivity : BaseSinglePaneActivity() {

    override fun onCreatePane(): Fragment {
        return UsageGraphFragment().apply { arguments = intent.extras }
    }

    /**
     * Called as each kind of data the preferences ask for arrives; the loading view goes.
     */
    fun tryToRemoveLoading(usagePreferences: UsagePreferences) {
        hideLoading()
    }
}
