/*
 * Binds the two_factor_dialog layout, a LinearLayout root with an input field and a message text
 * view. The inflate overloads build the view tree and pass it to bind. bind checks
 * registration_two_factor first and two_factor_message second. It returns a holder only when both
 * exist and throws otherwise, naming the missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TwoFactorDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText registrationTwoFactor;

  @NonNull
  public final TextView twoFactorMessage;

  private TwoFactorDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText registrationTwoFactor, @NonNull TextView twoFactorMessage) {
    this.rootView = rootView;
    this.registrationTwoFactor = registrationTwoFactor;
    this.twoFactorMessage = twoFactorMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent at most once, by the addView below; passing attachToParent
    // true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.two_factor_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup jumps past the constructor call with id left at the failing id, which the
    // code after the block reads.
    missingId: {
      id = R.id.registration_two_factor;
      EditText registrationTwoFactor = rootView.findViewById(id);
      if (registrationTwoFactor == null) {
        break missingId;
      }

      id = R.id.two_factor_message;
      TextView twoFactorMessage = rootView.findViewById(id);
      if (twoFactorMessage == null) {
        break missingId;
      }

      // The cast assumes the root view is a LinearLayout.
      return new TwoFactorDialogBinding((LinearLayout) rootView, registrationTwoFactor,
          twoFactorMessage);
    }
    // If both views are missing, only registration_two_factor is named, because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
