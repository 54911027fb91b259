/*
 * Binds layout manage_notification_prepaid_balance_cell to its ConstraintLayout root and two
 * views: a TextView under prepaid_account_header and a LinearLayout under provider_list. Both
 * inflate overloads finish in bind. bind returns an instance only when both ids resolve and
 * otherwise throws a NullPointerException naming the missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ManageNotificationPrepaidBalanceCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView prepaidAccountHeader;

  /**
   * Typed LinearLayout, so callers get ViewGroup methods such as addView on it; the view under
   * R.id.provider_list must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout providerList;

  private ManageNotificationPrepaidBalanceCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView prepaidAccountHeader, @NonNull LinearLayout providerList) {
    this.rootView = rootView;
    this.prepaidAccountHeader = prepaidAccountHeader;
    this.providerList = providerList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationPrepaidBalanceCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot() itself and the root's layout_
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationPrepaidBalanceCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the layout root is returned; the addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.manage_notification_prepaid_balance_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNotificationPrepaidBalanceCellBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // The header is looked up first, so when both views are missing only prepaid_account_header is
    // named in the error.
    missingId: {
      id = R.id.prepaid_account_header;
      TextView prepaidAccountHeader = rootView.findViewById(id);
      if (prepaidAccountHeader == null) {
        break missingId;
      }

      id = R.id.provider_list;
      LinearLayout providerList = rootView.findViewById(id);
      if (providerList == null) {
        break missingId;
      }

      // Both views were found; the cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ManageNotificationPrepaidBalanceCellBinding((ConstraintLayout) rootView,
          prepaidAccountHeader, providerList);
    }
    // id holds whichever of the two lookups failed, expanded to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
