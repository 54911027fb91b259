/*
 * Wraps the scheduled_payments_summary layout, which has a LinearLayout root and five TextViews
 * for account number, card or bank number, customer name, scheduled date and total amount. Every
 * inflate path ends in bind. bind resolves the five text views one at a time in field order. It
 * builds the binding only when all five exist. Otherwise it throws naming the first one not found.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ScheduledPaymentsSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView cardBankNumber;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView scheduledDate;

  @NonNull
  public final TextView totalAmount;

  private ScheduledPaymentsSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber, @NonNull TextView cardBankNumber,
      @NonNull TextView customerName, @NonNull TextView scheduledDate,
      @NonNull TextView totalAmount) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.cardBankNumber = cardBankNumber;
    this.customerName = customerName;
    this.scheduledDate = scheduledDate;
    this.totalAmount = totalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledPaymentsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. That root is the view
    // bind expects.
    View root = inflater.inflate(R.layout.scheduled_payments_summary, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledPaymentsSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break always leaves id matching the view
      // that was not found.
      id = R.id.account_number;
      TextView accountNumber = rootView.findViewById(id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.card_bank_number;
      TextView cardBankNumber = rootView.findViewById(id);
      if (cardBankNumber == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = rootView.findViewById(id);
      if (customerName == null) {
        break missingId;
      }

      // For example, if account_number, card_bank_number and customer_name are found but
      // scheduled_date is not, the break happens here and total_amount is never searched for.
      id = R.id.scheduled_date;
      TextView scheduledDate = rootView.findViewById(id);
      if (scheduledDate == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      // All five text views are non-null at this point. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ScheduledPaymentsSummaryBinding((LinearLayout) rootView, accountNumber,
          cardBankNumber, customerName, scheduledDate, totalAmount);
    }
    // getResourceName on the root's resources turns the failing id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
