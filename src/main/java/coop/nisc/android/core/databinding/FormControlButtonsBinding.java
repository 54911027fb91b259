/*
 * Binds form_control_buttons, a LinearLayout with cancel and confirm CustomButtons and a center
 * Guideline. bind resolves center_guide_line, custom_form_cancel_btn and custom_form_confirm_btn
 * in that order and throws NullPointerException for the first one missing. The root itself is
 * passed in as customFormButtonsContainer. The inflate overloads only build the tree and defer to
 * bind.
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

public final class FormControlButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Guideline centerGuideLine;

    /**
     * Not looked up by ID: bind fills this field with the root, so it is the same object getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout customFormButtonsContainer;

    @NonNull
    public final CustomButton customFormCancelBtn;

    @NonNull
    public final CustomButton customFormConfirmBtn;

    private FormControlButtonsBinding(@NonNull LinearLayout rootView,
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
    public static FormControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // The parent gives layout params while the inflated LinearLayout stays the view passed to
        // bind; addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.form_control_buttons, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormControlButtonsBinding bind(@NonNull View rootView) {
        // A Guideline is a ConstraintLayout helper view. It is still required here, and bind
        // throws if it is absent.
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
                // The confirm button is checked last, so a layout missing both buttons reports
                // custom_form_cancel_btn.
                id = R.id.custom_form_confirm_btn;
                CustomButton customFormConfirmBtn = rootView.findViewById(id);

                if (customFormConfirmBtn == null) {
                    throw new NullPointerException("Missing required view with ID: "
                            .concat(rootView.getResources().getResourceName(id)));
                }

                // rootView fills both the root slot and the customFormButtonsContainer slot, so
                // both casts need a LinearLayout root or ClassCastException is thrown.
                return new FormControlButtonsBinding(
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
