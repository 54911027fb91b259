/*
 * Binds a password dialog layout: a LinearLayout root with an EditText for the password and a
 * TextView for its text. inflate delegates to bind, which requires both ids in that order and
 * throws NullPointerException naming the first absent one. Otherwise it returns a binding whose
 * fields stay fixed for its lifetime.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class PasswordDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText registrationPassword;

    @NonNull
    public final TextView registrationPasswordText;

    private PasswordDialogBinding(@NonNull LinearLayout rootView,
            @NonNull EditText registrationPassword,
            @NonNull TextView registrationPasswordText) {
        this.rootView = rootView;
        this.registrationPassword = registrationPassword;
        this.registrationPasswordText = registrationPasswordText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only uses parent for layout params; attaching happens below when
        // attachToParent is true, and fails on a null parent.
        View root = inflater.inflate(R.layout.password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordDialogBinding bind(@NonNull View rootView) {
        // After a break, id still holds the lookup that failed, for example
        // R.id.registration_password_text when only the TextView is absent.
        int id;
        missingId: {
            id = R.id.registration_password;
            EditText registrationPassword = rootView.findViewById(id);
            if (registrationPassword == null) {
                break missingId;
            }

            id = R.id.registration_password_text;
            TextView registrationPasswordText = rootView.findViewById(id);
            if (registrationPasswordText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; any other root type throws
            // ClassCastException.
            return new PasswordDialogBinding((LinearLayout) rootView, registrationPassword,
                    registrationPasswordText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
