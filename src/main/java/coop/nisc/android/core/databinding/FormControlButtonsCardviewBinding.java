/*
 * Binds form_control_buttons_cardview with the same shape and checks as the form_control_buttons
 * binding: a LinearLayout root, a center Guideline, and cancel and confirm CustomButtons. Only the
 * inflated layout resource differs. bind resolves the same three IDs in the same order, and the
 * root doubles as customFormButtonsContainer.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FormControlButtonsCardviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline centerGuideLine;

    /**
     * Set by bind from the root, not from an ID lookup, so it always equals getRoot().
     */
    @NonNull
    public final LinearLayout customFormButtonsContainer;

    @NonNull
    public final CustomButton customFormCancelBtn;

    @NonNull
    public final CustomButton customFormConfirmBtn;

    private FormControlButtonsCardviewBinding(@NonNull LinearLayout rootView,
                                              @NonNull Guideline centerGuideLine,
                                              @NonNull LinearLayout customFormButtonsContainer,
                                              @NonNull CustomButton customFormCancelBtn,
                                              @NonNull CustomButton customFormConfirmBtn) {
        this.rootView = rootView;
        this.centerGuideLine = centerGuideLine;
        this.customFormButtonsContainer = customFormButtonsContainer;
        this.customFormCancelBtn = customFormCancelBtn;
        this.customFormConfirmBtn = customFormConfirmBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormControlButtonsCardviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormControlButtonsCardviewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // This layout resource is the only difference from FormControlButtonsBinding. Attachment
        // is a separate addView call that needs a non-null parent when requested.
        View root = inflater.inflate(R.layout.form_control_buttons_cardview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormControlButtonsCardviewBinding bind(@NonNull View rootView) {
        // R.id values are shared across the app, so these constants resolve views in this layout
        // and in form_control_buttons alike. If an ID is renamed in one layout only, that
        // binding's bind throws.
        int id = R.id.center_guide_line;
        Guideline centerGuideLine = rootView.findViewById(id);

        if (centerGuideLine == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        } else {
            id = R.id.custom_form_cancel_btn;
            CustomButton customFormCancelBtn = rootView.findViewById(id);

            if (customFormCancelBtn == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            } else {
                id = R.id.custom_form_confirm_btn;
                CustomButton customFormConfirmBtn = rootView.findViewById(id);

                if (customFormConfirmBtn == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
                }

                // The root is passed twice, as root and as container, so it must be a LinearLayout
                // or the casts throw ClassCastException.
                return new FormControlButtonsCardviewBinding(
                        (LinearLayout) rootView,
                        centerGuideLine,
                        (LinearLayout) rootView,
                        customFormCancelBtn,
                        customFormConfirmBtn
                );
            }
        }
    }
}
