/*
 * Binds a passphrase input row: a LinearLayout root holding a material TextInputLayout and its
 * TextInputEditText. Both inflate overloads end in bind, which looks up the edit text and then the
 * layout. It throws NullPointerException with the resource name of the first one not found, or
 * builds the binding with both.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import coop.nisc.android.core.R;

public final class PassphraseFloatingEditTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText basePassphraseEditText;

    /**
     * Holds the floating label and any error shown for the field; it is a separate view from
     * basePassphraseEditText, so each is looked up by its own id.
     */
    @NonNull
    public final TextInputLayout basePassphraseLayout;

    private PassphraseFloatingEditTextBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText basePassphraseEditText,
            @NonNull TextInputLayout basePassphraseLayout) {
        this.rootView = rootView;
        this.basePassphraseEditText = basePassphraseEditText;
        this.basePassphraseLayout = basePassphraseLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PassphraseFloatingEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PassphraseFloatingEditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.passphrase_floating_edit_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PassphraseFloatingEditTextBinding bind(@NonNull View rootView) {
        // The edit text is checked before its layout, so when both are missing the message names
        // base_passphrase_edit_text.
        int id;
        missingId: {
            id = R.id.base_passphrase_edit_text;
            TextInputEditText basePassphraseEditText = rootView.findViewById(id);
            if (basePassphraseEditText == null) {
                break missingId;
            }

            id = R.id.base_passphrase_layout;
            TextInputLayout basePassphraseLayout = rootView.findViewById(id);
            if (basePassphraseLayout == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, so a wrong root type surfaces only after both
            // children were found.
            return new PassphraseFloatingEditTextBinding((LinearLayout) rootView,
                    basePassphraseEditText, basePassphraseLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
