/*
 * Gives typed access to the home layout, whose only bound view is its RelativeLayout root. The
 * inflate overloads create the view and call bind, which needs no child lookups.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final RelativeLayout homeRoot;

  private HomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout homeRoot) {
    this.rootView = rootView;
    this.homeRoot = homeRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-view ID to report, so a null root is rejected
    // explicitly with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout homeRoot = (RelativeLayout) rootView;

    return new HomeBinding((RelativeLayout) rootView, homeRoot);
  }
}
