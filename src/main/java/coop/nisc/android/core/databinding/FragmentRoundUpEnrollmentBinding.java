/*
 * Binds fragment_round_up_enrollment, a ScrollView root with cancel and confirm buttons, a
 * Guideline and three included cells. Plain children are looked up by id and stored as views. Each
 * included cell is found as a View and handed to its own binding class's bind, so those fields
 * hold nested bindings rather than views. Lookups run in a fixed order, and the first absent id
 * ends binding with a NullPointerException naming it.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentRoundUpEnrollmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton confirmButton;

  @NonNull
  public final EnrollmentCellDonationBinding donationCont;

  @NonNull
  public final EnrollmentCellFixedBinding fixedCont;

  @NonNull
  public final EnrollmentCellRoundBinding roundCont;

  private FragmentRoundUpEnrollmentBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
      @NonNull CustomButton confirmButton, @NonNull EnrollmentCellDonationBinding donationCont,
      @NonNull EnrollmentCellFixedBinding fixedCont,
      @NonNull EnrollmentCellRoundBinding roundCont) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.confirmButton = confirmButton;
    this.donationCont = donationCont;
    this.fixedCont = fixedCont;
    this.roundCont = roundCont;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoundUpEnrollmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoundUpEnrollmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root pointing at the layout's own top view, which bind
    // casts to ScrollView.
    View root = inflater.inflate(R.layout.fragment_round_up_enrollment, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoundUpEnrollmentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      id = R.id.cancel_button;
      CustomButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      CustomButton confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.donation_cont;
      // Fetched as a plain View and wrapped in the next step; the null check comes first so the
      // nested bind never receives null.
      View donationCont = rootView.findViewById(id);
      if (donationCont == null) {
        break missingId;
      }
      // The field stores the returned nested binding, not donationCont itself; fixed_cont and
      // round_cont below follow the same two steps.
      EnrollmentCellDonationBinding binding_donationCont = EnrollmentCellDonationBinding.bind(donationCont);

      id = R.id.fixed_cont;
      View fixedCont = rootView.findViewById(id);
      if (fixedCont == null) {
        break missingId;
      }
      EnrollmentCellFixedBinding binding_fixedCont = EnrollmentCellFixedBinding.bind(fixedCont);

      id = R.id.round_cont;
      View roundCont = rootView.findViewById(id);
      if (roundCont == null) {
        break missingId;
      }
      EnrollmentCellRoundBinding binding_roundCont = EnrollmentCellRoundBinding.bind(roundCont);

      // Reached only when all six lookups succeed.
      return new FragmentRoundUpEnrollmentBinding((ScrollView) rootView, cancelButton,
          centerGuideLine, confirmButton, binding_donationCont, binding_fixedCont,
          binding_roundCont);
    }
    // id holds whichever lookup broke out, for instance R.id.fixed_cont when that include is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
