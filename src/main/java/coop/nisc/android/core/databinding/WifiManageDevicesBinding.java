/*
 * Binds the manage-devices screen: a SwipeRefreshLayout root holding a feature container and
 * label-plus-container rows for alerts, connected devices, reboot, settings and speed test.
 * inflate creates the view tree and hands it to bind, which resolves every required child by id in
 * a fixed order and stops at the first missing one with a NullPointerException naming it. The
 * resulting holder is immutable, and its public fields let screen code wire clicks and text
 * without calling findViewById again. The root serves both as getRoot and as swipeContainer.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiManageDevicesBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout featureContainer;

  /**
   * Not looked up by id: it is the root view itself, so code driving the refresh indicator through
   * this field acts on the same object getRoot returns.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Each TextView row label is paired with a LinearLayout container field of the same prefix; both
   * are required, so dropping either from the layout makes bind throw.
   */
  @NonNull
  public final TextView wifiAlerts;

  @NonNull
  public final LinearLayout wifiAlertsContainer;

  @NonNull
  public final TextView wifiConnectedDevices;

  @NonNull
  public final LinearLayout wifiConnectedDevicesContainer;

  @NonNull
  public final LinearLayout wifiContainer;

  @NonNull
  public final LinearLayout wifiRebootContainer;

  @NonNull
  public final TextView wifiRebootRouter;

  @NonNull
  public final TextView wifiSettings;

  @NonNull
  public final LinearLayout wifiSettingsContainer;

  @NonNull
  public final TextView wifiSpeedTest;

  @NonNull
  public final LinearLayout wifiSpeedTestContainer;

  private WifiManageDevicesBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout featureContainer, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView wifiAlerts, @NonNull LinearLayout wifiAlertsContainer,
      @NonNull TextView wifiConnectedDevices,
      @NonNull LinearLayout wifiConnectedDevicesContainer, @NonNull LinearLayout wifiContainer,
      @NonNull LinearLayout wifiRebootContainer, @NonNull TextView wifiRebootRouter,
      @NonNull TextView wifiSettings, @NonNull LinearLayout wifiSettingsContainer,
      @NonNull TextView wifiSpeedTest, @NonNull LinearLayout wifiSpeedTestContainer) {
    this.rootView = rootView;
    this.featureContainer = featureContainer;
    this.swipeContainer = swipeContainer;
    this.wifiAlerts = wifiAlerts;
    this.wifiAlertsContainer = wifiAlertsContainer;
    this.wifiConnectedDevices = wifiConnectedDevices;
    this.wifiConnectedDevicesContainer = wifiConnectedDevicesContainer;
    this.wifiContainer = wifiContainer;
    this.wifiRebootContainer = wifiRebootContainer;
    this.wifiRebootRouter = wifiRebootRouter;
    this.wifiSettings = wifiSettings;
    this.wifiSettingsContainer = wifiSettingsContainer;
    this.wifiSpeedTest = wifiSpeedTest;
    this.wifiSpeedTestContainer = wifiSpeedTestContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiManageDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiManageDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path for both cases; parent
    // may be null only when attachToParent is false, otherwise addView throws.
    View root = inflater.inflate(R.layout.wifi_manage_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiManageDevicesBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, and the first null ends the block, so
      // later views are never searched once one is missing.
      id = R.id.feature_container;
      LinearLayout featureContainer = (LinearLayout) rootView.findViewById(id);
      if (featureContainer == null) {
        break missingId;
      }

      // This cast sits after the first lookup, so a layout lacking feature_container reports that
      // id before any ClassCastException from a root that is not a SwipeRefreshLayout.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.wifi_alerts;
      TextView wifiAlerts = (TextView) rootView.findViewById(id);
      if (wifiAlerts == null) {
        break missingId;
      }

      id = R.id.wifi_alerts_container;
      LinearLayout wifiAlertsContainer = (LinearLayout) rootView.findViewById(id);
      if (wifiAlertsContainer == null) {
        break missingId;
      }

      id = R.id.wifi_connected_devices;
      TextView wifiConnectedDevices = (TextView) rootView.findViewById(id);
      if (wifiConnectedDevices == null) {
        break missingId;
      }

      id = R.id.wifi_connected_devices_container;
      LinearLayout wifiConnectedDevicesContainer = (LinearLayout) rootView.findViewById(id);
      if (wifiConnectedDevicesContainer == null) {
        break missingId;
      }

      id = R.id.wifi_container;
      LinearLayout wifiContainer = (LinearLayout) rootView.findViewById(id);
      if (wifiContainer == null) {
        break missingId;
      }

      id = R.id.wifi_reboot_container;
      LinearLayout wifiRebootContainer = (LinearLayout) rootView.findViewById(id);
      if (wifiRebootContainer == null) {
        break missingId;
      }

      id = R.id.wifi_reboot_router;
      TextView wifiRebootRouter = (TextView) rootView.findViewById(id);
      if (wifiRebootRouter == null) {
        break missingId;
      }

      id = R.id.wifi_settings;
      TextView wifiSettings = (TextView) rootView.findViewById(id);
      if (wifiSettings == null) {
        break missingId;
      }

      id = R.id.wifi_settings_container;
      LinearLayout wifiSettingsContainer = (LinearLayout) rootView.findViewById(id);
      if (wifiSettingsContainer == null) {
        break missingId;
      }

      id = R.id.wifi_speed_test;
      TextView wifiSpeedTest = (TextView) rootView.findViewById(id);
      if (wifiSpeedTest == null) {
        break missingId;
      }

      id = R.id.wifi_speed_test_container;
      LinearLayout wifiSpeedTestContainer = (LinearLayout) rootView.findViewById(id);
      if (wifiSpeedTestContainer == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as swipeContainer, so both
      // fields hold the same instance.
      return new WifiManageDevicesBinding((SwipeRefreshLayout) rootView, featureContainer,
          swipeContainer, wifiAlerts, wifiAlertsContainer, wifiConnectedDevices,
          wifiConnectedDevicesContainer, wifiContainer, wifiRebootContainer, wifiRebootRouter,
          wifiSettings, wifiSettingsContainer, wifiSpeedTest, wifiSpeedTestContainer);
    }
    // getResourceName turns the saved int id back into its package:type/entry form; for example a
    // missing wifi_speed_test_container yields a message ending in id/wifi_speed_test_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
