/*
 * Binds fingerprint_dialog_container, a LinearLayout root that holds a button panel, a cancel
 * button and a spacer. Both inflate overloads create the view tree and pass it to bind, which
 * resolves buttonPanel, cancel_button and spacer in that order. Because of the nested else
 * branches, each lookup runs only after the previous view was found. The first missing ID is
 * therefore the one named in the thrown NullPointerException.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FingerprintDialogContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout buttonPanel;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Space spacer;

    private FingerprintDialogContainerBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout buttonPanel,
                                              @NonNull Button cancelButton,
                                              @NonNull Space spacer) {
        this.rootView = rootView;
        this.buttonPanel = buttonPanel;
        this.cancelButton = cancelButton;
        this.spacer = spacer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintDialogContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintDialogContainerBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent supplies layout params, but attachment is a separate addView call, so bind
        // always receives the inflated LinearLayout; a true flag with a null parent throws.
        View root = inflater.inflate(R.layout.fingerprint_dialog_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintDialogContainerBinding bind(@NonNull View rootView) {
        // findViewById searches the root and all its descendants, so these views may sit at any
        // depth under rootView.
        int id = R.id.buttonPanel;
        LinearLayout buttonPanel = rootView.findViewById(id);

        if (buttonPanel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            id = R.id.cancel_button;
            Button cancelButton = rootView.findViewById(id);

            if (cancelButton == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            } else {
                // Space draws nothing, yet it is still required. A layout without it makes bind
                // throw instead of leaving the field null.
                id = R.id.spacer;
                Space spacer = rootView.findViewById(id);

                if (spacer == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
                }

                // rootView must be a LinearLayout, or the cast throws ClassCastException.
                return new FingerprintDialogContainerBinding(
                        (LinearLayout) rootView,
                        buttonPanel,
                        cancelButton,
                        spacer
                );
            }
        }
    }
}
