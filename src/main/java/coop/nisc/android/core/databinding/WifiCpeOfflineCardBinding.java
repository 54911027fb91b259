/*
 * Gives typed access to the wifi_cpe_offline_card layout: a CustomButton child and the root
 * LinearLayout, which is exposed both by getRoot and as gatewayOfflineContainer. inflate inflates
 * the card and calls bind, which needs only the one button lookup before building the holder.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class WifiCpeOfflineCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomButton gatewayOfflineButton;

    /**
     * The same LinearLayout as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout gatewayOfflineContainer;

    private WifiCpeOfflineCardBinding(@NonNull LinearLayout rootView,
            @NonNull CustomButton gatewayOfflineButton,
            @NonNull LinearLayout gatewayOfflineContainer) {
        this.rootView = rootView;
        this.gatewayOfflineButton = gatewayOfflineButton;
        this.gatewayOfflineContainer = gatewayOfflineContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiCpeOfflineCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiCpeOfflineCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params; attaching happens through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.wifi_cpe_offline_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiCpeOfflineCardBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, the only ID this block can report is gateway_offline_button.
        missingId: {
            id = R.id.gateway_offline_button;
            CustomButton gatewayOfflineButton = rootView.findViewById(id);
            if (gatewayOfflineButton == null) {
                break missingId;
            }

            // No lookup; the cast throws ClassCastException if the card's root is not a
            // LinearLayout.
            LinearLayout gatewayOfflineContainer = (LinearLayout) rootView;

            return new WifiCpeOfflineCardBinding((LinearLayout) rootView, gatewayOfflineButton,
                    gatewayOfflineContainer);
        }
        // Builds the message from the full resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
