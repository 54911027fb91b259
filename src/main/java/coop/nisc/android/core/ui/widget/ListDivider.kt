package coop.nisc.android.core.ui.widget

import android.content.Context
import android.view.View

import androidx.core.content.ContextCompat

import coop.nisc.android.core.R

/**
 * A thin line between the groups of a list.
 */
class ListDivider(context: Context?) : View(context) {
    init {
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.usage_list_divider))
    }
}
