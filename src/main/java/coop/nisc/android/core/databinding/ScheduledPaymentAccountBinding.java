/*
 * Binds the scheduled_payment_account layout: a LinearLayout root holding a TextView for account
 * name and number and a TextView for amount. inflate creates the tree and passes it to bind. bind
 * can also wrap a tree created elsewhere. A binding is built only when both text views are found.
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

public final class ScheduledPaymentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNameAndNumber;

  @NonNull
  public final TextView amount;

  private ScheduledPaymentAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNameAndNumber, @NonNull TextView amount) {
    this.rootView = rootView;
    this.accountNameAndNumber = accountNameAndNumber;
    this.amount = amount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledPaymentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledPaymentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated root. Otherwise it would receive
    // the parent and look up ids on the wrong view.
    View root = inflater.inflate(R.layout.scheduled_payment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledPaymentAccountBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // findViewById also matches the root itself. A child is required only if the root's own id
      // differs.
      id = R.id.account_name_and_number;
      TextView accountNameAndNumber = rootView.findViewById(id);
      if (accountNameAndNumber == null) {
        break missingId;
      }

      // If account_name_and_number was found but amount was not, id now holds R.id.amount, and
      // that is the name the exception reports.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of the wrong type is reported as
      // ClassCastException and not as a missing view.
      return new ScheduledPaymentAccountBinding((LinearLayout) rootView, accountNameAndNumber,
          amount);
    }
    // Only the break statements lead here. The successful path returns inside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
