/*
 * Provides a typed holder for the multiple-device overview layout, which exposes nothing but its
 * LinearLayout root.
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

import java.util.Objects;

public final class WifiMultipleCpeOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WifiMultipleCpeOverviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiMultipleCpeOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiMultipleCpeOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wifi_multiple_cpe_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiMultipleCpeOverviewBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only one, throwing
    // NullPointerException with the message rootView. A root of another type fails at the cast
    // below with ClassCastException instead.
    Objects.requireNonNull(rootView, "rootView");

    return new WifiMultipleCpeOverviewBinding((LinearLayout) rootView);
  }
}
