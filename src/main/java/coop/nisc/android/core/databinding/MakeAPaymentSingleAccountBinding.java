/*
 * Holds typed references into layout make_a_payment_single_account, whose root is a LinearLayout,
 * for its eight id-bearing views. Both inflate overloads end in bind, which resolves each id in
 * turn. It calls the private constructor only once every view is found, so all public fields of an
 * instance are non-null. The first id that cannot be found ends bind with a NullPointerException
 * that names it.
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
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.TagPanel;

public final class MakeAPaymentSingleAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billPayDashboardBalance;

  /**
   * billPayDashboardPayNowBtn and billpayTagPanel are typed as CustomButton and TagPanel. bind's
   * assignments throw ClassCastException if the views under those ids belong to another class.
   */
  @NonNull
  public final CustomButton billPayDashboardPayNowBtn;

  @NonNull
  public final TagPanel billpayTagPanel;

  @NonNull
  public final TextView lastUpdated;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView payBillOfflineReason;

  /**
   * spacer is typed as plain View, so any view class under R.id.spacer is accepted.
   */
  @NonNull
  public final View spacer;

  @NonNull
  public final TextView totalBalance;

  /**
   * Private, so instances exist only through bind, after each of the eight views has been checked
   * for null.
   */
  private MakeAPaymentSingleAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billPayDashboardBalance, @NonNull CustomButton billPayDashboardPayNowBtn,
      @NonNull TagPanel billpayTagPanel, @NonNull TextView lastUpdated, @NonNull TextView message,
      @NonNull TextView payBillOfflineReason, @NonNull View spacer, @NonNull TextView totalBalance) {
    this.rootView = rootView;
    this.billPayDashboardBalance = billPayDashboardBalance;
    this.billPayDashboardPayNowBtn = billPayDashboardPayNowBtn;
    this.billpayTagPanel = billpayTagPanel;
    this.lastUpdated = lastUpdated;
    this.message = message;
    this.payBillOfflineReason = payBillOfflineReason;
    this.spacer = spacer;
    this.totalBalance = totalBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MakeAPaymentSingleAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment: the caller adds getRoot() itself, and the root's
    // layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeAPaymentSingleAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the returned view is the layout root and not parent. Attachment
    // happens only through the addView below, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.make_a_payment_single_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind comes after addView, a missing view throws only after the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static MakeAPaymentSingleAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // Example: if message is absent, the four lookups before it succeed, id is R.id.message when
    // the break fires, and the error names that id.
    missingId: {
      id = R.id.bill_pay_dashboard_balance;
      TextView billPayDashboardBalance = rootView.findViewById(id);
      if (billPayDashboardBalance == null) {
        break missingId;
      }

      id = R.id.bill_pay_dashboard_pay_now_btn;
      CustomButton billPayDashboardPayNowBtn = rootView.findViewById(id);
      if (billPayDashboardPayNowBtn == null) {
        break missingId;
      }

      id = R.id.billpay_tag_panel;
      TagPanel billpayTagPanel = rootView.findViewById(id);
      if (billpayTagPanel == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pay_bill_offline_reason;
      TextView payBillOfflineReason = rootView.findViewById(id);
      if (payBillOfflineReason == null) {
        break missingId;
      }

      id = R.id.spacer;
      View spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.total_balance;
      TextView totalBalance = rootView.findViewById(id);
      if (totalBalance == null) {
        break missingId;
      }

      // Reached only once all eight lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MakeAPaymentSingleAccountBinding((LinearLayout) rootView, billPayDashboardBalance,
          billPayDashboardPayNowBtn, billpayTagPanel, lastUpdated, message, payBillOfflineReason,
          spacer, totalBalance);
    }
    // id holds the lookup that failed; getResourceName gives its full package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
