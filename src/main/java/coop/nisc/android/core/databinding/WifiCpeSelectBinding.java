/*
 * Gives typed access to the wifi_cpe_select layout: a content container, a RecyclerView and a
 * label inside a root ConstraintLayout. inflate inflates the layout and passes the root to bind.
 * bind finds the three children by ID in order and either builds the holder or throws, naming the
 * first absent ID.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiCpeSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final RecyclerView cpeSelectRecyclerview;

    @NonNull
    public final TextView cpesContLabel;

    private WifiCpeSelectBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentContainer,
            @NonNull RecyclerView cpeSelectRecyclerview, @NonNull TextView cpesContLabel) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.cpeSelectRecyclerview = cpeSelectRecyclerview;
        this.cpesContLabel = cpesContLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiCpeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiCpeSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attaching is a separate addView that needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.wifi_cpe_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiCpeSelectBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup so the error path reports the right one.
        int id;
        missingId: {
            // Example: if cpe_select_recyclerview is absent, the block breaks with id still
            // holding it, and cpes_cont_label is never looked up.
            id = R.id.content_container;
            ConstraintLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.cpe_select_recyclerview;
            RecyclerView cpeSelectRecyclerview = rootView.findViewById(id);
            if (cpeSelectRecyclerview == null) {
                break missingId;
            }

            id = R.id.cpes_cont_label;
            TextView cpesContLabel = rootView.findViewById(id);
            if (cpesContLabel == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new WifiCpeSelectBinding((ConstraintLayout) rootView, contentContainer,
                    cpeSelectRecyclerview, cpesContLabel);
        }
        // getResourceName expands the integer ID into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
