/*
 * Wraps the list_view_prepaid_account_details layout, a ConstraintLayout root holding an account
 * details card, an account name-and-number label and a pay card. inflate creates the layout,
 * attaches it only when asked and binds it, and bind can wrap an existing tree on its own. bind
 * finds the three child views by ID, throws with the first missing view's name, and otherwise
 * exposes the root twice, once as rootView and once as the public root field.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ListViewPrepaidAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView accountDetailsCardView;

  @NonNull
  public final TextView accountNameAndNumber;

  @NonNull
  public final CardView payCardView;

  /**
   * This is the same object as rootView; it is public so callers can reach the root
   * ConstraintLayout as a field.
   */
  @NonNull
  public final ConstraintLayout root;

  private ListViewPrepaidAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accountDetailsCardView, @NonNull TextView accountNameAndNumber,
      @NonNull CardView payCardView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.accountDetailsCardView = accountDetailsCardView;
    this.accountNameAndNumber = accountNameAndNumber;
    this.payCardView = payCardView;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListViewPrepaidAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListViewPrepaidAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so parent only provides layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.list_view_prepaid_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListViewPrepaidAccountDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in the order card, label, pay card. If account_name_and_number is missing,
      // the first check passes, id holds R.id.account_name_and_number, and the pay card is not
      // searched for.
      id = R.id.account_details_card_view;
      CardView accountDetailsCardView = rootView.findViewById(id);
      if (accountDetailsCardView == null) {
        break missingId;
      }

      id = R.id.account_name_and_number;
      TextView accountNameAndNumber = rootView.findViewById(id);
      if (accountNameAndNumber == null) {
        break missingId;
      }

      id = R.id.pay_card_view;
      CardView payCardView = rootView.findViewById(id);
      if (payCardView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the layout root. The cast runs only after all three
      // views are found, and a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ListViewPrepaidAccountDetailsBinding((ConstraintLayout) rootView,
          accountDetailsCardView, accountNameAndNumber, payCardView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
