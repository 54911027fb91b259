/*
 * Binds the error_card layout, whose LinearLayout root also serves as emptyCont, and exposes the
 * TextView that carries the error text. inflate builds the view tree and hands it to bind. bind
 * requires only error_card_error_text to exist; otherwise it throws NullPointerException naming
 * the missing ID resource.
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

public final class ErrorCardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout emptyCont;

    @NonNull
    public final TextView errorCardErrorText;

    private ErrorCardBinding(@NonNull LinearLayout rootView,
                             @NonNull LinearLayout emptyCont,
                             @NonNull TextView errorCardErrorText) {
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
    public static ErrorCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ErrorCardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing false and then calling addView keeps the parent's layout params while still
        // returning the inflated root to bind; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.error_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ErrorCardBinding bind(@NonNull View rootView) {
        int id = R.id.error_card_error_text;
        TextView errorCardErrorText = rootView.findViewById(id);

        // Only the text view can be missing here; emptyCont cannot fail because it is taken from
        // the root. The root must be a LinearLayout, or both casts below throw ClassCastException.
        if (errorCardErrorText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }

        // The root layout doubles as the empty-state container.
        return new ErrorCardBinding(
                (LinearLayout) rootView,
                (LinearLayout) rootView,
                errorCardErrorText
        );
    }
}
