/*
 * Wraps the fragment_enter_meter_reading layout and exposes only its ScrollView root. The binding
 * has no child fields, and bind does no id lookups.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

import java.util.Objects;

public final class FragmentEnterMeterReadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentEnterMeterReadingBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterMeterReadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterMeterReadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_enter_meter_reading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterMeterReadingBinding bind(@NonNull View rootView) {
    // The only check bind makes. A null root throws NullPointerException with the message rootView
    // before the cast is reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a ScrollView throws ClassCastException.
    return new FragmentEnterMeterReadingBinding((ScrollView) rootView);
  }
}
