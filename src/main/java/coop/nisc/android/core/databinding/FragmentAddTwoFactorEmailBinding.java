/*
 * Binds the fragment_add_two_factor_email layout, rooted at a ScrollView, to six typed child
 * views. The inflate overloads build the tree and hand it to bind, which checks each id in a set
 * order. bind constructs the instance only when all are found; otherwise it throws with the first
 * missing id's name. The fields are final, so each instance stays tied to the tree it was built
 * from.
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

public final class FragmentAddTwoFactorEmailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final FloatingEditText confirmEmail;

  @NonNull
  public final FloatingEditText email;

  @NonNull
  public final CustomButton emailCancelButton;

  @NonNull
  public final CustomButton emailContinueButton;

  @NonNull
  public final TextView emailError;

  private FragmentAddTwoFactorEmailBinding(@NonNull ScrollView rootView,
      @NonNull Guideline centerGuideLine, @NonNull FloatingEditText confirmEmail,
      @NonNull FloatingEditText email, @NonNull CustomButton emailCancelButton,
      @NonNull CustomButton emailContinueButton, @NonNull TextView emailError) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.confirmEmail = confirmEmail;
    this.email = email;
    this.emailCancelButton = emailCancelButton;
    this.emailContinueButton = emailContinueButton;
    this.emailError = emailError;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTwoFactorEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTwoFactorEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root itself; parent, if non-null, only shapes its
    // layout params until addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_two_factor_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTwoFactorEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // confirm_email is checked before email, so if both are missing the exception names
    // confirm_email. When only email is absent, the center_guide_line and confirm_email lookups
    // have already succeeded.
    missingId: {
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.confirm_email;
      FloatingEditText confirmEmail = rootView.findViewById(id);
      if (confirmEmail == null) {
        break missingId;
      }

      id = R.id.email;
      FloatingEditText email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_cancel_button;
      CustomButton emailCancelButton = rootView.findViewById(id);
      if (emailCancelButton == null) {
        break missingId;
      }

      id = R.id.email_continue_button;
      CustomButton emailContinueButton = rootView.findViewById(id);
      if (emailContinueButton == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      // All six lookups returned non-null; the cast fails with ClassCastException if rootView is
      // not a ScrollView.
      return new FragmentAddTwoFactorEmailBinding((ScrollView) rootView, centerGuideLine,
          confirmEmail, email, emailCancelButton, emailContinueButton, emailError);
    }
    // Converts the int id to its resource name so the message names the view, for example one
    // ending in id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
