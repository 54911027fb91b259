package coop.nisc.android.core.smarthubwifi.ui.activity

import androidx.fragment.app.Fragment

import coop.nisc.android.core.smarthubwifi.ui.fragment.WIFICpeOverviewFragment
import coop.nisc.android.core.ui.activity.BaseSinglePaneActivity

/**
 * Hosts the Wi-Fi card on a screen of its own, reached from the home screen's drawer; it loads the
 * card each time it comes to the front.
 */
class WIFICpeOverviewActivity : BaseSinglePaneActivity() {

    override fun onCreatePane(): Fragment = WIFICpeOverviewFragment()

    override fun onResume() {
        super.onResume()
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as WIFICpeOverviewFragment).initializeSmarthubHome(false)
    }
}
