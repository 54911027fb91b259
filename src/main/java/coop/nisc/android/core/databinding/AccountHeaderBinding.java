/*
 * Wraps the account_header layout so callers reach its root RelativeLayout and its customer-name
 * TextView as typed fields instead of repeated lookups. Both inflate overloads lead to bind, which
 * finds the one child by id and throws a NullPointerException naming the id if it is missing.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class AccountHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerCustomerName;

  private AccountHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerCustomerName) {
    this.rootView = rootView;
    this.headerCustomerName = headerCustomerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root. The parent only supplies layout params here, and attaching is done
    // separately by addView. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, so control reaches the throw with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.header_customer_name;
      TextView headerCustomerName = rootView.findViewById(id);
      if (headerCustomerName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new AccountHeaderBinding((RelativeLayout) rootView, headerCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
