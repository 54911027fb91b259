/*
 * Exposes the two cards and two labels of the payment review layout, with a ScrollView root.
 * Callers inflate it, optionally attaching it to a parent, or bind an existing tree. bind searches
 * the four IDs in a fixed order and throws on the first missing one, so a complete binding always
 * has every field set.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPaymentReviewBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * The cards and their labels are separate fields, each found by its own ID, so bind does not
     * check that a label sits inside a particular card.
     */
    @NonNull
    public final CardView agreePayCardView;

    @NonNull
    public final TextView agreePayLbl;

    @NonNull
    public final CardView paymentSummaryCardView;

    @NonNull
    public final TextView paymentSummaryLbl;

    private FragmentPaymentReviewBinding(@NonNull ScrollView rootView,
            @NonNull CardView agreePayCardView, @NonNull TextView agreePayLbl,
            @NonNull CardView paymentSummaryCardView, @NonNull TextView paymentSummaryLbl) {
        this.rootView = rootView;
        this.agreePayCardView = agreePayCardView;
        this.agreePayLbl = agreePayLbl;
        this.paymentSummaryCardView = paymentSummaryCardView;
        this.paymentSummaryLbl = paymentSummaryLbl;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. A true attachToParent adds the view afterward and requires a
        // non-null parent.
        View view = inflater.inflate(R.layout.fragment_payment_review, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPaymentReviewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block acts as a single exit for every failed lookup. Each null result breaks
        // to the throw below, and a full run returns from inside the block.
        missingId: {
            id = R.id.agree_pay_card_view;
            CardView agreePayCardView = rootView.findViewById(id);
            if (agreePayCardView == null) {
                break missingId;
            }

            id = R.id.agree_pay_lbl;
            TextView agreePayLbl = rootView.findViewById(id);
            if (agreePayLbl == null) {
                break missingId;
            }

            id = R.id.payment_summary_card_view;
            CardView paymentSummaryCardView = rootView.findViewById(id);
            if (paymentSummaryCardView == null) {
                break missingId;
            }

            id = R.id.payment_summary_lbl;
            TextView paymentSummaryLbl = rootView.findViewById(id);
            if (paymentSummaryLbl == null) {
                break missingId;
            }

            // Each lookup passed, so only the root cast can still fail here, throwing
            // ClassCastException for a non-ScrollView root.
            return new FragmentPaymentReviewBinding((ScrollView) rootView, agreePayCardView,
                    agreePayLbl, paymentSummaryCardView, paymentSummaryLbl);
        }
        // For example, if only payment_summary_lbl is missing, id still holds that ID after the
        // first three lookups succeeded, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
