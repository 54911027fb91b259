/*
 * Gives typed access to the map_location_detail layout: a LinearLayout with a button and two text
 * views. inflate inflates it and delegates to bind. bind finds the button and labels by id and
 * uses the root itself as mapDetailContainer. A missing child ends bind with a
 * NullPointerException that names its id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class MapLocationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button mapBtnGetDirections;

  /**
   * Same object as rootView; bind casts the root here instead of searching by id.
   */
  @NonNull
  public final LinearLayout mapDetailContainer;

  @NonNull
  public final TextView mapLblLocationAddress;

  @NonNull
  public final TextView mapLblLocationName;

  private MapLocationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button mapBtnGetDirections, @NonNull LinearLayout mapDetailContainer,
      @NonNull TextView mapLblLocationAddress, @NonNull TextView mapLblLocationName) {
    this.rootView = rootView;
    this.mapBtnGetDirections = mapBtnGetDirections;
    this.mapDetailContainer = mapDetailContainer;
    this.mapLblLocationAddress = mapLblLocationAddress;
    this.mapLblLocationName = mapLblLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLocationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLocationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the view is added to it below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.map_location_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLocationDetailBinding bind(@NonNull View rootView) {

    int id;
    missingId: {
      // Checked first, so if the button is missing, the message names map_btn_get_directions even
      // when both labels are missing as well.
      id = R.id.map_btn_get_directions;
      Button mapBtnGetDirections = rootView.findViewById(id);
      if (mapBtnGetDirections == null) {
        break missingId;
      }

      // No id is set and no lookup is done for this step, so it cannot reach the missing-view
      // branch. A root of the wrong type throws ClassCastException here instead.
      LinearLayout mapDetailContainer = (LinearLayout) rootView;

      id = R.id.map_lbl_location_address;
      TextView mapLblLocationAddress = rootView.findViewById(id);
      if (mapLblLocationAddress == null) {
        break missingId;
      }

      id = R.id.map_lbl_location_name;
      TextView mapLblLocationName = rootView.findViewById(id);
      if (mapLblLocationName == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through mapDetailContainer, as the public
      // field.
      return new MapLocationDetailBinding((LinearLayout) rootView, mapBtnGetDirections,
          mapDetailContainer, mapLblLocationAddress, mapLblLocationName);
    }
    // getResourceName gives the readable name of the id that was last assigned, which is the one
    // whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
