/*
 * Gives typed access to the map_location_fragment layout: a CoordinatorLayout root containing a
 * Google Maps MapView. inflate builds the layout and passes its root to bind. bind finds the
 * MapView by id, or throws a NullPointerException that names that id. The binding only locates the
 * MapView and calls none of its methods.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.maps.MapView;

import coop.nisc.android.core.R;

public final class MapLocationFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Found by id, so it is a child inside the CoordinatorLayout and not the root.
   */
  @NonNull
  public final MapView map;

  private MapLocationFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull MapView map) {
    this.rootView = rootView;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLocationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done by addView when requested.
    View root = inflater.inflate(R.layout.map_location_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLocationFragmentBinding bind(@NonNull View rootView) {

    int id;
    // With a single required view, the break can only mean the map id was not found.
    missingId: {
      id = R.id.map;
      MapView map = rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      // Requires the layout's root to be a CoordinatorLayout; any other type throws
      // ClassCastException.
      return new MapLocationFragmentBinding((CoordinatorLayout) rootView, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
