/*
 * Binds the wifi_fragment_speed_test layout. One part of it is exposed as a nested
 * SpeedTestDownloadUploadBinding rather than as a raw view. inflate builds the tree, and bind
 * finds six views under the RelativeLayout root. For device_cont, bind first finds the container
 * view and then binds it with SpeedTestDownloadUploadBinding.bind before it goes on. The result is
 * one immutable binding whose deviceCont field gives access to the nested layout's own fields.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class WifiFragmentSpeedTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView buttonCont;

  /**
   * A binding, not a view: the nested views are reached through deviceCont's own fields, and its
   * root is the view found under device_cont.
   */
  @NonNull
  public final SpeedTestDownloadUploadBinding deviceCont;

  @NonNull
  public final LinearLayout homeCont;

  @NonNull
  public final CustomButton speedTestButton;

  @NonNull
  public final CardView speedToDeviceCard;

  @NonNull
  public final TextView speedToDeviceHeader;

  private WifiFragmentSpeedTestBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView buttonCont, @NonNull SpeedTestDownloadUploadBinding deviceCont,
      @NonNull LinearLayout homeCont, @NonNull CustomButton speedTestButton,
      @NonNull CardView speedToDeviceCard, @NonNull TextView speedToDeviceHeader) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.deviceCont = deviceCont;
    this.homeCont = homeCont;
    this.speedTestButton = speedTestButton;
    this.speedToDeviceCard = speedToDeviceCard;
    this.speedToDeviceHeader = speedToDeviceHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentSpeedTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_fragment_speed_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentSpeedTestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cont;
      CardView buttonCont = rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      id = R.id.device_cont;
      // Found as a plain View because only its presence is checked here; the nested bind call
      // handles its type and children.
      View deviceCont = rootView.findViewById(id);
      if (deviceCont == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws comes out before home_cont and
      // the rest are checked.
      SpeedTestDownloadUploadBinding binding_deviceCont = SpeedTestDownloadUploadBinding.bind(deviceCont);

      id = R.id.home_cont;
      LinearLayout homeCont = rootView.findViewById(id);
      if (homeCont == null) {
        break missingId;
      }

      id = R.id.speed_test_button;
      CustomButton speedTestButton = rootView.findViewById(id);
      if (speedTestButton == null) {
        break missingId;
      }

      id = R.id.speed_to_device_card;
      CardView speedToDeviceCard = rootView.findViewById(id);
      if (speedToDeviceCard == null) {
        break missingId;
      }

      id = R.id.speed_to_device_header;
      TextView speedToDeviceHeader = rootView.findViewById(id);
      if (speedToDeviceHeader == null) {
        break missingId;
      }

      // binding_deviceCont, not the raw deviceCont view, goes into the constructor, which matches
      // the field's type.
      return new WifiFragmentSpeedTestBinding((RelativeLayout) rootView, buttonCont,
          binding_deviceCont, homeCont, speedTestButton, speedToDeviceCard, speedToDeviceHeader);
    }
    // id names device_cont here only when that view itself was absent; this block does not check
    // views inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
