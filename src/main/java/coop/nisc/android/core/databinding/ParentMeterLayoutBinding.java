/*
 * Wraps the parent meter row, whose ConstraintLayout root holds one CustomCheckBox. inflate
 * delegates to bind, which finds the checkbox by id and either returns a binding or throws
 * NullPointerException with that id's resource name.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomCheckBox;

public final class ParentMeterLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomCheckBox meterNumber;

    private ParentMeterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomCheckBox meterNumber) {
        this.rootView = rootView;
        this.meterNumber = meterNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ParentMeterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ParentMeterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; the root is added to parent only when
        // attachToParent is true, which then needs parent to be non-null.
        View root = inflater.inflate(R.layout.parent_meter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ParentMeterLayoutBinding bind(@NonNull View rootView) {
        // With a single lookup, the break path can only report R.id.meter_number.
        int id;
        missingId: {
            id = R.id.meter_number;
            CustomCheckBox meterNumber = rootView.findViewById(id);
            if (meterNumber == null) {
                break missingId;
            }

            // The cast runs after the lookup, so a root that is not a ConstraintLayout fails with
            // ClassCastException instead of the missing-view message.
            return new ParentMeterLayoutBinding((ConstraintLayout) rootView, meterNumber);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
