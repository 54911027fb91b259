/*
 * Binds the wifi_fragment_reboot layout. It inflates the layout and finds five child views under
 * its RelativeLayout root: a card, a CustomButton, an image, a ContentEmptyProgressView and a text
 * view. bind does the lookups in order and either returns the complete binding or throws a
 * NullPointerException naming the first missing ID. It never returns a partial binding.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class WifiFragmentRebootBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id values are shared across the module's layouts, so button_cont is resolved only within
   * this binding's own tree.
   */
  @NonNull
  public final CardView buttonCont;

  @NonNull
  public final CustomButton rebootButton;

  @NonNull
  public final ImageView rebootImage;

  @NonNull
  public final ContentEmptyProgressView rebootLoading;

  @NonNull
  public final TextView rebootText;

  private WifiFragmentRebootBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView buttonCont, @NonNull CustomButton rebootButton,
      @NonNull ImageView rebootImage, @NonNull ContentEmptyProgressView rebootLoading,
      @NonNull TextView rebootText) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.rebootButton = rebootButton;
    this.rebootImage = rebootImage;
    this.rebootLoading = rebootLoading;
    this.rebootText = rebootText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentRebootBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: callers must add getRoot() to a view hierarchy themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentRebootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_fragment_reboot, parent, false);
    // A null parent with attachToParent true throws NullPointerException from this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentRebootBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each findViewById, so the code after the block knows which lookup
    // failed.
    missingId: {
      id = R.id.button_cont;
      CardView buttonCont = rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      id = R.id.reboot_button;
      CustomButton rebootButton = rootView.findViewById(id);
      if (rebootButton == null) {
        break missingId;
      }

      id = R.id.reboot_image;
      ImageView rebootImage = rootView.findViewById(id);
      if (rebootImage == null) {
        break missingId;
      }

      id = R.id.reboot_loading;
      ContentEmptyProgressView rebootLoading = rootView.findViewById(id);
      if (rebootLoading == null) {
        break missingId;
      }

      id = R.id.reboot_text;
      TextView rebootText = rootView.findViewById(id);
      if (rebootText == null) {
        break missingId;
      }

      // All five children were found; the cast requires a RelativeLayout at the top of the layout.
      return new WifiFragmentRebootBinding((RelativeLayout) rootView, buttonCont, rebootButton,
          rebootImage, rebootLoading, rebootText);
    }
    // Not reached on success, because the block above returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
