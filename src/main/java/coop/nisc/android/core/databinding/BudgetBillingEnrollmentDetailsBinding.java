/*
 * Wraps the budget_billing_enrollment_details layout, rooted at a ScrollView, in an object holding
 * its six child views as final fields. Callers either inflate the layout through an inflate method
 * or bind a tree they already have, and both routes reach bind. bind validates every id before the
 * private constructor runs, so a partly filled instance never exists.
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

public final class BudgetBillingEnrollmentDetailsBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root without checking, so the layout's root element
   * must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final TextView budgetBillingDescription;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton enrollmentButton;

  @NonNull
  public final TextView enrollmentHeader;

  private BudgetBillingEnrollmentDetailsBinding(@NonNull ScrollView rootView,
      @NonNull TextView accountHeader, @NonNull TextView budgetBillingDescription,
      @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
      @NonNull CustomButton enrollmentButton, @NonNull TextView enrollmentHeader) {
    this.rootView = rootView;
    this.accountHeader = accountHeader;
    this.budgetBillingDescription = budgetBillingDescription;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.enrollmentButton = enrollmentButton;
    this.enrollmentHeader = enrollmentHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetBillingEnrollmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers without a container. The result stays detached until the caller
    // adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetBillingEnrollmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false regardless of attachToParent, so inflate returns the layout
    // root, not the parent, and bind can cast it.
    View root = inflater.inflate(R.layout.budget_billing_enrollment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetBillingEnrollmentDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that was being searched. The first absent view in the order
    // account_header, budget_billing_description, cancel_button and so on is therefore the one
    // reported.
    missingId: {
      id = R.id.account_header;
      // findViewById covers rootView and everything beneath it, and its result is cast to TextView
      // here. A view with this id but of another class raises ClassCastException rather than the
      // missing-view error.
      TextView accountHeader = rootView.findViewById(id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.budget_billing_description;
      TextView budgetBillingDescription = rootView.findViewById(id);
      if (budgetBillingDescription == null) {
        break missingId;
      }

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

      id = R.id.enrollment_button;
      CustomButton enrollmentButton = rootView.findViewById(id);
      if (enrollmentButton == null) {
        break missingId;
      }

      id = R.id.enrollment_header;
      TextView enrollmentHeader = rootView.findViewById(id);
      if (enrollmentHeader == null) {
        break missingId;
      }

      return new BudgetBillingEnrollmentDetailsBinding((ScrollView) rootView, accountHeader,
          budgetBillingDescription, cancelButton, centerGuideLine, enrollmentButton,
          enrollmentHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
