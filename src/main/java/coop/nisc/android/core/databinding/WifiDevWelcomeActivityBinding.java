/*
 * Gives typed access to the wifi_dev_welcome_activity layout: a continue CustomButton, a Spinner
 * and a header image inside a root NestedScrollView. bind looks up the three children by ID in
 * order and throws, naming the first one that is absent. inflate inflates the layout and feeds its
 * root to bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class WifiDevWelcomeActivityBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final CustomButton continueBtn;

    @NonNull
    public final Spinner domainSelection;

    @NonNull
    public final ImageView header;

    private WifiDevWelcomeActivityBinding(@NonNull NestedScrollView rootView,
            @NonNull CustomButton continueBtn, @NonNull Spinner domainSelection,
            @NonNull ImageView header) {
        this.rootView = rootView;
        this.continueBtn = continueBtn;
        this.domainSelection = domainSelection;
        this.header = header;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static WifiDevWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WifiDevWelcomeActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so addView can do it only when asked; parent must be non-null
        // in that case.
        View root = inflater.inflate(R.layout.wifi_dev_welcome_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WifiDevWelcomeActivityBinding bind(@NonNull View rootView) {
        // Assigned before each lookup so the failing ID survives the break.
        int id;
        missingId: {
            // Lookup order decides what is reported: with both continue_btn and header absent,
            // only continue_btn is named.
            id = R.id.continue_btn;
            CustomButton continueBtn = rootView.findViewById(id);
            if (continueBtn == null) {
                break missingId;
            }

            id = R.id.domain_selection;
            Spinner domainSelection = rootView.findViewById(id);
            if (domainSelection == null) {
                break missingId;
            }

            id = R.id.header;
            ImageView header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NestedScrollView, even with every
            // child present.
            return new WifiDevWelcomeActivityBinding((NestedScrollView) rootView, continueBtn,
                    domainSelection, header);
        }
        // Turns the missing ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
