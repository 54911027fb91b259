package coop.nisc.android.core.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView

import coop.nisc.android.core.R

/**
 * One time-of-use rate of the usage settings: its name and the switch that shows it on the graph.
 */
class TouRateView(rateType: String, rateName: String?, enabled: Boolean, context: Context) : FrameLayout(context) {

    val switch: CustomSwitch

    init {
        LayoutInflater.from(context).inflate(R.layout.time_of_use_rate_type, this, true)
        findViewById<TextView>(R.id.rate_type_identifier).text = rateName ?: rateType
        switch = findViewById(R.id.rate_type_switch)
        switch.isChecked = enabled
    }
}
