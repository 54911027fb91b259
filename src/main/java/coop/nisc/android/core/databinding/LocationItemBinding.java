/*
 * Wraps the location_item layout, a ConstraintLayout root holding address, address name and
 * directions views. inflate creates the layout, attaches it to a parent only on request and binds
 * it, and bind wraps an existing tree. bind finds the child views by ID and exposes the root a
 * second time as cont; if a view is missing, it throws with that view's resource name.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class LocationItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressName;

  /**
   * This is the same object as rootView, taken from the layout root rather than found by ID.
   */
  @NonNull
  public final ConstraintLayout cont;

  @NonNull
  public final ImageView directions;

  private LocationItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull TextView addressName, @NonNull ConstraintLayout cont,
      @NonNull ImageView directions) {
    this.rootView = rootView;
    this.address = address;
    this.addressName = addressName;
    this.cont = cont;
    this.directions = directions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so parent only supplies layout params. With attachToParent
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_name;
      TextView addressName = rootView.findViewById(id);
      if (addressName == null) {
        break missingId;
      }

      // The cast sits between the lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here after address and address_name are found, before directions is
      // looked up.
      ConstraintLayout cont = (ConstraintLayout) rootView;

      // The directions lookup runs last, so when directions is the only missing view, the error
      // names it only after the cast above has passed.
      id = R.id.directions;
      ImageView directions = rootView.findViewById(id);
      if (directions == null) {
        break missingId;
      }

      return new LocationItemBinding((ConstraintLayout) rootView, address, addressName, cont,
          directions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
