/*
 * Holds direct references to the views of the payment details screen so callers need no repeated
 * lookups. Both inflate overloads end in bind, and bind can also be called on a view tree that
 * already exists. bind finds each required child by ID and stops at the first one missing, and the
 * root must be a ScrollView.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPaymentDetailsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView billSummaryLbl;

    @NonNull
    public final TextView choosePayAmountLbl;

    @NonNull
    public final TextView choosePaymentDate;

    @NonNull
    public final TextView makePaymentLbl;

    @NonNull
    public final RecyclerView paymentMethodHolder;

    private FragmentPaymentDetailsBinding(@NonNull ScrollView rootView,
            @NonNull TextView billSummaryLbl, @NonNull TextView choosePayAmountLbl,
            @NonNull TextView choosePaymentDate, @NonNull TextView makePaymentLbl,
            @NonNull RecyclerView paymentMethodHolder) {
        this.rootView = rootView;
        this.billSummaryLbl = billSummaryLbl;
        this.choosePayAmountLbl = choosePayAmountLbl;
        this.choosePaymentDate = choosePaymentDate;
        this.makePaymentLbl = makePaymentLbl;
        this.paymentMethodHolder = paymentMethodHolder;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the view is inflated without parent layout params and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only to build layout params, with attachToRoot false. Any
        // attaching happens below, so bind always gets the inflated root. When attachToParent is
        // true, parent must be non-null because addView is called on it.
        View view = inflater.inflate(R.layout.fragment_payment_details, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPaymentDetailsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID being looked up, so a break leaves it naming the first missing
        // view. For example, if bill_summary_lbl exists but choose_pay_amount_lbl does not, the
        // error names choose_pay_amount_lbl and the later IDs are never checked.
        missingId: {
            id = R.id.bill_summary_lbl;
            TextView billSummaryLbl = rootView.findViewById(id);
            if (billSummaryLbl == null) {
                break missingId;
            }

            id = R.id.choose_pay_amount_lbl;
            TextView choosePayAmountLbl = rootView.findViewById(id);
            if (choosePayAmountLbl == null) {
                break missingId;
            }

            id = R.id.choose_payment_date;
            TextView choosePaymentDate = rootView.findViewById(id);
            if (choosePaymentDate == null) {
                break missingId;
            }

            id = R.id.make_payment_lbl;
            TextView makePaymentLbl = rootView.findViewById(id);
            if (makePaymentLbl == null) {
                break missingId;
            }

            id = R.id.payment_method_holder;
            RecyclerView paymentMethodHolder = rootView.findViewById(id);
            if (paymentMethodHolder == null) {
                break missingId;
            }

            // Throws ClassCastException if the bound root is not a ScrollView.
            return new FragmentPaymentDetailsBinding((ScrollView) rootView, billSummaryLbl,
                    choosePayAmountLbl, choosePaymentDate, makePaymentLbl, paymentMethodHolder);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
