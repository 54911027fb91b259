/*
 * Binds the wifi_fragment_slow_internet layout, a ScrollView holding an image and a text view.
 * inflate creates the tree, and bind finds both views by ID and returns the binding only if both
 * exist.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class WifiFragmentSlowInternetBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the root to it, and getRoot returns that type directly,
   * so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView slowConnectionImage;

  @NonNull
  public final TextView slowConnectionInfo;

  private WifiFragmentSlowInternetBinding(@NonNull ScrollView rootView,
      @NonNull ImageView slowConnectionImage, @NonNull TextView slowConnectionInfo) {
    this.rootView = rootView;
    this.slowConnectionImage = slowConnectionImage;
    this.slowConnectionInfo = slowConnectionInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentSlowInternetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentSlowInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_fragment_slow_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentSlowInternetBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups: if the image is missing, the text is never searched for and the error names
    // slow_connection_image.
    missingId: {
      id = R.id.slow_connection_image;
      ImageView slowConnectionImage = rootView.findViewById(id);
      if (slowConnectionImage == null) {
        break missingId;
      }

      id = R.id.slow_connection_info;
      TextView slowConnectionInfo = rootView.findViewById(id);
      if (slowConnectionInfo == null) {
        break missingId;
      }

      return new WifiFragmentSlowInternetBinding((ScrollView) rootView, slowConnectionImage,
          slowConnectionInfo);
    }
    // Converts the int ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
