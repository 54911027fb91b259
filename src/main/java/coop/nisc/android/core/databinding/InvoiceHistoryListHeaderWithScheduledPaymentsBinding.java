/*
 * Gives typed access to the views of the invoice_history_list_header_with_scheduled_payments
 * layout, a LinearLayout root holding account and address text fields, a ConstraintLayout and a
 * history header. The inflate overloads inflate the layout detached and pass its root to bind.
 * bind looks up eight IDs in a fixed order, mixing app IDs with the platform's android.R.id.empty,
 * and takes the container field from the root itself. The first ID that is not found ends bind
 * with a NullPointerException naming it; otherwise every field of the returned instance is
 * non-null.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class InvoiceHistoryListHeaderWithScheduledPaymentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailsLabel;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityStateZip;

  /**
   * Refers to the root view itself, not a child, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView customerNameNumber;

  /**
   * Bound through the platform ID android.R.id.empty rather than an app resource ID.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView historyHeader;

  @NonNull
  public final ConstraintLayout singleAccountCont;

  private InvoiceHistoryListHeaderWithScheduledPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailsLabel, @NonNull TextView accountNumber,
      @NonNull TextView address, @NonNull TextView cityStateZip, @NonNull LinearLayout container,
      @NonNull TextView customerNameNumber, @NonNull TextView empty,
      @NonNull TextView historyHeader, @NonNull ConstraintLayout singleAccountCont) {
    this.rootView = rootView;
    this.accountDetailsLabel = accountDetailsLabel;
    this.accountNumber = accountNumber;
    this.address = address;
    this.cityStateZip = cityStateZip;
    this.container = container;
    this.customerNameNumber = customerNameNumber;
    this.empty = empty;
    this.historyHeader = historyHeader;
    this.singleAccountCont = singleAccountCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHistoryListHeaderWithScheduledPaymentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHistoryListHeaderWithScheduledPaymentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the layout root passed to bind.
    // The requested attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.invoice_history_list_header_with_scheduled_payments,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHistoryListHeaderWithScheduledPaymentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.account_details_label;
      TextView accountDetailsLabel = rootView.findViewById(id);
      if (accountDetailsLabel == null) {
        break missingId;
      }

      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.city_state_zip;
      TextView cityStateZip = rootView.findViewById(id);
      if (cityStateZip == null) {
        break missingId;
      }

      // There is no lookup or null check: the cast reuses the root, so id still holds
      // city_state_zip's value. A root that is not a LinearLayout throws ClassCastException here
      // after four lookups.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.customer_name_number;
      TextView customerNameNumber = rootView.findViewById(id);
      if (customerNameNumber == null) {
        break missingId;
      }

      // getResourceName also resolves this platform ID, so a missing empty view is still reported
      // by name.
      id = android.R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.history_header;
      TextView historyHeader = rootView.findViewById(id);
      if (historyHeader == null) {
        break missingId;
      }

      id = R.id.single_account_cont;
      ConstraintLayout singleAccountCont = rootView.findViewById(id);
      if (singleAccountCont == null) {
        break missingId;
      }

      return new InvoiceHistoryListHeaderWithScheduledPaymentsBinding((LinearLayout) rootView,
          accountDetailsLabel, accountNumber, address, cityStateZip, container, customerNameNumber,
          empty, historyHeader, singleAccountCont);
    }
    // id names the first failed lookup; views that come after it are not looked up at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
