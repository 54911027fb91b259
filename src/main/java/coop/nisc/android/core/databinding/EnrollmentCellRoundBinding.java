/*
 * Wraps the inflated enrollment_cell_round layout in a typed holder that exposes its
 * ConstraintLayout root and one CustomRadioButton. Both inflate overloads lead to bind, which
 * finds the radio button by ID and throws if it is absent, so a returned instance always holds
 * non-null views.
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
import coop.nisc.android.core.ui.widget.CustomRadioButton;

public final class EnrollmentCellRoundBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomRadioButton roundRadioButton;

    private EnrollmentCellRoundBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull CustomRadioButton roundRadioButton) {
        this.rootView = rootView;
        this.roundRadioButton = roundRadioButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EnrollmentCellRoundBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container, and nothing
        // can be attached, so false is fixed here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EnrollmentCellRoundBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Inflation always passes false and attaches by hand. The parent still supplies layout
        // params, yet the inflated view itself, not the parent, reaches bind. When attachToParent
        // is true the parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.enrollment_cell_round, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EnrollmentCellRoundBinding bind(@NonNull View rootView) {
        int id = R.id.round_radio_button;
        CustomRadioButton roundRadioButton = rootView.findViewById(id);

        // getResourceName turns the int ID back into its package:type/entry name, so the message
        // names the missing view; it runs only on this failure path.
        if (roundRadioButton == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The root must be a ConstraintLayout or this cast throws ClassCastException.
        return new EnrollmentCellRoundBinding((ConstraintLayout) rootView, roundRadioButton);
    }
}
