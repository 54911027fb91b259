/*
 * Gives typed access to the manage_notifications_prepaid_balance layout: a LinearLayout root
 * containing a RecyclerView and a description TextView. inflate creates the view tree and
 * delegates to bind. bind finds both children by id, throwing a NullPointerException that names
 * the first id not found. Only the root is kept privately, behind getRoot.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ManageNotificationsPrepaidBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held here; setting an adapter or layout manager is left to whoever owns the
   * binding.
   */
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final TextView prepaidBalanceDescription;

  private ManageNotificationsPrepaidBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView accountsList, @NonNull TextView prepaidBalanceDescription) {
    this.rootView = rootView;
    this.accountsList = accountsList;
    this.prepaidBalanceDescription = prepaidBalanceDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationsPrepaidBalanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationsPrepaidBalanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.manage_notifications_prepaid_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNotificationsPrepaidBalanceBinding bind(@NonNull View rootView) {

    int id;
    // id is updated before each lookup so the break target can report which view was absent. If
    // accounts_list is missing, the check on prepaid_balance_description never runs.
    missingId: {
      id = R.id.accounts_list;
      RecyclerView accountsList = rootView.findViewById(id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.prepaid_balance_description;
      TextView prepaidBalanceDescription = rootView.findViewById(id);
      if (prepaidBalanceDescription == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups have succeeded.
      return new ManageNotificationsPrepaidBalanceBinding((LinearLayout) rootView, accountsList,
          prepaidBalanceDescription);
    }
    // getResourceName turns the int id into its resource name, so the message reads like Missing
    // required view with ID: followed by package:id/accounts_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
