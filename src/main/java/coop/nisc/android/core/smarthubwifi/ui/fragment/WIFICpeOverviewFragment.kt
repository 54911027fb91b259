package coop.nisc.android.core.smarthubwifi.ui.fragment

import androidx.fragment.app.Fragment

/**
 * The home screen's Wi-Fi card. Only the surface the dashboard calls; the Wi-Fi issue fills it.
 */
class WIFICpeOverviewFragment : Fragment() {

    fun initializeSmarthubHome(forceRefresh: Boolean) {
    }
}
