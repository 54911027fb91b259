/*
 * Binds the payment method type selection layout. Its bank and card entries are held as nested
 * PaymentGadgetBinding objects rather than plain views, alongside a spacer view and a ScrollView
 * root. Inflation always goes through bind, which stops at the first missing ID.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPaymentMethodTypeSelectionBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * Holds the nested binding built from the view with ID bank, not the view itself.
     */
    @NonNull
    public final PaymentGadgetBinding bank;

    @NonNull
    public final PaymentGadgetBinding card;

    @NonNull
    public final View spacer;

    private FragmentPaymentMethodTypeSelectionBinding(@NonNull ScrollView rootView,
            @NonNull PaymentGadgetBinding bank, @NonNull PaymentGadgetBinding card,
            @NonNull View spacer) {
        this.rootView = rootView;
        this.bank = bank;
        this.card = card;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentMethodTypeSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentMethodTypeSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so that bind receives the layout root even when the caller
        // then adds it to parent. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.fragment_payment_method_type_selection, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPaymentMethodTypeSelectionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.bank;
            // The child is fetched as a plain View because the typed wrapper comes from
            // PaymentGadgetBinding.bind on the next step.
            View bank = rootView.findViewById(id);
            if (bank == null) {
                break missingId;
            }
            // The nested bind runs before card is looked up, so if card is missing, this binding
            // is built and then dropped when the exception is thrown.
            PaymentGadgetBinding bankBinding = PaymentGadgetBinding.bind(bank);

            id = R.id.card;
            View card = rootView.findViewById(id);
            if (card == null) {
                break missingId;
            }
            PaymentGadgetBinding cardBinding = PaymentGadgetBinding.bind(card);

            id = R.id.spacer;
            View spacer = rootView.findViewById(id);
            if (spacer == null) {
                break missingId;
            }

            // Holds the nested bindings for bank and card, while spacer stays a raw View. The cast
            // requires a ScrollView root.
            return new FragmentPaymentMethodTypeSelectionBinding((ScrollView) rootView, bankBinding,
                    cardBinding, spacer);
        }
        // id still names the lookup that failed: bank, card or spacer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
