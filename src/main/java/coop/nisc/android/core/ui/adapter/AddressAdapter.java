/*
 * Shows geocoded addresses as two-line rows and narrows them as the user types. Rows are read from
 * the data field, which starts as the list passed to the constructor and is replaced by every
 * filter result. The first filter pass copies data into originalData, and every later pass
 * searches that copy rather than the current data. AddressFilter builds the matching list in
 * performFiltering, and publishResults swaps it in and notifies the view.
 */
package coop.nisc.android.core.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.formatter.AddressFormatter;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends ArrayAdapter<Address> {
    private final int layoutResId;
    private final Context context;
    private AddressFilter filter;
    /**
     * The list that getCount, getItem and getView read. publishResults reassigns it, so after any
     * filter it is a new list rather than the one given to the constructor.
     */
    List<Address> data;
    /**
     * Null until the first filter pass. After that it holds the unfiltered list that every
     * constraint is matched against.
     */
    List<Address> originalData;

    public AddressAdapter(Context context, int layoutResourceId, List<Address> data) {
        super(context, layoutResourceId, data);

        layoutResId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        AddressHolder holder = null;

        if (row == null) {
            // The context must be an Activity, because any other Context type makes this cast
            // throw ClassCastException.
            LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            row = inflater.inflate(layoutResId, parent, false);
            holder = new AddressHolder();

            holder.addressText = row.findViewById(R.id.text1);
            holder.cityText = row.findViewById(R.id.text2);
            row.setTag(holder);
        }
        else {
            holder = (AddressHolder) row.getTag();
        }

        Address address = getItem(position);

        holder.addressText.setText(address.getAddressLine(0));
        holder.cityText.setText(address.getAddressLine(1));

        return row;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Address getItem(int position) {
        return data.get(position);
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new AddressFilter();
        }

        return filter;
    }

    private static class AddressHolder {
        TextView addressText;
        TextView cityText;
    }

    private class AddressFilter extends Filter {
        @Override
        protected FilterResults performFiltering( CharSequence constraint) {
            FilterResults results = new FilterResults();

            // The lock is the filter object itself. Because data is copied only on the first pass,
            // later passes, including an empty constraint, work from the list as it was before any
            // filtering.
            synchronized (this) {
                if (originalData == null) {
                    originalData = new ArrayList<>(data);
                }
            }

            // A null or empty constraint returns a copy of the whole snapshot, which undoes any
            // earlier narrowing.
            if (constraint == null || constraint.length() == 0) {
                List<Address> list = null;
                synchronized (this) {
                    list = new ArrayList<>(originalData);
                }
                results.values = list;
                results.count = list.size();
            }
            else {
                // The constraint is put in the form of AddressFormatter.getSearchString. An address
                // is kept when one of its words starts with it, so "orch" and "12 orch" both find
                // "12 Orchard Lane".
                String lowerCaseConstraint = constraint.toString().toLowerCase().replace(",", " ").trim().replaceAll("\\s+", " ");
                List<Address> originalValues;
                synchronized (this) {
                    originalValues = new ArrayList<>(originalData);
                }
                List<Address> filteredData = new ArrayList<>();

                for (Address address : originalValues) {
                    String searchText = AddressFormatter.getSearchString(address);

                    // A space is put in front of both strings so a match can only start at a word
                    // boundary. If the search string is "12 orchard lane", then " 12 orchard lane"
                    // contains " orch" but not " chard".
                    if ((" " + searchText).contains(" " + lowerCaseConstraint)) {
                        filteredData.add(address);
                    }
                }

                results.values = filteredData;
                results.count = filteredData.size();
            }

            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // This replaces the list the getters read, while the ArrayAdapter's own backing list
            // is left untouched.
            data = (List<Address>) filterResults.values;

            // A zero count invalidates the data set instead of reporting a change.
            if (filterResults.count > 0) {
                notifyDataSetChanged();
            }
            else {
                notifyDataSetInvalidated();
            }
        }

        @Override
        public CharSequence convertResultToString(final Object resultValue) {
            // Turns a chosen result into text for the field, and a null result yields an empty
            // string.
            return resultValue == null ? "" : AddressFormatter.getAddressString((Address) resultValue);
        }
    }
}
