/*
 * Gives typed access to the fourteen views of the fragment_account_recovery_and_registration
 * layout, whose root is a RelativeLayout. The inflate overloads build that layout and hand the
 * tree to bind. bind resolves every id in turn and builds the instance only if all are present;
 * otherwise it throws, naming the first absent id. Each reference, including the inner
 * ConstraintLayout held as container, is a final field set once by the private constructor, so
 * callers reach the views without their own lookups and cannot rebind an instance to another tree.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class FragmentAccountRecoveryAndRegistrationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * A child ConstraintLayout found by id, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout loginDivider;

  @NonNull
  public final TextView providerText;

  @NonNull
  public final FloatingEditText registrationAccountNumber;

  @NonNull
  public final CustomButton registrationCancel;

  @NonNull
  public final FloatingEditText registrationConfirmEmail;

  @NonNull
  public final CustomButton registrationContinue;

  @NonNull
  public final FloatingEditText registrationEmail;

  @NonNull
  public final FloatingEditText registrationName;

  @NonNull
  public final Spinner serviceTypeSpinner;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView spinnerErrorMessage;

  @NonNull
  public final TextView versionText;

  private FragmentAccountRecoveryAndRegistrationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout container,
      @NonNull LinearLayout loginDivider, @NonNull TextView providerText,
      @NonNull FloatingEditText registrationAccountNumber, @NonNull CustomButton registrationCancel,
      @NonNull FloatingEditText registrationConfirmEmail, @NonNull CustomButton registrationContinue,
      @NonNull FloatingEditText registrationEmail, @NonNull FloatingEditText registrationName,
      @NonNull Spinner serviceTypeSpinner, @NonNull View spacer,
      @NonNull TextView spinnerErrorMessage, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.container = container;
    this.loginDivider = loginDivider;
    this.providerText = providerText;
    this.registrationAccountNumber = registrationAccountNumber;
    this.registrationCancel = registrationCancel;
    this.registrationConfirmEmail = registrationConfirmEmail;
    this.registrationContinue = registrationContinue;
    this.registrationEmail = registrationEmail;
    this.registrationName = registrationName;
    this.serviceTypeSpinner = serviceTypeSpinner;
    this.spacer = spacer;
    this.spinnerErrorMessage = spinnerErrorMessage;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows ViewBinding's View return type to the RelativeLayout stored by the constructor.
    return rootView;
  }

  @NonNull
  public static FragmentAccountRecoveryAndRegistrationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the root gets no container layout params, and the caller must place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountRecoveryAndRegistrationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the root rather than the parent, while parent, if
    // non-null, still shapes its layout params. The optional attach is done afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_account_recovery_and_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountRecoveryAndRegistrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported. If provider_text is absent, the first
    // three views have already been found, id holds R.id.provider_text at the break, and the ten
    // lookups after it are skipped even if some of them would also fail.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.login_divider;
      LinearLayout loginDivider = rootView.findViewById(id);
      if (loginDivider == null) {
        break missingId;
      }

      id = R.id.provider_text;
      TextView providerText = rootView.findViewById(id);
      if (providerText == null) {
        break missingId;
      }

      id = R.id.registration_account_number;
      // findViewById is generic here, so the result is cast to the assigned variable's type; a
      // view with this id of another type fails with a ClassCastException rather than returning
      // null.
      FloatingEditText registrationAccountNumber = rootView.findViewById(id);
      if (registrationAccountNumber == null) {
        break missingId;
      }

      id = R.id.registration_cancel;
      CustomButton registrationCancel = rootView.findViewById(id);
      if (registrationCancel == null) {
        break missingId;
      }

      id = R.id.registration_confirm_email;
      FloatingEditText registrationConfirmEmail = rootView.findViewById(id);
      if (registrationConfirmEmail == null) {
        break missingId;
      }

      id = R.id.registration_continue;
      CustomButton registrationContinue = rootView.findViewById(id);
      if (registrationContinue == null) {
        break missingId;
      }

      id = R.id.registration_email;
      FloatingEditText registrationEmail = rootView.findViewById(id);
      if (registrationEmail == null) {
        break missingId;
      }

      id = R.id.registration_name;
      FloatingEditText registrationName = rootView.findViewById(id);
      if (registrationName == null) {
        break missingId;
      }

      id = R.id.service_type_spinner;
      Spinner serviceTypeSpinner = rootView.findViewById(id);
      if (serviceTypeSpinner == null) {
        break missingId;
      }

      id = R.id.spacer;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.spinner_error_message;
      TextView spinnerErrorMessage = rootView.findViewById(id);
      if (spinnerErrorMessage == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = rootView.findViewById(id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragmentAccountRecoveryAndRegistrationBinding((RelativeLayout) rootView,
          buttonContainer, container, loginDivider, providerText, registrationAccountNumber,
          registrationCancel, registrationConfirmEmail, registrationContinue, registrationEmail,
          registrationName, serviceTypeSpinner, spacer, spinnerErrorMessage, versionText);
    }
    // The int id is turned into its full resource name, such as one ending in id/provider_text, so
    // the exception says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
