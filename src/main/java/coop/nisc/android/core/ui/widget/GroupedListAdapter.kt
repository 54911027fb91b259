package coop.nisc.android.core.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

/**
 * A list of sections, each a String header followed by its items; subclasses draw the headers and
 * the items.
 */
abstract class GroupedListAdapter(val context: Context) : BaseAdapter() {
    private val rows = ArrayList<Any>()

    abstract fun getHeaderView(header: String, convertView: View?, parent: ViewGroup): View

    abstract fun getDataView(data: Any, convertView: View?, parent: ViewGroup): View

    fun addSection(header: String, items: List<Any>) {
        rows.add(header)
        rows.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = rows.size

    override fun getItem(position: Int): Any = rows[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (rows[position] is String) 0 else 1

    override fun isEnabled(position: Int): Boolean = rows[position] !is String

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = rows[position]
        return if (row is String) getHeaderView(row, convertView, parent) else getDataView(row, convertView, parent)
    }
}
