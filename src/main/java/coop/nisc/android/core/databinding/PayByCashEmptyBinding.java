/*
 * Binds the pay-by-cash empty state, a LinearLayout root that is also exposed as emptyCont, with
 * one error TextView inside. bind requires only the error text id and throws NullPointerException
 * with its resource name when it is missing.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class PayByCashEmptyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyCont;

    @NonNull
    public final TextView errorCardErrorText;

    private PayByCashEmptyBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout emptyCont, @NonNull TextView errorCardErrorText) {
        this.rootView = rootView;
        this.emptyCont = emptyCont;
        this.errorCardErrorText = errorCardErrorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayByCashEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayByCashEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; it is attached only if attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.pay_by_cash_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayByCashEmptyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The empty container is the root itself, cast without an id check; a root of another
            // type throws ClassCastException here, before id is set.
            LinearLayout emptyCont =(LinearLayout) rootView;

            // Only this id can reach the break, so the message can only name
            // error_card_error_text.
            id = R.id.error_card_error_text;
            TextView errorCardErrorText = rootView.findViewById(id);
            if (errorCardErrorText == null) {
                break missingId;
            }

            // emptyCont and the root argument are the same object.
            return new PayByCashEmptyBinding((LinearLayout) rootView, emptyCont, errorCardErrorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
