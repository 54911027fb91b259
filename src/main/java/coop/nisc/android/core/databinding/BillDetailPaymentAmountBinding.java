/*
 * Binds the bill payment amount chooser: a LinearLayout root plus three option groups for total,
 * past and other amounts, each with a container and a CustomRadioButton label. The total and past
 * groups have TextView values, and the other group has a CurrencyField. bind casts the root before
 * anything else, then resolves nine children by ID in order and throws naming the first missing
 * one. The inflate overloads only build the tree and delegate to bind.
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
import coop.nisc.android.core.ui.widget.CurrencyField;
import coop.nisc.android.core.ui.widget.CustomRadioButton;

@SuppressWarnings("UnusedDeclaration")
public final class BillDetailPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout choosePaymentAmountContainer;

  @NonNull
  public final CurrencyField payAmount;

  @NonNull
  public final ConstraintLayout payOtherAmountContainer;

  @NonNull
  public final CustomRadioButton payOtherAmountLbl;

  @NonNull
  public final LinearLayout payPastAmountContainer;

  @NonNull
  public final CustomRadioButton payPastAmountLbl;

  @NonNull
  public final TextView payPastAmountValue;

  @NonNull
  public final LinearLayout payTotalAmountContainer;

  @NonNull
  public final CustomRadioButton payTotalAmountLbl;

  @NonNull
  public final TextView payTotalAmountValue;

  private BillDetailPaymentAmountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choosePaymentAmountContainer, @NonNull CurrencyField payAmount,
      @NonNull ConstraintLayout payOtherAmountContainer,
      @NonNull CustomRadioButton payOtherAmountLbl,
      @NonNull LinearLayout payPastAmountContainer, @NonNull CustomRadioButton payPastAmountLbl,
      @NonNull TextView payPastAmountValue, @NonNull LinearLayout payTotalAmountContainer,
      @NonNull CustomRadioButton payTotalAmountLbl, @NonNull TextView payTotalAmountValue) {
    this.rootView = rootView;
    this.choosePaymentAmountContainer = choosePaymentAmountContainer;
    this.payAmount = payAmount;
    this.payOtherAmountContainer = payOtherAmountContainer;
    this.payOtherAmountLbl = payOtherAmountLbl;
    this.payPastAmountContainer = payPastAmountContainer;
    this.payPastAmountLbl = payPastAmountLbl;
    this.payPastAmountValue = payPastAmountValue;
    this.payTotalAmountContainer = payTotalAmountContainer;
    this.payTotalAmountLbl = payTotalAmountLbl;
    this.payTotalAmountValue = payTotalAmountValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the inflated root rather than parent, which is what bind
    // needs; addView then attaches it when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailPaymentAmountBinding bind(@NonNull View rootView) {
    // Cast first, so a root that is not a LinearLayout fails with ClassCastException before any ID
    // is checked.
    LinearLayout choosePaymentAmountContainer = (LinearLayout) rootView;

    int id;
    // Lookups run in declaration order and stop at the first null; for example, if pay_amount and
    // pay_other_amount_container exist but pay_other_amount_lbl does not, id holds
    // pay_other_amount_lbl and the six remaining lookups are skipped.
    missingId: {
      id = R.id.pay_amount;
      CurrencyField payAmount = rootView.findViewById(id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pay_other_amount_container;
      ConstraintLayout payOtherAmountContainer = rootView.findViewById(id);
      if (payOtherAmountContainer == null) {
        break missingId;
      }

      id = R.id.pay_other_amount_lbl;
      CustomRadioButton payOtherAmountLbl = rootView.findViewById(id);
      if (payOtherAmountLbl == null) {
        break missingId;
      }

      id = R.id.pay_past_amount_container;
      LinearLayout payPastAmountContainer = rootView.findViewById(id);
      if (payPastAmountContainer == null) {
        break missingId;
      }

      id = R.id.pay_past_amount_lbl;
      CustomRadioButton payPastAmountLbl = rootView.findViewById(id);
      if (payPastAmountLbl == null) {
        break missingId;
      }

      id = R.id.pay_past_amount_value;
      TextView payPastAmountValue = rootView.findViewById(id);
      if (payPastAmountValue == null) {
        break missingId;
      }

      // The total-amount group is checked last, so its absence is reported only after every other
      // child has been found.
      id = R.id.pay_total_amount_container;
      LinearLayout payTotalAmountContainer = rootView.findViewById(id);
      if (payTotalAmountContainer == null) {
        break missingId;
      }

      id = R.id.pay_total_amount_lbl;
      CustomRadioButton payTotalAmountLbl = rootView.findViewById(id);
      if (payTotalAmountLbl == null) {
        break missingId;
      }

      id = R.id.pay_total_amount_value;
      TextView payTotalAmountValue = rootView.findViewById(id);
      if (payTotalAmountValue == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as choosePaymentAmountContainer, along
      // with the nine looked-up children in constructor order.
      return new BillDetailPaymentAmountBinding((LinearLayout) rootView, choosePaymentAmountContainer, payAmount, payOtherAmountContainer, payOtherAmountLbl, payPastAmountContainer, payPastAmountLbl, payPastAmountValue, payTotalAmountContainer, payTotalAmountLbl, payTotalAmountValue);
    }
    // getResourceName converts the failing numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
