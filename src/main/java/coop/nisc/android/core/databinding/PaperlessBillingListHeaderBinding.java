/*
 * Binds the header row of the paperless billing list, a ConstraintLayout holding a CustomSwitch
 * and a select-all label. inflate hands the inflated root to bind, which requires both ids,
 * checking the switch first. It then either constructs the binding or throws NullPointerException
 * naming the missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomSwitch;

public final class PaperlessBillingListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomSwitch paperlessBillSettingsSetAllAccountsSwitch;

    @NonNull
    public final TextView selectAllLabel;

    private PaperlessBillingListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomSwitch paperlessBillSettingsSetAllAccountsSwitch,
            @NonNull TextView selectAllLabel) {
        this.rootView = rootView;
        this.paperlessBillSettingsSetAllAccountsSwitch = paperlessBillSettingsSetAllAccountsSwitch;
        this.selectAllLabel = selectAllLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaperlessBillingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaperlessBillingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the inflater size the root for that
        // container; adding it to the container is left to the check below.
        View root = inflater.inflate(R.layout.paperless_billing_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaperlessBillingListHeaderBinding bind(@NonNull View rootView) {
        // Carries the current id out of the labeled block: if the switch resolves but
        // select_all_label does not, id equals R.id.select_all_label when the exception is built.
        int id;
        missingId: {
            id = R.id.paperless_bill_settings_set_all_accounts_switch;
            CustomSwitch paperlessBillSettingsSetAllAccountsSwitch = rootView.findViewById(id);
            if (paperlessBillSettingsSetAllAccountsSwitch == null) {
                break missingId;
            }

            id = R.id.select_all_label;
            TextView selectAllLabel = rootView.findViewById(id);
            if (selectAllLabel == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another type throws ClassCastException here,
            // after both children were found.
            return new PaperlessBillingListHeaderBinding((ConstraintLayout) rootView,
                    paperlessBillSettingsSetAllAccountsSwitch, selectAllLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
