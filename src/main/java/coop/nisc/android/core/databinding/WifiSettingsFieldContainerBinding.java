/*
 * Binds a Wi-Fi settings block: a LinearLayout root with a header, an enable switch, SSID and
 * passphrase edit fields, a divider and a guideline. bind resolves each by id in a fixed sequence
 * and aborts on the first missing one with a NullPointerException naming it, while the inflate
 * overloads only create the tree and delegate to bind. The root's layout type is fixed by the cast
 * in bind and by getRoot.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomSwitch;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.PassphraseFloatingEditText;

public final class WifiSettingsFieldContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required even though a Guideline draws nothing; removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline center;

  /**
   * Typed only as View, so the layout may use any widget for this id without breaking bind.
   */
  @NonNull
  public final View connectDivider;

  @NonNull
  public final CustomSwitch enableSwitch;

  @NonNull
  public final PassphraseFloatingEditText passphraseEditText;

  @NonNull
  public final FloatingEditText ssidEditText;

  @NonNull
  public final TextView wifiContainerHeader;

  private WifiSettingsFieldContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline center, @NonNull View connectDivider,
      @NonNull CustomSwitch enableSwitch,
      @NonNull PassphraseFloatingEditText passphraseEditText,
      @NonNull FloatingEditText ssidEditText, @NonNull TextView wifiContainerHeader) {
    this.rootView = rootView;
    this.center = center;
    this.connectDivider = connectDivider;
    this.enableSwitch = enableSwitch;
    this.passphraseEditText = passphraseEditText;
    this.ssidEditText = ssidEditText;
    this.wifiContainerHeader = wifiContainerHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiSettingsFieldContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiSettingsFieldContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is delegated to addView after inflation; with attachToParent true a null parent
    // throws there.
    View root = inflater.inflate(R.layout.wifi_settings_field_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiSettingsFieldContainerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.center;
      Guideline center = (Guideline) rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.connect_divider;
      // findViewById searches the root and all its descendants and returns null rather than
      // throwing when nothing matches, which is why each result is checked.
      View connectDivider = rootView.findViewById(id);
      if (connectDivider == null) {
        break missingId;
      }

      id = R.id.enable_switch;
      CustomSwitch enableSwitch = (CustomSwitch) rootView.findViewById(id);
      if (enableSwitch == null) {
        break missingId;
      }

      id = R.id.passphrase_edit_text;
      // Cast to the passphrase subclass, so a plain FloatingEditText under passphrase_edit_text
      // would fail here with ClassCastException, even though the SSID field accepts that type.
      PassphraseFloatingEditText passphraseEditText =
          (PassphraseFloatingEditText) rootView.findViewById(id);
      if (passphraseEditText == null) {
        break missingId;
      }

      id = R.id.ssid_edit_text;
      FloatingEditText ssidEditText = (FloatingEditText) rootView.findViewById(id);
      if (ssidEditText == null) {
        break missingId;
      }

      id = R.id.wifi_container_header;
      TextView wifiContainerHeader = (TextView) rootView.findViewById(id);
      if (wifiContainerHeader == null) {
        break missingId;
      }

      return new WifiSettingsFieldContainerBinding((LinearLayout) rootView, center, connectDivider,
          enableSwitch, passphraseEditText, ssidEditText, wifiContainerHeader);
    }
    // Example: with center present but connect_divider absent, id holds R.id.connect_divider and
    // the message ends in id/connect_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
