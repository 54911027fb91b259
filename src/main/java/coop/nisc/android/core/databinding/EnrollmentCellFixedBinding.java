/*
 * Binds the enrollment_cell_fixed layout, which mirrors the donation cell with fixed_* ids: a
 * CurrencyField amount, a Guideline and a CustomRadioButton under a ConstraintLayout root.
 * Inflation and direct binding share one path through bind. bind needs every child to be present
 * before it returns.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CurrencyField;
import coop.nisc.android.core.ui.widget.CustomRadioButton;

public final class EnrollmentCellFixedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyField fixedAmount;

  @NonNull
  public final Guideline fixedGuideLine;

  @NonNull
  public final CustomRadioButton fixedRadioButton;

  private EnrollmentCellFixedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyField fixedAmount, @NonNull Guideline fixedGuideLine,
      @NonNull CustomRadioButton fixedRadioButton) {
    this.rootView = rootView;
    this.fixedAmount = fixedAmount;
    this.fixedGuideLine = fixedGuideLine;
    this.fixedRadioButton = fixedRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentCellFixedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentCellFixedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; parent is used for layout params only, and attaching by
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.enrollment_cell_fixed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentCellFixedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order is fixed_amount, fixed_guide_line, fixed_radio_button. If fixed_guide_line is
    // absent, id is left on it and the thrown message names it, whether or not the radio button
    // exists.
    missingId: {
      id = R.id.fixed_amount;
      CurrencyField fixedAmount = rootView.findViewById(id);
      if (fixedAmount == null) {
        break missingId;
      }

      id = R.id.fixed_guide_line;
      Guideline fixedGuideLine = rootView.findViewById(id);
      if (fixedGuideLine == null) {
        break missingId;
      }

      id = R.id.fixed_radio_button;
      CustomRadioButton fixedRadioButton = rootView.findViewById(id);
      if (fixedRadioButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type is detected only after
      // all three lookups have passed.
      return new EnrollmentCellFixedBinding((ConstraintLayout) rootView, fixedAmount,
          fixedGuideLine, fixedRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
