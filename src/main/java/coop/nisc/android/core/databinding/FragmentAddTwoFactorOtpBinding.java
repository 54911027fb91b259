/*
 * Binds the fragment_add_two_factor_otp layout, rooted at a ScrollView, to nine typed child views.
 * The inflate overloads build the tree and pass it to bind, which resolves each id in a fixed
 * order. The private constructor runs only when all nine are present, so every public field of a
 * built instance is non-null. A missing id instead ends bind with a NullPointerException naming
 * the first absent view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class FragmentAddTwoFactorOtpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView copyInfo;

  /**
   * Typed as plain View, so any view with the div id satisfies bind's check.
   */
  @NonNull
  public final View div;

  @NonNull
  public final TextView freeAuth;

  @NonNull
  public final TextView googleAuth;

  @NonNull
  public final TextView oneTimePassKey;

  @NonNull
  public final FloatingEditText oneTimePassVerification;

  @NonNull
  public final CustomButton otpCancelButton;

  @NonNull
  public final CustomButton otpSaveButton;

  private FragmentAddTwoFactorOtpBinding(@NonNull ScrollView rootView,
      @NonNull Guideline centerGuideLine, @NonNull TextView copyInfo, @NonNull View div,
      @NonNull TextView freeAuth, @NonNull TextView googleAuth, @NonNull TextView oneTimePassKey,
      @NonNull FloatingEditText oneTimePassVerification, @NonNull CustomButton otpCancelButton,
      @NonNull CustomButton otpSaveButton) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.copyInfo = copyInfo;
    this.div = div;
    this.freeAuth = freeAuth;
    this.googleAuth = googleAuth;
    this.oneTimePassKey = oneTimePassKey;
    this.oneTimePassVerification = oneTimePassVerification;
    this.otpCancelButton = otpCancelButton;
    this.otpSaveButton = otpSaveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Narrows ViewBinding's View return type to the ScrollView cast in bind.
    return rootView;
  }

  @NonNull
  public static FragmentAddTwoFactorOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is unattached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTwoFactorOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the root itself comes back; parent, when non-null, only supplies
    // layout params until the explicit addView, which fails on a null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_add_two_factor_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTwoFactorOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break reports the failed one. With
    // center_guide_line, copy_info and div present but free_auth absent, id is R.id.free_auth and
    // the five later lookups are skipped.
    missingId: {
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.copy_info;
      TextView copyInfo = rootView.findViewById(id);
      if (copyInfo == null) {
        break missingId;
      }

      id = R.id.div;
      View div = rootView.findViewById(id);
      if (div == null) {
        break missingId;
      }

      id = R.id.free_auth;
      TextView freeAuth = rootView.findViewById(id);
      if (freeAuth == null) {
        break missingId;
      }

      id = R.id.google_auth;
      TextView googleAuth = rootView.findViewById(id);
      if (googleAuth == null) {
        break missingId;
      }

      id = R.id.one_time_pass_key;
      TextView oneTimePassKey = rootView.findViewById(id);
      if (oneTimePassKey == null) {
        break missingId;
      }

      id = R.id.one_time_pass_verification;
      FloatingEditText oneTimePassVerification = rootView.findViewById(id);
      if (oneTimePassVerification == null) {
        break missingId;
      }

      id = R.id.otp_cancel_button;
      CustomButton otpCancelButton = rootView.findViewById(id);
      if (otpCancelButton == null) {
        break missingId;
      }

      id = R.id.otp_save_button;
      CustomButton otpSaveButton = rootView.findViewById(id);
      if (otpSaveButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a rootView that is not a ScrollView makes the
      // cast throw ClassCastException.
      return new FragmentAddTwoFactorOtpBinding((ScrollView) rootView, centerGuideLine, copyInfo,
          div, freeAuth, googleAuth, oneTimePassKey, oneTimePassVerification, otpCancelButton,
          otpSaveButton);
    }
    // The message uses the id's resource name, such as one ending in id/free_auth, rather than its
    // int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
