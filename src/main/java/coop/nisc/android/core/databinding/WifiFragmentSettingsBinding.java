/*
 * Binds the wifi_fragment_settings layout, whose root is a ContentEmptyProgressView wrapping a
 * card, a save button and a LinearLayout container. bind looks up these three children by ID and
 * takes the loading indicator from the root itself, so loadingIndicator and getRoot() return the
 * same object.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class WifiFragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final CardView buttonCont;

  /**
   * Not found by ID: bind assigns the root view here, so any change made through this field
   * changes the root.
   */
  @NonNull
  public final ContentEmptyProgressView loadingIndicator;

  @NonNull
  public final CustomButton saveButton;

  @NonNull
  public final LinearLayout wifiSettingsTypeContainer;

  private WifiFragmentSettingsBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull CardView buttonCont, @NonNull ContentEmptyProgressView loadingIndicator,
      @NonNull CustomButton saveButton, @NonNull LinearLayout wifiSettingsTypeContainer) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.loadingIndicator = loadingIndicator;
    this.saveButton = saveButton;
    this.wifiSettingsTypeContainer = wifiSettingsTypeContainer;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_cont;
      CardView buttonCont = rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      // Sits between the lookups but cannot trigger the missing-ID exit; a root of another class
      // throws ClassCastException instead.
      ContentEmptyProgressView loadingIndicator = (ContentEmptyProgressView) rootView;

      id = R.id.save_button;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // If this is the only absent view, id holds wifi_settings_type_container when the block is
      // left, and the message names it.
      id = R.id.wifi_settings_type_container;
      LinearLayout wifiSettingsTypeContainer = rootView.findViewById(id);
      if (wifiSettingsTypeContainer == null) {
        break missingId;
      }

      // The same root reference is passed twice, once as rootView and once as loadingIndicator.
      return new WifiFragmentSettingsBinding((ContentEmptyProgressView) rootView, buttonCont,
          loadingIndicator, saveButton, wifiSettingsTypeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
