/*
 * Shows industries in a spinner using the platform's simple item layouts; ArrayAdapter takes each
 * row's text from the Industry's toString.
 */
package coop.nisc.android.core.ui.adapter

import android.content.Context
import android.widget.ArrayAdapter

import coop.nisc.android.core.pojo.reading.Industry

/**
 * The industries of the meter choice's spinner.
 */
class MeterSelectIndustryAdapter(context: Context, industries: List<Industry>) :
    ArrayAdapter<Industry>(context, android.R.layout.simple_spinner_item, industries) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
