/*
 * Binds form_control_check_box, a LinearLayout that holds a CheckBox named value and a
 * required-field error text. bind looks up required_error_message first and value second, throwing
 * NullPointerException that names the first missing ID. The inflate overloads build the tree and
 * delegate to bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FormControlCheckBoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView requiredErrorMessage;

    @NonNull
    public final CheckBox value;

    private FormControlCheckBoxBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView requiredErrorMessage,
                                       @NonNull CheckBox value) {
        this.rootView = rootView;
        this.requiredErrorMessage = requiredErrorMessage;
        this.value = value;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormControlCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormControlCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Inflation never attaches, so the LinearLayout root is what bind receives; attaching
        // afterward with a null parent throws.
        View root = inflater.inflate(R.layout.form_control_check_box, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormControlCheckBoxBinding bind(@NonNull View rootView) {
        int id = R.id.required_error_message;
        TextView requiredErrorMessage = rootView.findViewById(id);

        if (requiredErrorMessage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            // If both views are missing, only required_error_message is reported, because it is
            // checked first.
            id = R.id.value;
            CheckBox value = rootView.findViewById(id);

            if (value == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            }

            // The two children were already checked for null; the root must still be a
            // LinearLayout for this cast, or ClassCastException is thrown.
            return new FormControlCheckBoxBinding((LinearLayout) rootView, requiredErrorMessage, value);
        }
    }
}
