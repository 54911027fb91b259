/*
 * Gives typed access to the views of one wifi_connected_devices_list_item row: two text views,
 * their holders, a reorder handle and a signal strength image. inflate produces the row view and
 * hands it to bind. bind looks up six children by ID, stops at the first absent one and throws
 * with its resource name. The rootDeviceContainer field is not looked up; it is the root
 * LinearLayout itself, so it and getRoot return the same object.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiConnectedDevicesListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final LinearLayout deviceNameHolder;

    @NonNull
    public final TextView monthlyUsage;

    @NonNull
    public final ConstraintLayout monthlyUsageHolder;

    @NonNull
    public final ImageView reorderHandle;

    /**
     * Same object as rootView; the root is exposed both through getRoot and under this name.
     */
    @NonNull
    public final LinearLayout rootDeviceContainer;

    @NonNull
    public final ImageView signalStrengthIndicator;

    private WifiConnectedDevicesListItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deviceName, @NonNull LinearLayout deviceNameHolder,
            @NonNull TextView monthlyUsage, @NonNull ConstraintLayout monthlyUsageHolder,
            @NonNull ImageView reorderHandle, @NonNull LinearLayout rootDeviceContainer,
            @NonNull ImageView signalStrengthIndicator) {
        this.rootView = rootView;
        this.deviceName = deviceName;
        this.deviceNameHolder = deviceNameHolder;
        this.monthlyUsage = monthlyUsage;
        this.monthlyUsageHolder = monthlyUsageHolder;
        this.reorderHandle = reorderHandle;
        this.rootDeviceContainer = rootDeviceContainer;
        this.signalStrengthIndicator = signalStrengthIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiConnectedDevicesListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiConnectedDevicesListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; addView does the attaching, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_connected_devices_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiConnectedDevicesListItemBinding bind(@NonNull View rootView) {
        // Set before each lookup so that after a break it names the view that was absent.
        int id;
        missingId: {
            // Lookups run in field order. With device_name present and monthly_usage missing, the
            // thrown message names monthly_usage, and no later IDs are checked.
            id = R.id.device_name;
            TextView deviceName = rootView.findViewById(id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.device_name_holder;
            LinearLayout deviceNameHolder = rootView.findViewById(id);
            if (deviceNameHolder == null) {
                break missingId;
            }

            id = R.id.monthly_usage;
            TextView monthlyUsage = rootView.findViewById(id);
            if (monthlyUsage == null) {
                break missingId;
            }

            id = R.id.monthly_usage_holder;
            ConstraintLayout monthlyUsageHolder = rootView.findViewById(id);
            if (monthlyUsageHolder == null) {
                break missingId;
            }

            id = R.id.reorder_handle;
            ImageView reorderHandle = rootView.findViewById(id);
            if (reorderHandle == null) {
                break missingId;
            }

            // The root takes no lookup and is cast directly. The cast throws ClassCastException if
            // the row's root is not a LinearLayout, before signal_strength_indicator is even
            // checked.
            LinearLayout rootDeviceContainer = (LinearLayout) rootView;

            id = R.id.signal_strength_indicator;
            ImageView signalStrengthIndicator = rootView.findViewById(id);
            if (signalStrengthIndicator == null) {
                break missingId;
            }

            return new WifiConnectedDevicesListItemBinding((LinearLayout) rootView, deviceName,
                    deviceNameHolder, monthlyUsage, monthlyUsageHolder, reorderHandle,
                    rootDeviceContainer, signalStrengthIndicator);
        }
        // Reached only by a break; the ID is turned into its full resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
