/*
 * Binds the wifi_fragment_device_alert_list layout, whose root is a SwipeRefreshLayout holding a
 * RecyclerView. inflate builds the tree and passes its root to bind. bind finds the list by ID and
 * takes the swipe container straight from the root, so only one lookup can fail.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiFragmentDeviceAlertListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView alertList;

  /**
   * This is the same object as rootView, since bind assigns the root itself rather than looking it
   * up; getRoot() and this field can be used interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private WifiFragmentDeviceAlertListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView alertList, @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.alertList = alertList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentDeviceAlertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentDeviceAlertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_fragment_device_alert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentDeviceAlertListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_list;
      RecyclerView alertList = rootView.findViewById(id);
      if (alertList == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is the container; a root of another
      // type throws ClassCastException here rather than the missing-view exception.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new WifiFragmentDeviceAlertListBinding((SwipeRefreshLayout) rootView, alertList,
          swipeContainer);
    }
    // Only alert_list can lead here, because it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
