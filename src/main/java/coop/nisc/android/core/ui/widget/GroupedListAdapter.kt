/*
 * Keeps headers and items in one flat row list, with header positions held in a set. getView,
 * getItemViewType and isEnabled all consult that set. addSection only appends, so positions never
 * shift and rows are never removed.
 */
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
    /**
     * Row indexes that hold a header string.
     */
    private val headerPositions = HashSet<Int>()

    abstract fun getHeaderView(header: String, convertView: View?, parent: ViewGroup): View

    abstract fun getDataView(data: Any, convertView: View?, parent: ViewGroup): View

    fun addSection(header: String, items: List<Any>) {
        // The header's index is the list size before it is added. For example, section "A" with
        // two items sets 0 as a header with items at 1 and 2; the next header lands at 3.
        headerPositions.add(rows.size)
        rows.add(header)
        rows.addAll(items)
        notifyDataSetChanged()
    }

    override fun getCount(): Int = rows.size

    override fun getItem(position: Int): Any = rows[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Two types let the list recycle header views only into headers and item views only into
     * items.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int = if (position in headerPositions) 0 else 1

    /**
     * Header rows cannot be clicked or selected.
     */
    override fun isEnabled(position: Int): Boolean = position !in headerPositions

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val row = rows[position]
        // The cast holds because addSection puts a String at every header position.
        return if (position in headerPositions) getHeaderView(row as String, convertView, parent) else getDataView(row, convertView, parent)
    }
}
