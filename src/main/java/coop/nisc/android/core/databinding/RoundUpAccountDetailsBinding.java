/*
 * Binds the round-up account details layout, a LinearLayout root containing an account details
 * label, an enrollment status TextView and a LinearLayout named updateEnrollmentContainer. Calls
 * flow from inflate to bind, which resolves the three ids in order and passes them to the private
 * constructor. The first id not found aborts binding with a NullPointerException naming it.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class RoundUpAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailsLabel;

  @NonNull
  public final TextView enrollmentStatus;

  @NonNull
  public final LinearLayout updateEnrollmentContainer;

  /**
   * Fields are assigned once here and never change, so the binding stays tied to the views it was
   * built from.
   */
  private RoundUpAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailsLabel, @NonNull TextView enrollmentStatus,
      @NonNull LinearLayout updateEnrollmentContainer) {
    this.rootView = rootView;
    this.accountDetailsLabel = accountDetailsLabel;
    this.enrollmentStatus = enrollmentStatus;
    this.updateEnrollmentContainer = updateEnrollmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoundUpAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoundUpAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns this layout's root rather than the
    // parent. Attachment is then done explicitly, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.round_up_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoundUpAccountDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.account_details_label;
      TextView accountDetailsLabel = rootView.findViewById(id);
      if (accountDetailsLabel == null) {
        break missingId;
      }

      id = R.id.enrollment_status;
      TextView enrollmentStatus = rootView.findViewById(id);
      if (enrollmentStatus == null) {
        break missingId;
      }

      // If this lookup fails after the first two succeed, id holds
      // R.id.update_enrollment_container and that name appears in the thrown message.
      id = R.id.update_enrollment_container;
      LinearLayout updateEnrollmentContainer = rootView.findViewById(id);
      if (updateEnrollmentContainer == null) {
        break missingId;
      }

      return new RoundUpAccountDetailsBinding((LinearLayout) rootView, accountDetailsLabel,
          enrollmentStatus, updateEnrollmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
