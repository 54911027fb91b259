/*
 * Serves as a base adapter for lists that mix section headers and entries. getView picks the
 * section or the entry layout from each item's isSection flag, inflates it and passes the new view
 * to the matching abstract method. Subclasses implement those two methods to fill the view in.
 */
package coop.nisc.android.core.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import coop.nisc.android.core.ui.widget.MultiSectionListItem;

import java.util.ArrayList;

public abstract class MultiSectionAdapter extends ArrayAdapter<MultiSectionListItem> {
    private final LayoutInflater layoutInflater;
    private final int sectionItemLayout;
    private final int entryItemLayout;

    public MultiSectionAdapter(Context context, ArrayList<MultiSectionListItem> items, int sectionItemLayoutResourceId, int entryItemLayoutResourceId) {
        // Resource 0 is passed because getView is overridden and supplies its own layouts.
        super(context, 0, items);

        sectionItemLayout = sectionItemLayoutResourceId;
        entryItemLayout = entryItemLayoutResourceId;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        final MultiSectionListItem item = getItem(position);

        // A null item returns the recycled view unchanged, and that view may itself be null.
        if (null != item) {
            if (item.isSection()) {
                // A fresh view is inflated on every call and convertView is ignored, so a recycled
                // row of the other kind is never reused with the wrong layout.
                view = layoutInflater.inflate(sectionItemLayout, null);
                populateSectionItem(item, view);
            } else {
                view = layoutInflater.inflate(entryItemLayout, null);
                populateEntryItem(item, view);
            }
        }

        return view;
    }

    protected abstract void populateSectionItem(MultiSectionListItem item, View view);

    protected abstract void populateEntryItem(MultiSectionListItem item, View view);
}
