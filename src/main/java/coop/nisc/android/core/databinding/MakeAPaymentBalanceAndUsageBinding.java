/*
 * Wraps one inflated copy of layout make_a_payment_balance_and_usage: a CardView root plus a typed
 * reference to each of its sixteen id-bearing views. Callers either use one of the two inflate
 * overloads, which both end in bind, or call bind directly on a view tree they already hold. bind
 * looks up every view by id in a fixed order. Only when all are present does it call the private
 * constructor, so every public field of a returned instance is non-null. A missing view stops
 * construction with a NullPointerException that names the resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class MakeAPaymentBalanceAndUsageBinding implements ViewBinding {
  /**
   * The root passed to bind, already cast to CardView; getRoot returns this same object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Each public field below is set once by the constructor from a lookup in bind. It therefore
   * points into the same tree as rootView and is never null on an existing instance.
   */
  @NonNull
  public final TextView averageDailyCharge;

  @NonNull
  public final TextView averageDailyChargeLbl;

  @NonNull
  public final TextView averageDailyUsage;

  @NonNull
  public final TextView averageDailyUsageLbl;

  /**
   * Declared as CustomButton, so the view under bill_pay_dashboard_pay_prepaid_btn must be that
   * class or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomButton billPayDashboardPayPrepaidBtn;

  /**
   * The five dividers are typed as plain View, so any view class under those ids is accepted.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final View divider5;

  @NonNull
  public final TextView mostRecentPayment;

  @NonNull
  public final TextView mostRecentPaymentLbl;

  @NonNull
  public final TextView prepaidCreditBalance;

  @NonNull
  public final TextView prepaidCreditBalanceLbl;

  @NonNull
  public final TextView usedLastMonth;

  @NonNull
  public final TextView usedLastMonthLbl;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private MakeAPaymentBalanceAndUsageBinding(@NonNull CardView rootView,
      @NonNull TextView averageDailyCharge, @NonNull TextView averageDailyChargeLbl,
      @NonNull TextView averageDailyUsage, @NonNull TextView averageDailyUsageLbl,
      @NonNull CustomButton billPayDashboardPayPrepaidBtn, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull View divider4, @NonNull View divider5,
      @NonNull TextView mostRecentPayment, @NonNull TextView mostRecentPaymentLbl,
      @NonNull TextView prepaidCreditBalance, @NonNull TextView prepaidCreditBalanceLbl,
      @NonNull TextView usedLastMonth, @NonNull TextView usedLastMonthLbl) {
    this.rootView = rootView;
    this.averageDailyCharge = averageDailyCharge;
    this.averageDailyChargeLbl = averageDailyChargeLbl;
    this.averageDailyUsage = averageDailyUsage;
    this.averageDailyUsageLbl = averageDailyUsageLbl;
    this.billPayDashboardPayPrepaidBtn = billPayDashboardPayPrepaidBtn;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.divider5 = divider5;
    this.mostRecentPayment = mostRecentPayment;
    this.mostRecentPaymentLbl = mostRecentPaymentLbl;
    this.prepaidCreditBalance = prepaidCreditBalance;
    this.prepaidCreditBalanceLbl = prepaidCreditBalanceLbl;
    this.usedLastMonth = usedLastMonth;
    this.usedLastMonthLbl = usedLastMonthLbl;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout_ attributes on the root are not
   * turned into LayoutParams, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static MakeAPaymentBalanceAndUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeAPaymentBalanceAndUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only supplies LayoutParams for the root, and
    // attaching is left to addView below, so inflate returns the layout root itself rather than
    // parent.
    View root = inflater.inflate(R.layout.make_a_payment_balance_and_usage, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static MakeAPaymentBalanceAndUsageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // The label shares the name missingId with the String declared after the block; Java keeps
    // labels and local variables in separate namespaces, so both compile.
    missingId: {
      id = R.id.average_daily_charge;
      // findViewById checks rootView itself and then its descendants, and returns the first view
      // it finds with that id.
      TextView averageDailyCharge = rootView.findViewById(id);
      if (averageDailyCharge == null) {
        break missingId;
      }

      id = R.id.average_daily_charge_lbl;
      TextView averageDailyChargeLbl = rootView.findViewById(id);
      if (averageDailyChargeLbl == null) {
        break missingId;
      }

      id = R.id.average_daily_usage;
      TextView averageDailyUsage = rootView.findViewById(id);
      if (averageDailyUsage == null) {
        break missingId;
      }

      id = R.id.average_daily_usage_lbl;
      TextView averageDailyUsageLbl = rootView.findViewById(id);
      if (averageDailyUsageLbl == null) {
        break missingId;
      }

      id = R.id.bill_pay_dashboard_pay_prepaid_btn;
      CustomButton billPayDashboardPayPrepaidBtn = rootView.findViewById(id);
      if (billPayDashboardPayPrepaidBtn == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // Example: if only divider3 is absent, the seven lookups above succeed, id is left at
      // R.id.divider3 when the break fires, and the six later ids are never looked up.
      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = rootView.findViewById(id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.divider5;
      View divider5 = rootView.findViewById(id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.most_recent_payment;
      TextView mostRecentPayment = rootView.findViewById(id);
      if (mostRecentPayment == null) {
        break missingId;
      }

      id = R.id.most_recent_payment_lbl;
      TextView mostRecentPaymentLbl = rootView.findViewById(id);
      if (mostRecentPaymentLbl == null) {
        break missingId;
      }

      id = R.id.prepaid_credit_balance;
      TextView prepaidCreditBalance = rootView.findViewById(id);
      if (prepaidCreditBalance == null) {
        break missingId;
      }

      id = R.id.prepaid_credit_balance_lbl;
      TextView prepaidCreditBalanceLbl = rootView.findViewById(id);
      if (prepaidCreditBalanceLbl == null) {
        break missingId;
      }

      id = R.id.used_last_month;
      TextView usedLastMonth = rootView.findViewById(id);
      if (usedLastMonth == null) {
        break missingId;
      }

      id = R.id.used_last_month_lbl;
      TextView usedLastMonthLbl = rootView.findViewById(id);
      if (usedLastMonthLbl == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new MakeAPaymentBalanceAndUsageBinding((CardView) rootView, averageDailyCharge,
          averageDailyChargeLbl, averageDailyUsage, averageDailyUsageLbl,
          billPayDashboardPayPrepaidBtn, divider1, divider2, divider3, divider4, divider5,
          mostRecentPayment, mostRecentPaymentLbl, prepaidCreditBalance, prepaidCreditBalanceLbl,
          usedLastMonth, usedLastMonthLbl);
    }
    // id still holds the last id tried, which is the one that came back null. getResourceName
    // turns it into the package:id/entry form used in the message, e.g. ending in id/divider3 in
    // the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller holding an instance never needs to
    // null-check its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
