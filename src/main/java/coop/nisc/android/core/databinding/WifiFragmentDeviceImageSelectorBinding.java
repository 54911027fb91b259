/*
 * Binds the wifi_fragment_device_image_selector layout. inflate builds it, and bind looks up eight
 * views under the RelativeLayout root and passes them to the private constructor. Besides visible
 * views such as the device image, the name field, the image list and the save button, bind also
 * requires two Guideline objects and a plain View divider. Every one of these IDs must exist, even
 * for the ones that draw nothing, or bind throws a NullPointerException naming the missing ID.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.smarthubwifi.ui.widget.CircleBackgroundImageView;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class WifiFragmentDeviceImageSelectorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView buttonCont;

  /**
   * The lookup is cast to CircleBackgroundImageView, so the view with this ID must be of that
   * class.
   */
  @NonNull
  public final CircleBackgroundImageView deviceImage;

  @NonNull
  public final FloatingEditText deviceName;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Guideline is a ConstraintLayout helper that takes part in layout but is not drawn; bind still
   * requires it by ID.
   */
  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final Guideline startGuide;

  private WifiFragmentDeviceImageSelectorBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView buttonCont, @NonNull CircleBackgroundImageView deviceImage,
      @NonNull FloatingEditText deviceName, @NonNull View divider, @NonNull Guideline endGuide,
      @NonNull RecyclerView imageRecyclerView, @NonNull CustomButton saveButton,
      @NonNull Guideline startGuide) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.deviceImage = deviceImage;
    this.deviceName = deviceName;
    this.divider = divider;
    this.endGuide = endGuide;
    this.imageRecyclerView = imageRecyclerView;
    this.saveButton = saveButton;
    this.startGuide = startGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentDeviceImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentDeviceImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view; parent, if
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.wifi_fragment_device_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentDeviceImageSelectorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried; if device_name is absent,
    // button_cont and device_image are found first and the message names device_name.
    missingId: {
      id = R.id.button_cont;
      CardView buttonCont = rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      id = R.id.device_image;
      CircleBackgroundImageView deviceImage = rootView.findViewById(id);
      if (deviceImage == null) {
        break missingId;
      }

      id = R.id.device_name;
      FloatingEditText deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.end_guide;
      Guideline endGuide = rootView.findViewById(id);
      if (endGuide == null) {
        break missingId;
      }

      id = R.id.image_recycler_view;
      RecyclerView imageRecyclerView = rootView.findViewById(id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.start_guide;
      Guideline startGuide = rootView.findViewById(id);
      if (startGuide == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which is alphabetical by field name;
      // same-typed views such as endGuide and startGuide would still compile if swapped, so keep
      // the order aligned.
      return new WifiFragmentDeviceImageSelectorBinding((RelativeLayout) rootView, buttonCont,
          deviceImage, deviceName, divider, endGuide, imageRecyclerView, saveButton, startGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
