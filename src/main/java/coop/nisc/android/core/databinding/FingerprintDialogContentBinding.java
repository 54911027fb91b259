/*
 * Binds fingerprint_dialog_content, whose RelativeLayout root is exposed twice, as rootView and as
 * fingerprintContainer, next to a description text, an icon and a status text. bind checks
 * description, icon and status in that order and throws NullPointerException for the first one not
 * found. The container is never looked up because it is the root. The inflate overloads only
 * produce the tree that bind consumes.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FingerprintDialogContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout fingerprintContainer;

    @NonNull
    public final TextView fingerprintDescription;

    @NonNull
    public final ImageView fingerprintIcon;

    @NonNull
    public final TextView fingerprintStatus;

    private FingerprintDialogContentBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RelativeLayout fingerprintContainer,
                                            @NonNull TextView fingerprintDescription,
                                            @NonNull ImageView fingerprintIcon,
                                            @NonNull TextView fingerprintStatus) {
        this.rootView = rootView;
        this.fingerprintContainer = fingerprintContainer;
        this.fingerprintDescription = fingerprintDescription;
        this.fingerprintIcon = fingerprintIcon;
        this.fingerprintStatus = fingerprintStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FingerprintDialogContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FingerprintDialogContentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Attachment is done by addView after inflation so that bind gets the RelativeLayout root;
        // a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.fingerprint_dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FingerprintDialogContentBinding bind(@NonNull View rootView) {
        // The lookup order decides which ID the error names. For example, if both the icon and the
        // status are missing, only fingerprint_icon is reported.
        int id = R.id.fingerprint_description;
        TextView fingerprintDescription = rootView.findViewById(id);

        if (fingerprintDescription == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            id = R.id.fingerprint_icon;
            ImageView fingerprintIcon = rootView.findViewById(id);

            if (fingerprintIcon == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            } else {
                id = R.id.fingerprint_status;
                TextView fingerprintStatus = rootView.findViewById(id);

                if (fingerprintStatus == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
                }

                // Passing rootView for the first two arguments makes fingerprintContainer the same
                // object getRoot() returns. A root that is not a RelativeLayout throws
                // ClassCastException here, after all three children were found.
                return new FingerprintDialogContentBinding(
                        (RelativeLayout) rootView,
                        (RelativeLayout) rootView,
                        fingerprintDescription,
                        fingerprintIcon,
                        fingerprintStatus
                );
            }
        }
    }
}
