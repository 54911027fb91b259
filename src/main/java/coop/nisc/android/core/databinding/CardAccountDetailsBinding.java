/*
 * Collects the views of the card_account_details layout under a ConstraintLayout root: a
 * ScrollingTextView, four TextViews and two nested ConstraintLayouts. Construction always goes
 * through bind, either directly or after inflate. bind requires all seven ids to be present,
 * including both multiple_account_cont and single_account_cont, before it builds the object. A
 * missing id stops the search and throws a NullPointerException naming that id.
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
import coop.nisc.android.core.ui.widget.ScrollingTextView;

public final class CardAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScrollingTextView account;

  @NonNull
  public final TextView accountLbl;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView customerNameNumber;

  /**
   * Like singleAccountCont, this is a required child: bind throws if the layout lacks the
   * multiple_account_cont id.
   */
  @NonNull
  public final ConstraintLayout multipleAccountCont;

  @NonNull
  public final ConstraintLayout singleAccountCont;

  private CardAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollingTextView account, @NonNull TextView accountLbl, @NonNull TextView address,
      @NonNull TextView cityStateZip, @NonNull TextView customerNameNumber,
      @NonNull ConstraintLayout multipleAccountCont, @NonNull ConstraintLayout singleAccountCont) {
    this.rootView = rootView;
    this.account = account;
    this.accountLbl = accountLbl;
    this.address = address;
    this.cityStateZip = cityStateZip;
    this.customerNameNumber = customerNameNumber;
    this.multipleAccountCont = multipleAccountCont;
    this.singleAccountCont = singleAccountCont;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML root's layout attributes have no container to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by inflate, so root is always the
    // inflated layout root, the view bind expects.
    View root = inflater.inflate(R.layout.card_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, and a null result breaks out with id intact. For example, if
    // account and account_lbl exist but address does not, id is R.id.address, and city_state_zip
    // onward are skipped.
    missingId: {
      id = R.id.account;
      // The found view must be a ScrollingTextView. A plain TextView with this id would throw
      // ClassCastException instead of the missing-view exception.
      ScrollingTextView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_lbl;
      TextView accountLbl = rootView.findViewById(id);
      if (accountLbl == null) {
        break missingId;
      }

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

      id = R.id.multiple_account_cont;
      ConstraintLayout multipleAccountCont = rootView.findViewById(id);
      if (multipleAccountCont == null) {
        break missingId;
      }

      id = R.id.single_account_cont;
      ConstraintLayout singleAccountCont = rootView.findViewById(id);
      if (singleAccountCont == null) {
        break missingId;
      }

      return new CardAccountDetailsBinding((ConstraintLayout) rootView, account, accountLbl,
          address, cityStateZip, customerNameNumber, multipleAccountCont, singleAccountCont);
    }
    // Reached only through a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
