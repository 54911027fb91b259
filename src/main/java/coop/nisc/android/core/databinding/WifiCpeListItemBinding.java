/*
 * Gives typed access to one wifi_cpe_list_item row: three text views, a guideline and the root
 * ConstraintLayout. bind finds the four children by ID in order and throws with the first missing
 * ID's resource name. The rootItemCont field is the root itself, cast rather than looked up.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiCpeListItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cpeEntitlement;

    @NonNull
    public final TextView cpeName;

    @NonNull
    public final TextView cpeSerialNumber;

    @NonNull
    public final Guideline guide;

    /**
     * Aliases rootView; both refer to the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootItemCont;

    private WifiCpeListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView cpeEntitlement, @NonNull TextView cpeName,
            @NonNull TextView cpeSerialNumber, @NonNull Guideline guide,
            @NonNull ConstraintLayout rootItemCont) {
        this.rootView = rootView;
        this.cpeEntitlement = cpeEntitlement;
        this.cpeName = cpeName;
        this.cpeSerialNumber = cpeSerialNumber;
        this.guide = guide;
        this.rootItemCont = rootItemCont;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiCpeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiCpeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then adds to parent only when asked; parent must be non-null in that
        // case.
        View root = inflater.inflate(R.layout.wifi_cpe_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiCpeListItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up so the error path can report which one was absent.
        int id;
        missingId: {
            id = R.id.cpe_entitlement;
            TextView cpeEntitlement = rootView.findViewById(id);
            if (cpeEntitlement == null) {
                break missingId;
            }

            id = R.id.cpe_name;
            TextView cpeName = rootView.findViewById(id);
            if (cpeName == null) {
                break missingId;
            }

            id = R.id.cpe_serialNumber;
            TextView cpeSerialNumber = rootView.findViewById(id);
            if (cpeSerialNumber == null) {
                break missingId;
            }

            id = R.id.guide;
            Guideline guide = rootView.findViewById(id);
            if (guide == null) {
                break missingId;
            }

            // Cast instead of looked up, so a root of another type throws ClassCastException here
            // after all four children were found.
            ConstraintLayout rootItemCont = (ConstraintLayout) rootView;

            return new WifiCpeListItemBinding((ConstraintLayout) rootView, cpeEntitlement, cpeName,
                    cpeSerialNumber, guide, rootItemCont);
        }
        // Only reached by a break; for example, a row lacking guide reports that ID after the
        // three text views were found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
