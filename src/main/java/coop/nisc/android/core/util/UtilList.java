package coop.nisc.android.core.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class UtilList
{
	/**
	 * Used for ListViews that have different view heights. Sets the list view's
	 * height so that all of its items fit.
	 */
	public static void getListViewSizeDifferentItemSize(ListView listView)
	{
		ListAdapter listAdapter = listView.getAdapter();

		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;

		for (int i = 0; i < listAdapter.getCount(); i++)
		{
			// Every item view is built and measured, so the cost grows with the item count.
			View listItem = listAdapter.getView(i, null, listView);
			// measure(0,0) passes UNSPECIFIED for both dimensions, so each item reports its own
			// wanted height.
			listItem.measure(0,0);
			totalHeight += listItem.getMeasuredHeight();
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Adds one divider between each pair of items, so count-1 dividers in total.
		params.height = totalHeight + (listView.getDividerHeight() * Math.max(0, listAdapter.getCount() - 1));

		listView.setLayoutParams(params);
	}
}
