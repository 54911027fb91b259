/*
 * Binds the by-price prepaid preferences form: two CurrencyField inputs, each with a label and a
 * details text, under a ConstraintLayout root. It mirrors the by-days form with currency inputs in
 * place of edit texts. Both inflate overloads call bind on the inflated root, and bind throws at
 * the first missing ID, naming its resource.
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
import coop.nisc.android.core.ui.widget.CurrencyField;

public final class FragmentPrepaidPreferencesByPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Currency input for the maximum cost. The view under maximum_cost must be a CurrencyField for
     * the assignment in bind to hold.
     */
    @NonNull
    public final CurrencyField maximumCost;

    @NonNull
    public final TextView maximumCostDetails;

    @NonNull
    public final TextView maximumCostLabel;

    /**
     * Currency input for the additional credit amount, followed by its details and label fields.
     */
    @NonNull
    public final CurrencyField priceAdditionalCredit;

    @NonNull
    public final TextView priceAdditionalCreditDetails;

    @NonNull
    public final TextView priceAdditionalCreditLabel;

    /**
     * Reached only through bind, and only after all six lookups succeed.
     */
    private FragmentPrepaidPreferencesByPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull CurrencyField maximumCost, @NonNull TextView maximumCostDetails,
            @NonNull TextView maximumCostLabel, @NonNull CurrencyField priceAdditionalCredit,
            @NonNull TextView priceAdditionalCreditDetails,
            @NonNull TextView priceAdditionalCreditLabel) {
        this.rootView = rootView;
        this.maximumCost = maximumCost;
        this.maximumCostDetails = maximumCostDetails;
        this.maximumCostLabel = maximumCostLabel;
        this.priceAdditionalCredit = priceAdditionalCredit;
        this.priceAdditionalCreditDetails = priceAdditionalCreditDetails;
        this.priceAdditionalCreditLabel = priceAdditionalCreditLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrepaidPreferencesByPriceBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Short form for callers that will add the view themselves: no parent, no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrepaidPreferencesByPriceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so bind always sees the form root. A true
        // attachToParent then adds the view to parent, which must be non-null.
        View view = inflater.inflate(R.layout.fragment_prepaid_preferences_by_price, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPrepaidPreferencesByPriceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The maximum-cost group is checked first, then the additional-credit group, each as
        // input, details, label. So a layout missing both maximum_cost_label and
        // price_additional_credit reports maximum_cost_label, the earlier of the two.
        missingId: {
            id = R.id.maximum_cost;
            CurrencyField maximumCost = rootView.findViewById(id);
            if (maximumCost == null) {
                break missingId;
            }

            id = R.id.maximum_cost_details;
            TextView maximumCostDetails = rootView.findViewById(id);
            if (maximumCostDetails == null) {
                break missingId;
            }

            id = R.id.maximum_cost_label;
            TextView maximumCostLabel = rootView.findViewById(id);
            if (maximumCostLabel == null) {
                break missingId;
            }

            id = R.id.price_additional_credit;
            // The lookup's result type comes from the local variable. A view with this ID that is
            // not a CurrencyField fails at this assignment rather than through the missing-ID
            // path.
            CurrencyField priceAdditionalCredit = rootView.findViewById(id);
            if (priceAdditionalCredit == null) {
                break missingId;
            }

            id = R.id.price_additional_credit_details;
            TextView priceAdditionalCreditDetails = rootView.findViewById(id);
            if (priceAdditionalCreditDetails == null) {
                break missingId;
            }

            id = R.id.price_additional_credit_label;
            TextView priceAdditionalCreditLabel = rootView.findViewById(id);
            if (priceAdditionalCreditLabel == null) {
                break missingId;
            }

            // Every field is non-null here. The remaining risk is the root cast, which requires a
            // ConstraintLayout.
            return new FragmentPrepaidPreferencesByPriceBinding((ConstraintLayout) rootView,
                    maximumCost, maximumCostDetails, maximumCostLabel, priceAdditionalCredit,
                    priceAdditionalCreditDetails, priceAdditionalCreditLabel);
        }
        // The missing view's resource name goes into the message, for example
        // price_additional_credit_label when only that label is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
