/*
 * Binds the single-device overview: a LinearLayout root with a connected-devices count and its
 * background image, plus a status image with status text. bind resolves the four children by id in
 * order and throws a NullPointerException naming the first one not found; inflate only creates the
 * tree and then calls bind. The returned holder keeps final references, so it reflects the view
 * tree it was built from.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiSingleCpeOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView connectDevicesBackground;

  @NonNull
  public final TextView connectDevicesCount;

  @NonNull
  public final ImageView deviceOverviewStatusImage;

  @NonNull
  public final TextView deviceOverviewStatusText;

  private WifiSingleCpeOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView connectDevicesBackground, @NonNull TextView connectDevicesCount,
      @NonNull ImageView deviceOverviewStatusImage,
      @NonNull TextView deviceOverviewStatusText) {
    this.rootView = rootView;
    this.connectDevicesBackground = connectDevicesBackground;
    this.connectDevicesCount = connectDevicesCount;
    this.deviceOverviewStatusImage = deviceOverviewStatusImage;
    this.deviceOverviewStatusText = deviceOverviewStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSingleCpeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSingleCpeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; the addView below performs the attach and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.wifi_single_cpe_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSingleCpeOverviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Each result is checked right after its lookup; the first null jumps out of the labelled
      // block with id still set to that view's id.
      id = R.id.connect_devices_background;
      ImageView connectDevicesBackground = (ImageView) rootView.findViewById(id);
      if (connectDevicesBackground == null) {
        break missingId;
      }

      id = R.id.connect_devices_count;
      TextView connectDevicesCount = (TextView) rootView.findViewById(id);
      if (connectDevicesCount == null) {
        break missingId;
      }

      id = R.id.device_overview_status_image;
      ImageView deviceOverviewStatusImage = (ImageView) rootView.findViewById(id);
      if (deviceOverviewStatusImage == null) {
        break missingId;
      }

      id = R.id.device_overview_status_text;
      TextView deviceOverviewStatusText = (TextView) rootView.findViewById(id);
      if (deviceOverviewStatusText == null) {
        break missingId;
      }

      // The casts trust the layout's widget types; an id bound to another widget type throws
      // ClassCastException at its own lookup, before this point is reached.
      return new WifiSingleCpeOverviewBinding((LinearLayout) rootView, connectDevicesBackground,
          connectDevicesCount, deviceOverviewStatusImage, deviceOverviewStatusText);
    }
    // Example: if only device_overview_status_text is missing, the first three lookups succeed and
    // the message ends in id/device_overview_status_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
