/*
 * Binds layout manage_notification_prepaid_provider_cell, rooted in a ConstraintLayout, to four
 * views: a CurrencyField, a CustomButton, a plain View divider and a TextView. Callers inflate it
 * through either inflate overload or call bind on an existing tree. bind checks the four ids in
 * order and builds the instance only when all are found, so its fields are never null. A missing
 * id ends in a NullPointerException that names it.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CurrencyField;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class ManageNotificationPrepaidProviderCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CurrencyField, so the view under R.id.balance must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CurrencyField balance;

  @NonNull
  public final CustomButton continueBtn;

  /**
   * Typed as plain View, so any view class under R.id.divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView providerDescription;

  /**
   * Private; only bind creates instances, after every argument has passed its null check.
   */
  private ManageNotificationPrepaidProviderCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull CurrencyField balance, @NonNull CustomButton continueBtn, @NonNull View divider,
      @NonNull TextView providerDescription) {
    this.rootView = rootView;
    this.balance = balance;
    this.continueBtn = continueBtn;
    this.divider = divider;
    this.providerDescription = providerDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationPrepaidProviderCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationPrepaidProviderCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned rather than parent. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.manage_notification_prepaid_provider_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a missing view is reported after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ManageNotificationPrepaidProviderCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // Example: if continue_btn is missing, the balance lookup succeeds, id is R.id.continue_btn at
    // the break, and divider and provider_description are never looked up.
    missingId: {
      id = R.id.balance;
      CurrencyField balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CustomButton continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.provider_description;
      TextView providerDescription = rootView.findViewById(id);
      if (providerDescription == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ManageNotificationPrepaidProviderCellBinding((ConstraintLayout) rootView, balance,
          continueBtn, divider, providerDescription);
    }
    // id is the lookup that returned null; getResourceName gives its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
