/*
 * Gives typed access to the views of the budget_billing_enroll layout, whose root is a ScrollView.
 * Both inflate overloads build the view tree and pass its root to bind, while bind alone wraps a
 * tree that already exists. Either way, the private constructor only stores the references. bind
 * checks eight child ids in a fixed order and either returns a filled instance or throws, so no
 * public field of an existing instance is null.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class BudgetBillingEnrollBinding implements ViewBinding {
  /**
   * Reachable only through getRoot. Its ScrollView type matches the cast bind applies, so a layout
   * with another root class fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView budgetTypeHeader;

  @NonNull
  public final RadioGroup budgetTypeRadiogroup;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final TextView currentBalanceValue;

  @NonNull
  public final TextView estimatedBalanceValue;

  @NonNull
  public final TextView paymentDetailsHeader;

  private BudgetBillingEnrollBinding(@NonNull ScrollView rootView,
      @NonNull TextView budgetTypeHeader, @NonNull RadioGroup budgetTypeRadiogroup,
      @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
      @NonNull CustomButton continueButton, @NonNull TextView currentBalanceValue,
      @NonNull TextView estimatedBalanceValue, @NonNull TextView paymentDetailsHeader) {
    this.rootView = rootView;
    this.budgetTypeHeader = budgetTypeHeader;
    this.budgetTypeRadiogroup = budgetTypeRadiogroup;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.continueButton = continueButton;
    this.currentBalanceValue = currentBalanceValue;
    this.estimatedBalanceValue = estimatedBalanceValue;
    this.paymentDetailsHeader = paymentDetailsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BudgetBillingEnrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BudgetBillingEnrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachment off, so the returned View is the layout's own root rather
    // than the parent, which is what bind needs. The parent, when given, still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.budget_billing_enroll, parent, false);
    // Attachment happens here instead. A true attachToParent with a null parent throws a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BudgetBillingEnrollBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id to id before searching, so a break leaves id naming the first
    // missing view. For example, with budget_type_header present but budget_type_radiogroup
    // absent, id ends as R.id.budget_type_radiogroup, and cancel_button onward are never checked.
    missingId: {
      id = R.id.budget_type_header;
      TextView budgetTypeHeader = rootView.findViewById(id);
      if (budgetTypeHeader == null) {
        break missingId;
      }

      id = R.id.budget_type_radiogroup;
      RadioGroup budgetTypeRadiogroup = rootView.findViewById(id);
      if (budgetTypeRadiogroup == null) {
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

      id = R.id.continue_button;
      CustomButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.current_balance_value;
      TextView currentBalanceValue = rootView.findViewById(id);
      if (currentBalanceValue == null) {
        break missingId;
      }

      id = R.id.estimated_balance_value;
      TextView estimatedBalanceValue = rootView.findViewById(id);
      if (estimatedBalanceValue == null) {
        break missingId;
      }

      id = R.id.payment_details_header;
      TextView paymentDetailsHeader = rootView.findViewById(id);
      if (paymentDetailsHeader == null) {
        break missingId;
      }

      return new BudgetBillingEnrollBinding((ScrollView) rootView, budgetTypeHeader,
          budgetTypeRadiogroup, cancelButton, centerGuideLine, continueButton, currentBalanceValue,
          estimatedBalanceValue, paymentDetailsHeader);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
