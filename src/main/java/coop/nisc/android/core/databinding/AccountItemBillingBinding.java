/*
 * Binds the account_item_billing layout, whose root is a CardView, to twelve typed child fields.
 * These cover the amount due, the due date and its label, the balance label, the service address,
 * a message, a checkbox, a tag panel and a guideline. Callers either inflate through one of the
 * two inflate overloads or call bind on a view that is already inflated, and both routes end in
 * bind. bind checks each child in a fixed order and stops at the first id with no match, so an
 * incomplete layout never yields a half-filled binding.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomCheckBox;
import coop.nisc.android.core.ui.widget.TagPanel;

public final class AccountItemBillingBinding implements ViewBinding {
  /**
   * The CardView that getRoot returns; it is the view passed to bind, not a child found by lookup.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout accountItemCont;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final TextView autoPayPaymentMethodNotAllowed;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final Guideline center;

  @NonNull
  public final CustomCheckBox copyCheckbox;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TagPanel tagPanel;

  private AccountItemBillingBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout accountItemCont, @NonNull TextView amountDue,
      @NonNull TextView autoPayPaymentMethodNotAllowed, @NonNull TextView balanceLabel,
      @NonNull Guideline center, @NonNull CustomCheckBox copyCheckbox,
      @NonNull TextView description, @NonNull TextView dueDate, @NonNull TextView dueDateLabel,
      @NonNull TextView message, @NonNull TextView serviceAddress, @NonNull TagPanel tagPanel) {
    this.rootView = rootView;
    this.accountItemCont = accountItemCont;
    this.amountDue = amountDue;
    this.autoPayPaymentMethodNotAllowed = autoPayPaymentMethodNotAllowed;
    this.balanceLabel = balanceLabel;
    this.center = center;
    this.copyCheckbox = copyCheckbox;
    this.description = description;
    this.dueDate = dueDate;
    this.dueDateLabel = dueDateLabel;
    this.message = message;
    this.serviceAddress = serviceAddress;
    this.tagPanel = tagPanel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountItemBillingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container sets the root's layout params until a caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the CardView root, which bind casts; when attachToParent is
    // true, the separate addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.account_item_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBillingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and the break
    // leaves this block, id names that exact view for the error message. For example, if due_date
    // is absent, the checks from account_item_cont through description pass, id becomes
    // R.id.due_date, and the thrown message reports that resource name.
    missingId: {
      id = R.id.account_item_cont;
      ConstraintLayout accountItemCont = rootView.findViewById(id);
      if (accountItemCont == null) {
        break missingId;
      }

      id = R.id.amount_due;
      TextView amountDue = rootView.findViewById(id);
      if (amountDue == null) {
        break missingId;
      }

      id = R.id.auto_pay_payment_method_not_allowed;
      TextView autoPayPaymentMethodNotAllowed = rootView.findViewById(id);
      if (autoPayPaymentMethodNotAllowed == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = rootView.findViewById(id);
      if (balanceLabel == null) {
        break missingId;
      }

      // The ConstraintLayout Guideline is found by id like the other children and is required too,
      // even though it is a layout helper rather than visible content.
      id = R.id.center;
      Guideline center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.copy_checkbox;
      CustomCheckBox copyCheckbox = rootView.findViewById(id);
      if (copyCheckbox == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_label;
      TextView dueDateLabel = rootView.findViewById(id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.service_address;
      TextView serviceAddress = rootView.findViewById(id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.tag_panel;
      TagPanel tagPanel = rootView.findViewById(id);
      if (tagPanel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast fails with
      // ClassCastException if the root is not a CardView.
      return new AccountItemBillingBinding((CardView) rootView, accountItemCont, amountDue,
          autoPayPaymentMethodNotAllowed, balanceLabel, center, copyCheckbox, description, dueDate,
          dueDateLabel, message, serviceAddress, tagPanel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception text
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
