/*
 * Binds the fragment_telecom_usage_unavailable layout, which exposes no child views, only its
 * LinearLayout root through getRoot. inflate always ends in bind, which checks the root for null
 * and casts it.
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

public final class FragmentTelecomUsageUnavailableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTelecomUsageUnavailableBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelecomUsageUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelecomUsageUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment happens below, so a null parent works
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_telecom_usage_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelecomUsageUnavailableBinding bind(@NonNull View rootView) {
    // With no child IDs to resolve, this null check and the LinearLayout cast are the only ways
    // bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTelecomUsageUnavailableBinding((LinearLayout) rootView);
  }
}
