/*
 * Binds the enrollment_cell_donation layout: a ConstraintLayout root holding a CurrencyField for
 * the amount, a Guideline and a CustomRadioButton. Both inflate methods end in bind. bind finds
 * the three children by id in the order amount, guideline, radio button, and builds the binding
 * only when all three are present, so the public fields are never null.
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

public final class EnrollmentCellDonationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CurrencyField donationAmount;

  @NonNull
  public final Guideline donationGuideLine;

  @NonNull
  public final CustomRadioButton donationRadioButton;

  private EnrollmentCellDonationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyField donationAmount, @NonNull Guideline donationGuideLine,
      @NonNull CustomRadioButton donationRadioButton) {
    this.rootView = rootView;
    this.donationAmount = donationAmount;
    this.donationGuideLine = donationGuideLine;
    this.donationRadioButton = donationRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnrollmentCellDonationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnrollmentCellDonationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; parent only supplies layout params, and addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.enrollment_cell_donation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnrollmentCellDonationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.donation_amount;
      // CurrencyField is the inferred type of this lookup, so a different kind of view with id
      // donation_amount throws ClassCastException rather than being treated as missing.
      CurrencyField donationAmount = rootView.findViewById(id);
      if (donationAmount == null) {
        break missingId;
      }

      id = R.id.donation_guide_line;
      Guideline donationGuideLine = rootView.findViewById(id);
      if (donationGuideLine == null) {
        break missingId;
      }

      id = R.id.donation_radio_button;
      CustomRadioButton donationRadioButton = rootView.findViewById(id);
      if (donationRadioButton == null) {
        break missingId;
      }

      return new EnrollmentCellDonationBinding((ConstraintLayout) rootView, donationAmount,
          donationGuideLine, donationRadioButton);
    }
    // This line is reached only through a break, with id on the first view found missing. For
    // example, a layout lacking donation_radio_button gives a message ending in its
    // package:id/donation_radio_button name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
