/*
 * Gives typed access to the scheduled_payment_details_list_footer layout. Its root is a
 * ConstraintLayout holding a fee row with its own ConstraintLayout, two divider views, and total
 * and label text views. inflate creates the tree and delegates to bind. bind resolves all seven
 * children by id, in the order the fields are declared. The first one not found stops the search,
 * and its resource name goes into a NullPointerException. No partly filled binding is ever
 * returned.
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

public final class ScheduledPaymentDetailsListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView convenienceFee;

  /**
   * A nested ConstraintLayout, looked up by id like the other children, separate from the root
   * layout.
   */
  @NonNull
  public final ConstraintLayout convenienceFeeCont;

  @NonNull
  public final TextView convenienceFeeLbl;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup. The later dividers
   * follow the same rule.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  private ScheduledPaymentDetailsListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView convenienceFee, @NonNull ConstraintLayout convenienceFeeCont,
      @NonNull TextView convenienceFeeLbl, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView total, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.convenienceFee = convenienceFee;
    this.convenienceFeeCont = convenienceFeeCont;
    this.convenienceFeeLbl = convenienceFeeLbl;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.total = total;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledPaymentDetailsListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledPaymentDetailsListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent and from returning parent. Attaching
    // is handled only by the flag check below.
    View root = inflater.inflate(R.layout.scheduled_payment_details_list_footer, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledPaymentDetailsListFooterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The seven lookups run in a fixed order. For example, if convenience_fee_lbl and total are
      // both missing, the break fires at the third lookup, so only convenience_fee_lbl is
      // reported.
      id = R.id.convenience_fee;
      TextView convenienceFee = rootView.findViewById(id);
      if (convenienceFee == null) {
        break missingId;
      }

      id = R.id.convenience_fee_cont;
      // The declared type is checked when the result is assigned. If the view with this id is not
      // a ConstraintLayout, that assignment throws ClassCastException instead of taking the break.
      ConstraintLayout convenienceFeeCont = rootView.findViewById(id);
      if (convenienceFeeCont == null) {
        break missingId;
      }

      id = R.id.convenience_fee_lbl;
      TextView convenienceFeeLbl = rootView.findViewById(id);
      if (convenienceFeeLbl == null) {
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

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = rootView.findViewById(id);
      if (totalLabel == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root must be a ConstraintLayout or this
      // cast throws.
      return new ScheduledPaymentDetailsListFooterBinding((ConstraintLayout) rootView,
          convenienceFee, convenienceFeeCont, convenienceFeeLbl, divider1, divider2, total,
          totalLabel);
    }
    // id still holds the last id assigned, which is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
