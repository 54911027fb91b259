/*
 * Exposes the four TextViews of the card_account_customer_details layout, whose root is a
 * ConstraintLayout. inflate creates the tree and delegates to bind. bind finds each view by id and
 * either constructs the binding or throws a NullPointerException naming the first absent id.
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

public final class CardAccountCustomerDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the view a caller adds to a hierarchy when inflate was called
   * without attaching.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountNameNumber;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView customerNameNumber;

  private CardAccountCustomerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountNameNumber, @NonNull TextView address, @NonNull TextView cityStateZip,
      @NonNull TextView customerNameNumber) {
    this.rootView = rootView;
    this.accountNameNumber = accountNameNumber;
    this.address = address;
    this.cityStateZip = cityStateZip;
    this.customerNameNumber = customerNameNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAccountCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAccountCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps root as the layout's own root, which bind then
    // searches. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_account_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAccountCustomerDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order account_name_number, address, city_state_zip, customer_name_number.
    // id always holds the one currently searched, so the error names the first missing view in
    // that order.
    missingId: {
      id = R.id.account_name_number;
      TextView accountNameNumber = rootView.findViewById(id);
      if (accountNameNumber == null) {
        break missingId;
      }

      // Ids such as address are also used by CardAccountDetailsBinding, but findViewById only
      // searches this root's subtree, so each binding finds the view in its own tree.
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

      id = R.id.customer_name_number;
      TextView customerNameNumber = rootView.findViewById(id);
      if (customerNameNumber == null) {
        break missingId;
      }

      return new CardAccountCustomerDetailsBinding((ConstraintLayout) rootView, accountNameNumber,
          address, cityStateZip, customerNameNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
