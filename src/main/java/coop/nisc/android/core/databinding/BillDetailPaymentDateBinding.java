/*
 * Binds the payment date chooser: a LinearLayout root and three options (due date, other date and
 * today), each with a container, a CustomRadioButton label and a TextView for the date. bind casts
 * the root, then resolves nine children by ID grouped as due, other, today, and throws with the
 * name of the first missing one. The inflate overloads only build the tree and call bind.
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
import coop.nisc.android.core.ui.widget.CustomRadioButton;

@SuppressWarnings("UnusedDeclaration")
public final class BillDetailPaymentDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout chooseDateContainer;

  /**
   * Resolved first among the children, so its absence is reported before any other missing view.
   */
  @NonNull
  public final TextView payDueDate;

  @NonNull
  public final LinearLayout payDueDateContainer;

  @NonNull
  public final CustomRadioButton payDueDateLbl;

  @NonNull
  public final TextView payOtherDate;

  @NonNull
  public final LinearLayout payOtherDateContainer;

  @NonNull
  public final CustomRadioButton payOtherDateLbl;

  @NonNull
  public final LinearLayout payTodayContainer;

  @NonNull
  public final TextView payTodayDate;

  @NonNull
  public final CustomRadioButton payTodayLbl;

  private BillDetailPaymentDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chooseDateContainer, @NonNull TextView payDueDate,
      @NonNull LinearLayout payDueDateContainer, @NonNull CustomRadioButton payDueDateLbl,
      @NonNull TextView payOtherDate, @NonNull LinearLayout payOtherDateContainer,
      @NonNull CustomRadioButton payOtherDateLbl, @NonNull LinearLayout payTodayContainer,
      @NonNull TextView payTodayDate, @NonNull CustomRadioButton payTodayLbl) {
    this.rootView = rootView;
    this.chooseDateContainer = chooseDateContainer;
    this.payDueDate = payDueDate;
    this.payDueDateContainer = payDueDateContainer;
    this.payDueDateLbl = payDueDateLbl;
    this.payOtherDate = payOtherDate;
    this.payOtherDateContainer = payOtherDateContainer;
    this.payOtherDateLbl = payOtherDateLbl;
    this.payTodayContainer = payTodayContainer;
    this.payTodayDate = payTodayDate;
    this.payTodayLbl = payTodayLbl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailPaymentDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailPaymentDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root instead of parent; a true
    // attachToParent then relies on addView with a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_payment_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailPaymentDateBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any ID lookup is
    // attempted.
    LinearLayout chooseDateContainer = (LinearLayout) rootView;

    int id;
    // The order checks due-date views, then other-date, then today; if pay_today_container were
    // the only one missing, the first six lookups succeed and the message names
    // pay_today_container.
    missingId: {
      id = R.id.pay_due_date;
      TextView payDueDate = rootView.findViewById(id);
      if (payDueDate == null) {
        break missingId;
      }

      id = R.id.pay_due_date_container;
      LinearLayout payDueDateContainer = rootView.findViewById(id);
      if (payDueDateContainer == null) {
        break missingId;
      }

      id = R.id.pay_due_date_lbl;
      CustomRadioButton payDueDateLbl = rootView.findViewById(id);
      if (payDueDateLbl == null) {
        break missingId;
      }

      id = R.id.pay_other_date;
      TextView payOtherDate = rootView.findViewById(id);
      if (payOtherDate == null) {
        break missingId;
      }

      id = R.id.pay_other_date_container;
      LinearLayout payOtherDateContainer = rootView.findViewById(id);
      if (payOtherDateContainer == null) {
        break missingId;
      }

      id = R.id.pay_other_date_lbl;
      CustomRadioButton payOtherDateLbl = rootView.findViewById(id);
      if (payOtherDateLbl == null) {
        break missingId;
      }

      id = R.id.pay_today_container;
      LinearLayout payTodayContainer = rootView.findViewById(id);
      if (payTodayContainer == null) {
        break missingId;
      }

      id = R.id.pay_today_date;
      TextView payTodayDate = rootView.findViewById(id);
      if (payTodayDate == null) {
        break missingId;
      }

      id = R.id.pay_today_lbl;
      CustomRadioButton payTodayLbl = rootView.findViewById(id);
      if (payTodayLbl == null) {
        break missingId;
      }

      // The root appears twice in the argument list, as rootView and as chooseDateContainer,
      // followed by the nine children in field order.
      return new BillDetailPaymentDateBinding((LinearLayout) rootView, chooseDateContainer, payDueDate, payDueDateContainer, payDueDateLbl, payOtherDate, payOtherDateContainer, payOtherDateLbl, payTodayContainer, payTodayDate, payTodayLbl);
    }
    // Only the single missing ID is reported; any views that would have been looked up after it
    // stay unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
