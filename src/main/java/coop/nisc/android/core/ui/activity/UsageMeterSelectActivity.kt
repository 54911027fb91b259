package coop.nisc.android.core.ui.activity

import android.content.Intent

import androidx.fragment.app.Fragment

import coop.nisc.android.core.pojo.meter.Meter
import coop.nisc.android.core.ui.fragment.UsageMeterSelectFragment

/**
 * The meter choice: the chosen meters of the account and service location in the extras go on to
 * the usage menu.
 */
class UsageMeterSelectActivity : BaseSinglePaneActivity(), UsageMeterSelectFragment.UsageMeterSelectListener {

    override fun onCreatePane(): Fragment {
        return UsageMeterSelectFragment()
    }

    override fun metersSelected(selectedMeters: ArrayList<Meter>) {
        val menu = Intent(this, UsageHomeMenuActivity::class.java)
        menu.putExtras(intent)
        menu.putExtra("coop.nisc.android.core.meters", selectedMeters)
        startActivity(menu)
    }
}
