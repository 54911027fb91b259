/*
 * Binds the fragment_usage_account_list layout: an empty-state TextView and an ExpandableListView
 * found by ID, plus the LinearLayout root. bind requires both empty and list and throws naming
 * whichever is missing first.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentUsageAccountListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ExpandableListView list;

  /**
   * Same object as rootView; it is taken from the root rather than looked up, so it can never be
   * the missing view.
   */
  @NonNull
  public final LinearLayout listContainer;

  private FragmentUsageAccountListBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ExpandableListView list, @NonNull LinearLayout listContainer) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_usage_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageAccountListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Only two IDs are checked: if empty is absent, list is never looked up and the message names
    // empty.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list;
      ExpandableListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root itself serves as listContainer, so a root that is not a LinearLayout throws
      // ClassCastException here, before the constructor runs.
      LinearLayout listContainer = (LinearLayout) rootView;

      return new FragmentUsageAccountListBinding((LinearLayout) rootView, empty, list,
          listContainer);
    }
    // getResourceName turns the failed id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
