/*
 * Binds the budget_billing_unenroll layout, a ScrollView holding two CustomButtons, a Guideline
 * and three TextViews, to final fields. inflate produces the tree and forwards it to bind. bind
 * resolves each id in turn and builds the instance only when all six are found, throwing
 * otherwise. Because the constructor is private, bind is the sole way an instance is made.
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

public final class BudgetBillingUnenrollBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final TextView totalBalanceValue;

  @NonNull
  public final TextView unenrollDescriptionText;

  @NonNull
  public final TextView unenrollHeader;

  private BudgetBillingUnenrollBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
      @NonNull CustomButton continueButton, @NonNull TextView totalBalanceValue,
      @NonNull TextView unenrollDescriptionText, @NonNull TextView unenrollHeader) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.continueButton = continueButton;
    this.totalBalanceValue = totalBalanceValue;
    this.unenrollDescriptionText = unenrollDescriptionText;
    this.unenrollHeader = unenrollHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetBillingUnenrollBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetBillingUnenrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added below, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.budget_billing_unenroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetBillingUnenrollBinding bind(@NonNull View rootView) {
    int id;
    // If continue_button is absent, id is R.id.continue_button when the break fires. The message
    // reports that view even if later ones such as total_balance_value are missing too, because
    // they are never looked up.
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

      id = R.id.continue_button;
      CustomButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.total_balance_value;
      TextView totalBalanceValue = rootView.findViewById(id);
      if (totalBalanceValue == null) {
        break missingId;
      }

      id = R.id.unenroll_description_text;
      TextView unenrollDescriptionText = rootView.findViewById(id);
      if (unenrollDescriptionText == null) {
        break missingId;
      }

      id = R.id.unenroll_header;
      TextView unenrollHeader = rootView.findViewById(id);
      if (unenrollHeader == null) {
        break missingId;
      }

      // The cast of rootView to ScrollView is unchecked, so a root of another class throws
      // ClassCastException here even when every child was found.
      return new BudgetBillingUnenrollBinding((ScrollView) rootView, cancelButton, centerGuideLine,
          continueButton, totalBalanceValue, unenrollDescriptionText, unenrollHeader);
    }
    // The resource name looked up from id becomes part of the exception message. In the case
    // above, it is a name ending in id/continue_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
