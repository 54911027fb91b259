/*
 * Binds fragment_select_service_for_home_screen_usage, whose ScrollView root is the only view it
 * holds. As a result, bind does no child lookups and has no missing-id path. The inflate overloads
 * produce the root and hand it to bind.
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

public final class FragmentSelectServiceForHomeScreenUsageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentSelectServiceForHomeScreenUsageBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectServiceForHomeScreenUsageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectServiceForHomeScreenUsageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_select_service_for_home_screen_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectServiceForHomeScreenUsageBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException whose message is rootView when given null; a non-null
    // root that is not a ScrollView fails at the cast below with ClassCastException.
    Objects.requireNonNull(rootView, "rootView");

    return new FragmentSelectServiceForHomeScreenUsageBinding((ScrollView) rootView);
  }
}
