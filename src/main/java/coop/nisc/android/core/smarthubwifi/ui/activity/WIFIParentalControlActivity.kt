package coop.nisc.android.core.smarthubwifi.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import coop.nisc.android.core.smarthubwifi.ui.fragment.WIFIParentalControlFragment
import coop.nisc.android.core.ui.activity.BaseSinglePaneActivity

/**
 * Hosts a device's bedtime screen. Started with IntentExtra.CPE_ID, IntentExtra.UPDATE_BEDTIME_PC
 * (the device's BedtimePCListItem) and the device's name as Intent.EXTRA_TITLE.
 */
class WIFIParentalControlActivity : BaseSinglePaneActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.getStringExtra(Intent.EXTRA_TITLE)?.let { title = it }
    }

    override fun onCreatePane(): Fragment = WIFIParentalControlFragment()
}
