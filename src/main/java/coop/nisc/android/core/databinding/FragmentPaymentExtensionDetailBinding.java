/*
 * Gives typed access to the account label and installments container of the payment extension
 * detail layout, whose root is a ScrollView. The inflate overloads inflate the layout and then
 * call bind, and bind can also wrap an existing tree. A missing child ends binding with an
 * exception that names its resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentPaymentExtensionDetailBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView accountDetailsLabel;

    @NonNull
    public final LinearLayout installmentsContainer;

    /**
     * Called only from bind, after every child has been found, so no field is ever null.
     */
    private FragmentPaymentExtensionDetailBinding(@NonNull ScrollView rootView,
            @NonNull TextView accountDetailsLabel, @NonNull LinearLayout installmentsContainer) {
        this.rootView = rootView;
        this.accountDetailsLabel = accountDetailsLabel;
        this.installmentsContainer = installmentsContainer;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPaymentExtensionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPaymentExtensionDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. With attachToParent true it must be non-null,
        // because addView is called on it after inflation.
        View view = inflater.inflate(R.layout.fragment_payment_extension_detail, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentPaymentExtensionDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order. If account_details_label is absent, binding stops there and
        // installments_container is never searched.
        missingId: {
            id = R.id.account_details_label;
            TextView accountDetailsLabel = rootView.findViewById(id);
            if (accountDetailsLabel == null) {
                break missingId;
            }

            id = R.id.installments_container;
            LinearLayout installmentsContainer = rootView.findViewById(id);
            if (installmentsContainer == null) {
                break missingId;
            }

            // The root cast assumes a ScrollView and throws ClassCastException otherwise.
            return new FragmentPaymentExtensionDetailBinding((ScrollView) rootView,
                    accountDetailsLabel, installmentsContainer);
        }
        // The exception message uses the resource name, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
