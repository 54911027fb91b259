/*
 * Gives typed access to the wifi_fragment_connected_devices layout, whose root is a
 * SwipeRefreshLayout holding a list, a label and two cards. bind finds the four children by ID in
 * order and throws with the first missing ID's resource name. The swipeContainer field is the root
 * itself, cast rather than looked up, so it and getRoot return the same object.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiFragmentConnectedDevicesBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView connectedDevicesList;

    @NonNull
    public final TextView connectedDevicesListLabel;

    @NonNull
    public final CardView errorCont;

    @NonNull
    public final CardView listCont;

    /**
     * Same object as rootView; no separate child with this name is looked up.
     */
    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    private WifiFragmentConnectedDevicesBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView connectedDevicesList,
            @NonNull TextView connectedDevicesListLabel, @NonNull CardView errorCont,
            @NonNull CardView listCont, @NonNull SwipeRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.connectedDevicesList = connectedDevicesList;
        this.connectedDevicesListLabel = connectedDevicesListLabel;
        this.errorCont = errorCont;
        this.listCont = listCont;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiFragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiFragmentConnectedDevicesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent shapes the root's layout params only; addView does the attaching, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_fragment_connected_devices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiFragmentConnectedDevicesBinding bind(@NonNull View rootView) {
        // Updated before each lookup so a break leaves the missing ID in it.
        int id;
        missingId: {
            id = R.id.connected_devices_list;
            RecyclerView connectedDevicesList = rootView.findViewById(id);
            if (connectedDevicesList == null) {
                break missingId;
            }

            id = R.id.connected_devices_list_label;
            TextView connectedDevicesListLabel = rootView.findViewById(id);
            if (connectedDevicesListLabel == null) {
                break missingId;
            }

            // Both cards are required; for example, a layout with list_cont but no error_cont
            // fails here, and list_cont is never checked.
            id = R.id.error_cont;
            CardView errorCont = rootView.findViewById(id);
            if (errorCont == null) {
                break missingId;
            }

            id = R.id.list_cont;
            CardView listCont = rootView.findViewById(id);
            if (listCont == null) {
                break missingId;
            }

            // Cast without lookup; throws ClassCastException if the root is not a
            // SwipeRefreshLayout.
            SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

            return new WifiFragmentConnectedDevicesBinding((SwipeRefreshLayout) rootView,
                    connectedDevicesList, connectedDevicesListLabel, errorCont, listCont,
                    swipeContainer);
        }
        // Reached only by a break; the message carries the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
