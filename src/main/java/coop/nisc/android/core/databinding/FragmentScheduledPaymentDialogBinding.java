/*
 * Binds fragment_scheduled_payment_dialog, a ScrollView root with four TextViews: message,
 * payFromAccount, paymentAmount and paymentDate. Inflation always goes through bind, which finds
 * the four by id in that order and throws a NullPointerException naming the first absent one.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentScheduledPaymentDialogBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView payFromAccount;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  private FragmentScheduledPaymentDialogBinding(@NonNull ScrollView rootView,
      @NonNull TextView message, @NonNull TextView payFromAccount,
      @NonNull TextView paymentAmount, @NonNull TextView paymentDate) {
    this.rootView = rootView;
    this.message = message;
    this.payFromAccount = payFromAccount;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout's root; when attachToParent is true the root
    // is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentDialogBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // findViewById searches the whole tree below rootView, so these TextViews need not be direct
      // children.
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pay_from_account;
      TextView payFromAccount = rootView.findViewById(id);
      if (payFromAccount == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = rootView.findViewById(id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = rootView.findViewById(id);
      if (paymentDate == null) {
        break missingId;
      }

      // All four views were found; the cast fails with ClassCastException for any root other than
      // a ScrollView.
      return new FragmentScheduledPaymentDialogBinding((ScrollView) rootView, message,
          payFromAccount, paymentAmount, paymentDate);
    }
    // getResourceName maps the id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
