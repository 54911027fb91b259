/*
 * Gives typed access to the wifi_cpe_overview layout, including two included sub-layouts exposed
 * as their own bindings rather than as plain views. bind looks up each child by ID in order. For
 * the multi and single containers it finds the included root and passes it to the nested binding's
 * bind, so those sub-layouts are bound in the same pass. The first ID missing at this level is
 * reported through a NullPointerException naming its resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class WifiCpeOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView deviceStatusHeader;

    /**
     * Holds the nested binding built from the view found under multi_container, not the view
     * itself.
     */
    @NonNull
    public final WifiMultipleCpeOverviewBinding multiContainer;

    @NonNull
    public final WifiSingleCpeOverviewBinding singleContainer;

    @NonNull
    public final ContentEmptyProgressView wifiLoadingIndicator;

    @NonNull
    public final LinearLayout wifiOverviewContainer;

    @NonNull
    public final TextView wifiOverviewErrorRetrievingData;

    private WifiCpeOverviewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView deviceStatusHeader,
            @NonNull WifiMultipleCpeOverviewBinding multiContainer,
            @NonNull WifiSingleCpeOverviewBinding singleContainer,
            @NonNull ContentEmptyProgressView wifiLoadingIndicator,
            @NonNull LinearLayout wifiOverviewContainer,
            @NonNull TextView wifiOverviewErrorRetrievingData) {
        this.rootView = rootView;
        this.deviceStatusHeader = deviceStatusHeader;
        this.multiContainer = multiContainer;
        this.singleContainer = singleContainer;
        this.wifiLoadingIndicator = wifiLoadingIndicator;
        this.wifiOverviewContainer = wifiOverviewContainer;
        this.wifiOverviewErrorRetrievingData = wifiOverviewErrorRetrievingData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiCpeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiCpeOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds to parent only on request; parent must then be non-null.
        View root = inflater.inflate(R.layout.wifi_cpe_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiCpeOverviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.device_status_header;
            TextView deviceStatusHeader = rootView.findViewById(id);
            if (deviceStatusHeader == null) {
                break missingId;
            }

            id = R.id.multi_container;
            // Looked up as a plain View, since only the nested binding needs its concrete type.
            View multiContainer = rootView.findViewById(id);
            if (multiContainer == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups here, so anything it throws
            // propagates out of this method before single_container and later IDs are checked;
            // this method does not catch it.
            WifiMultipleCpeOverviewBinding binding_multiContainer = WifiMultipleCpeOverviewBinding.bind(multiContainer);

            id = R.id.single_container;
            View singleContainer = rootView.findViewById(id);
            if (singleContainer == null) {
                break missingId;
            }
            // Same pattern as the multi container: the found view is handed to the nested binding
            // instead of being stored.
            WifiSingleCpeOverviewBinding binding_singleContainer = WifiSingleCpeOverviewBinding.bind(singleContainer);

            id = R.id.wifi_loading_indicator;
            ContentEmptyProgressView wifiLoadingIndicator = rootView.findViewById(id);
            if (wifiLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.wifi_overview_container;
            LinearLayout wifiOverviewContainer = rootView.findViewById(id);
            if (wifiOverviewContainer == null) {
                break missingId;
            }

            id = R.id.wifi_overview_error_retrieving_data;
            TextView wifiOverviewErrorRetrievingData = rootView.findViewById(id);
            if (wifiOverviewErrorRetrievingData == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // LinearLayout.
            return new WifiCpeOverviewBinding((LinearLayout) rootView, deviceStatusHeader,
                    binding_multiContainer, binding_singleContainer, wifiLoadingIndicator,
                    wifiOverviewContainer, wifiOverviewErrorRetrievingData);
        }
        // Reached only from a break at this level, so the message names an ID looked up in this
        // method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
