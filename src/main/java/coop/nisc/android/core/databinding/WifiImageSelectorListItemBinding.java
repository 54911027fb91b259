/*
 * Wraps an inflated device-image list item so callers get its root and image view as typed fields
 * without repeated lookups. Callers either inflate the item layout or bind an existing view tree,
 * and both paths end in bind, which checks the one required child and builds the immutable holder.
 * The root LinearLayout is exposed twice, through getRoot and through rootItem.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.smarthubwifi.ui.widget.CircleBackgroundImageView;

public final class WifiImageSelectorListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleBackgroundImageView deviceImage;

  /**
   * Same object as the root: bind casts the root itself rather than searching for an id.
   */
  @NonNull
  public final LinearLayout rootItem;

  private WifiImageSelectorListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBackgroundImageView deviceImage, @NonNull LinearLayout rootItem) {
    this.rootView = rootView;
    this.deviceImage = deviceImage;
    this.rootItem = rootItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiImageSelectorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiImageSelectorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so a given parent still supplies layout
    // params while the attach is done by hand below. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.wifi_image_selector_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiImageSelectorListItemBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.device_image;
      CircleBackgroundImageView deviceImage = (CircleBackgroundImageView) rootView.findViewById(id);
      if (deviceImage == null) {
        break missingId;
      }

      LinearLayout rootItem = (LinearLayout) rootView;

      return new WifiImageSelectorListItemBinding((LinearLayout) rootView, deviceImage, rootItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning null, and the message carries the full
    // resource name, ending in id/device_image.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
