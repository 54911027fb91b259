/*
 * Binds the by-days prepaid preferences form: two CustomEditText inputs, each with a label and a
 * details text, under a ConstraintLayout root. Callers get the binding from an inflate overload,
 * which inflates the layout and calls bind, or from bind on an existing view. bind checks six IDs
 * in order and throws for the first one missing, naming its resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomEditText;

public final class FragmentPrepaidPreferencesByDaysBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Input for days of additional credit, paired by ID with the label and details fields below.
     * The view under this ID must be a CustomEditText.
     */
    @NonNull
    public final CustomEditText daysAdditionalCredit;

    @NonNull
    public final TextView daysAdditionalCreditDetails;

    @NonNull
    public final TextView daysAdditionalCreditLabel;

    /**
     * Input for the maximum number of days, a second CustomEditText, with its own label and
     * details views.
     */
    @NonNull
    public final CustomEditText maximumDays;

    @NonNull
    public final TextView maximumDaysDetails;

    @NonNull
    public final TextView maximumDaysLabel;

    /**
     * Private, so the only way to build a binding is through bind, which guarantees all six
     * children were found.
     */
    private FragmentPrepaidPreferencesByDaysBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomEditText daysAdditionalCredit,
            @NonNull TextView daysAdditionalCreditDetails,
            @NonNull TextView daysAdditionalCreditLabel, @NonNull CustomEditText maximumDays,
            @NonNull TextView maximumDaysDetails, @NonNull TextView maximumDaysLabel) {
        this.rootView = rootView;
        this.daysAdditionalCredit = daysAdditionalCredit;
        this.daysAdditionalCreditDetails = daysAdditionalCreditDetails;
        this.daysAdditionalCreditLabel = daysAdditionalCreditLabel;
        this.maximumDays = maximumDays;
        this.maximumDaysDetails = maximumDaysDetails;
        this.maximumDaysLabel = maximumDaysLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrepaidPreferencesByDaysBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToParent false, giving a detached view without
        // parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrepaidPreferencesByDaysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can resolve layout params, but attachToRoot stays false
        // so that bind gets the form's root. The view is added to parent only when asked, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_prepaid_preferences_by_days, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPrepaidPreferencesByDaysBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The six lookups go in field order: the credit input, its details, its label, then the
        // maximum-days input, details and label. For example, a layout missing only
        // maximum_days_label passes five lookups and then reports maximum_days_label.
        missingId: {
            id = R.id.days_additional_credit;
            CustomEditText daysAdditionalCredit = rootView.findViewById(id);
            if (daysAdditionalCredit == null) {
                break missingId;
            }

            id = R.id.days_additional_credit_details;
            TextView daysAdditionalCreditDetails = rootView.findViewById(id);
            if (daysAdditionalCreditDetails == null) {
                break missingId;
            }

            id = R.id.days_additional_credit_label;
            TextView daysAdditionalCreditLabel = rootView.findViewById(id);
            if (daysAdditionalCreditLabel == null) {
                break missingId;
            }

            id = R.id.maximum_days;
            CustomEditText maximumDays = rootView.findViewById(id);
            if (maximumDays == null) {
                break missingId;
            }

            id = R.id.maximum_days_details;
            TextView maximumDaysDetails = rootView.findViewById(id);
            if (maximumDaysDetails == null) {
                break missingId;
            }

            id = R.id.maximum_days_label;
            TextView maximumDaysLabel = rootView.findViewById(id);
            if (maximumDaysLabel == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new FragmentPrepaidPreferencesByDaysBinding((ConstraintLayout) rootView,
                    daysAdditionalCredit, daysAdditionalCreditDetails, daysAdditionalCreditLabel,
                    maximumDays, maximumDaysDetails, maximumDaysLabel);
        }
        // The message carries the resource name of the ID held when the break happened.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
