/*
 * Binds the fragment_telecom_internet_usage layout, whose root is itself the only bound view, a
 * ViewFlipper. inflate always ends in bind, which performs no child lookups and just casts the
 * root.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentTelecomInternetUsageBinding implements ViewBinding {
  @NonNull
  private final ViewFlipper rootView;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentTelecomInternetUsageBinding(@NonNull ViewFlipper rootView,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public ViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelecomInternetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelecomInternetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_telecom_internet_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelecomInternetUsageBinding bind(@NonNull View rootView) {
    // Explicit guard for callers that ignore @NonNull; with no child lookups to fail, this is the
    // only null check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the bound view, so viewFlipper and getRoot() refer to the same object; a
    // root of another type throws ClassCastException.
    ViewFlipper viewFlipper = (ViewFlipper) rootView;

    return new FragmentTelecomInternetUsageBinding((ViewFlipper) rootView, viewFlipper);
  }
}
