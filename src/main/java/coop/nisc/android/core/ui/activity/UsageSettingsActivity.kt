package coop.nisc.android.core.ui.activity

import androidx.fragment.app.Fragment

import coop.nisc.android.core.ui.fragment.UsageSettingsFragment

/**
 * Hosts the usage graph's settings; the fragment answers USAGE_SETTINGS_SAVED when they
 * were saved.
 */
class UsageSettingsActivity : BaseSinglePaneActivity() {

    override fun onCreatePane(): Fragment {
        return UsageSettingsFragment()
    }
}
