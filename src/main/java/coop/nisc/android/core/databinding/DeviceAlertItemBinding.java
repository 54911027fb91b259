/*
 * Binds the device_alert_item layout, a LinearLayout holding a ContentEmptyProgressView and three
 * TextViews. The inflate overloads build the view and pass it to bind. bind checks the four
 * children in order and throws a NullPointerException naming the first one that is absent.
 * Otherwise it returns a holder whose root field and getRoot both give the same LinearLayout.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

/**
 * A {@link ViewBinding Binding} for the {@code R.layout.device_alert_item} layout.
 */
public final class DeviceAlertItemBinding implements ViewBinding {
    /**
     * The same view as the public root field; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID {@code alert_loading_indicator}.
     */
    public final ContentEmptyProgressView alertLoadingIndicator;

    /**
     * The view with ID {@code alert_type}.
     */
    public final TextView alertType;

    /**
     * The view with ID {@code date}.
     */
    public final TextView date;

    /**
     * The root view of this layout.
     */
    public final LinearLayout root;

    /**
     * The view with ID {@code ssid_name}.
     */
    public final TextView ssidName;

    /**
     * Private, so instances come only from bind, after each child has been found.
     */
    private DeviceAlertItemBinding(
            LinearLayout rootView,
            ContentEmptyProgressView alertLoadingIndicator,
            TextView alertType,
            TextView date,
            LinearLayout root,
            TextView ssidName) {
        this.rootView = rootView;
        this.alertLoadingIndicator = alertLoadingIndicator;
        this.alertType = alertType;
        this.date = date;
        this.root = root;
        this.ssidName = ssidName;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DeviceAlertItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DeviceAlertItemBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView below, so bind
        // always gets the inflated item view.
        View root = layoutInflater.inflate(R.layout.device_alert_item, parent, false);
        // attachToParent set to true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DeviceAlertItemBinding bind(View view) {
        int id;
        // If alert_type is missing, the block breaks with id equal to R.id.alert_type, and the
        // date and ssid_name lookups never run.
        missingId: {
            id = R.id.alert_loading_indicator;
            ContentEmptyProgressView alertLoadingIndicator = (ContentEmptyProgressView) view.findViewById(id);
            if (alertLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.alert_type;
            TextView alertType = (TextView) view.findViewById(id);
            if (alertType == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) view.findViewById(id);
            if (date == null) {
                break missingId;
            }

            // This cast comes after the date lookup, so a wrong root type shows up as
            // ClassCastException only once the first three children are found.
            LinearLayout root = (LinearLayout) view;
            id = R.id.ssid_name;
            TextView ssidName = (TextView) view.findViewById(id);
            if (ssidName == null) {
                break missingId;
            }

            // view is passed both as rootView and as root, so the two fields refer to one object.
            return new DeviceAlertItemBinding((LinearLayout) view, alertLoadingIndicator, alertType,
                    date, root, ssidName);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
