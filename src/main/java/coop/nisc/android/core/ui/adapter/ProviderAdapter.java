/*
 * Lists service providers, labelling each row with the coop name stored in that provider's shared
 * preferences and reporting taps to the Listener. The preference map is fetched from the
 * PreferenceManager on every bind. The click handler is replaced each time, so a recycled row
 * reports the provider now at its position.
 */
package coop.nisc.android.core.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.PreferenceManager;

import java.util.List;
import java.util.Map;

public class ProviderAdapter extends ArrayAdapter<ServiceProvider> {
    private final Listener listener;
    private final PreferenceManager preferenceManager;

    public interface Listener {
        /**
         * Called with the provider whose row was tapped.
         */
        void onProviderSelected(ServiceProvider serviceProvider);
    }

    public ProviderAdapter(Context context, List<ServiceProvider> providers, Listener listener, PreferenceManager preferenceManager) {
        super(context, R.layout.bottom_sheet_cell, providers);
        this.listener = listener;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public View getView(final int position, final View convertview, final ViewGroup viewgroup) {
        ViewHolder viewHolder;
        View view = convertview;
        if (null == view) {
            //Inflate
            view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_sheet_cell, viewgroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // The map is fetched again for every row that is bound.
        final Map<ServiceProvider, SharedPreferences> allProviderPreferences = preferenceManager.getAllProviderPreferences(getContext());
        final ServiceProvider provider = getItem(position);
        // Each provider must be a key in the map, since a missing one gives null and the getString
        // call below then throws NullPointerException.
        final SharedPreferences sharedPreferences = allProviderPreferences.get(getItem(position));
        // A provider without a stored "coopName" shows an empty label.
        viewHolder.bottomSheetCell.setText(sharedPreferences.getString("coopName", ""));

        // The listener captures the provider rather than the position, so the callback gets the
        // item that was bound at this moment.
        viewHolder.bottomSheetCell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onProviderSelected(provider);
            }
        });

        return view;
    }

    // Our ViewHolder will store the display views of the cell.
    private static final class ViewHolder {
        final TextView bottomSheetCell;

        ViewHolder(final View parent) {
            bottomSheetCell = parent.findViewById(R.id.bottom_sheet_text_view_option);
        }
    }
}
