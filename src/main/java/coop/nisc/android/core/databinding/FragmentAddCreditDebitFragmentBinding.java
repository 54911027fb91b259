/*
 * Binds the fragment_add_credit_debit_fragment layout, rooted at a RelativeLayout, to four typed
 * view fields, one of them a CardView. The inflate overloads produce the tree and hand it to bind.
 * bind resolves address_lbl, card_disabled_cont, card_info_lbl and disabled_text in that order and
 * builds the instance only when every one is present.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentAddCreditDebitFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressLbl;

  @NonNull
  public final CardView cardDisabledCont;

  @NonNull
  public final TextView cardInfoLbl;

  @NonNull
  public final TextView disabledText;

  private FragmentAddCreditDebitFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressLbl, @NonNull CardView cardDisabledCont,
      @NonNull TextView cardInfoLbl, @NonNull TextView disabledText) {
    this.rootView = rootView;
    this.addressLbl = addressLbl;
    this.cardDisabledCont = cardDisabledCont;
    this.cardInfoLbl = cardInfoLbl;
    this.disabledText = disabledText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCreditDebitFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCreditDebitFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the root itself; parent, when non-null,
    // only supplies layout params until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_add_credit_debit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCreditDebitFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If card_disabled_cont is the one absent, address_lbl has already been found, id equals
    // R.id.card_disabled_cont at the break, and the last two lookups are skipped.
    missingId: {
      id = R.id.address_lbl;
      TextView addressLbl = rootView.findViewById(id);
      if (addressLbl == null) {
        break missingId;
      }

      id = R.id.card_disabled_cont;
      CardView cardDisabledCont = rootView.findViewById(id);
      if (cardDisabledCont == null) {
        break missingId;
      }

      id = R.id.card_info_lbl;
      TextView cardInfoLbl = rootView.findViewById(id);
      if (cardInfoLbl == null) {
        break missingId;
      }

      id = R.id.disabled_text;
      TextView disabledText = rootView.findViewById(id);
      if (disabledText == null) {
        break missingId;
      }

      return new FragmentAddCreditDebitFragmentBinding((RelativeLayout) rootView, addressLbl,
          cardDisabledCont, cardInfoLbl, disabledText);
    }
    // The exception message carries the id's resource name rather than its int value, so it
    // identifies the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
