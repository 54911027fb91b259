/*
 * Binds the pay-by-cash fragment layout, a CoordinatorLayout root holding a Google Maps MapView.
 * bind looks up the map by id and throws NullPointerException naming it if it is absent. Otherwise
 * it casts the root and builds the binding.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

import coop.nisc.android.core.R;

public final class PayByCashFragmentBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Only a reference is kept; nothing here forwards lifecycle calls such as onCreate or onResume
     * to the MapView.
     */
    @NonNull
    public final MapView map;

    private PayByCashFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView map) {
        this.rootView = rootView;
        this.map = map;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayByCashFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayByCashFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and added to parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.pay_by_cash_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayByCashFragmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.map;
            MapView map = rootView.findViewById(id);
            if (map == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs after the map lookup, so a wrong root type fails
            // with ClassCastException.
            return new PayByCashFragmentBinding((CoordinatorLayout) rootView, map);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
