/*
 * Holds a typed reference to the single message TextView of the multiple_prepaid_account_overview
 * layout, whose root is a ConstraintLayout. Callers either inflate the layout through one of the
 * inflate overloads, which both end in bind, or pass a view tree they already have straight to
 * bind. bind throws at once if the message view cannot be found.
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

public final class MultiplePrepaidAccountOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView multiPrepaidAccountsMessage;

  private MultiplePrepaidAccountOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView multiPrepaidAccountsMessage) {
    this.rootView = rootView;
    this.multiPrepaidAccountsMessage = multiPrepaidAccountsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplePrepaidAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplePrepaidAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then use the parent for
    // layout parameters while still returning the layout's own root, which bind needs. Attaching
    // is done by hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.multiple_prepaid_account_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplePrepaidAccountOverviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.multi_prepaid_accounts_message;
      TextView multiPrepaidAccountsMessage = rootView.findViewById(id);
      if (multiPrepaidAccountsMessage == null) {
        break missingId;
      }

      return new MultiplePrepaidAccountOverviewBinding((ConstraintLayout) rootView,
          multiPrepaidAccountsMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
