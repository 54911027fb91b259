/*
 * Binds the store_item layout. inflate creates the tree, and bind collects its address,
 * directions, distance, phone and store_name children by id and casts the root to
 * ConstraintLayout. storeCont is not looked up: it is the root, so getRoot() and storeCont return
 * the same object. bind checks the children in a fixed order and stops at the first one that is
 * absent.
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

public final class StoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView directions;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ConstraintLayout storeCont;

  @NonNull
  public final TextView storeName;

  private StoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView address,
      @NonNull ImageView directions, @NonNull TextView distance, @NonNull TextView phone,
      @NonNull ConstraintLayout storeCont, @NonNull TextView storeName) {
    this.rootView = rootView;
    this.address = address;
    this.directions = directions;
    this.distance = distance;
    this.phone = phone;
    this.storeCont = storeCont;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that, on break, it still holds the id that failed. For
    // example, with address and directions found but distance absent, the exception names distance
    // and the later views are never searched.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.directions;
      ImageView directions = rootView.findViewById(id);
      if (directions == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = rootView.findViewById(id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // This field reuses the root. A root other than ConstraintLayout throws ClassCastException
      // here, before store_name is checked.
      ConstraintLayout storeCont = (ConstraintLayout) rootView;

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      return new StoreItemBinding((ConstraintLayout) rootView, address, directions, distance, phone,
          storeCont, storeName);
    }
    // getResourceName turns the int id into its package:type/name form for the message. It throws
    // Resources.NotFoundException if the id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
