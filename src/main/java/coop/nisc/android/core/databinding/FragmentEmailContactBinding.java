/*
 * Binds the fragment_email_contact layout. Its ContentEmptyProgressView root holds two
 * FloatingEditText fields for a new email and its re-entry, an error TextView, continue and cancel
 * CustomButtons, and a Guideline. Either inflate overload leads into bind, which resolves six
 * child ids and uses the root itself as emailProgressSwitcher. A binding exists only if every view
 * was found; otherwise bind throws with the first absent id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class FragmentEmailContactBinding implements ViewBinding {
  /**
   * Same object as emailProgressSwitcher when the binding comes from bind.
   */
  @NonNull
  private final ContentEmptyProgressView rootView;

  /**
   * A Guideline is a View, so it is found by id like the others, and bind fails if it is absent.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton emailContactCancelBtn;

  @NonNull
  public final CustomButton emailContactContinue;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final ContentEmptyProgressView emailProgressSwitcher;

  @NonNull
  public final FloatingEditText newEmail;

  @NonNull
  public final FloatingEditText newEmailReentry;

  private FragmentEmailContactBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull Guideline centerGuideLine, @NonNull CustomButton emailContactCancelBtn,
      @NonNull CustomButton emailContactContinue, @NonNull TextView emailError,
      @NonNull ContentEmptyProgressView emailProgressSwitcher, @NonNull FloatingEditText newEmail,
      @NonNull FloatingEditText newEmailReentry) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.emailContactCancelBtn = emailContactCancelBtn;
    this.emailContactContinue = emailContactContinue;
    this.emailError = emailError;
    this.emailProgressSwitcher = emailProgressSwitcher;
    this.newEmail = newEmail;
    this.newEmailReentry = newEmailReentry;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching at inflate time keeps the returned view equal to the layout root. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.email_contact_cancel_btn;
      CustomButton emailContactCancelBtn = rootView.findViewById(id);
      if (emailContactCancelBtn == null) {
        break missingId;
      }

      id = R.id.email_contact_continue;
      CustomButton emailContactContinue = rootView.findViewById(id);
      if (emailContactContinue == null) {
        break missingId;
      }

      id = R.id.email_error;
      TextView emailError = rootView.findViewById(id);
      if (emailError == null) {
        break missingId;
      }

      // The root is used directly for this field. The cast sits between lookups, so a root of
      // another type throws ClassCastException after the first four ids resolve but before
      // new_email is checked.
      ContentEmptyProgressView emailProgressSwitcher = (ContentEmptyProgressView) rootView;

      // Lookups resume after the cast. new_email and new_email_reentry must both be present.
      id = R.id.new_email;
      FloatingEditText newEmail = rootView.findViewById(id);
      if (newEmail == null) {
        break missingId;
      }

      id = R.id.new_email_reentry;
      FloatingEditText newEmailReentry = rootView.findViewById(id);
      if (newEmailReentry == null) {
        break missingId;
      }

      return new FragmentEmailContactBinding((ContentEmptyProgressView) rootView, centerGuideLine,
          emailContactCancelBtn, emailContactContinue, emailError, emailProgressSwitcher, newEmail,
          newEmailReentry);
    }
    // id still holds the last value assigned before the break, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
