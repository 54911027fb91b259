/*
 * Wraps the views of the status_bar_latest_event_content layout in one object. inflate builds the
 * view tree and hands its root to bind, which looks up the icon child and casts the root to
 * LinearLayout. The root fills both rootView and statusBarLatestEventContent, so those two fields
 * point at the same view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class StatusBarLatestEventContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout statusBarLatestEventContent;

  private StatusBarLatestEventContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull LinearLayout statusBarLatestEventContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.statusBarLatestEventContent = statusBarLatestEventContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusBarLatestEventContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusBarLatestEventContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.status_bar_latest_event_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusBarLatestEventContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // This field comes from no lookup because it is the root itself. A root that is not a
      // LinearLayout therefore fails with ClassCastException instead of the missing-view error.
      LinearLayout statusBarLatestEventContent = (LinearLayout) rootView;

      return new StatusBarLatestEventContentBinding((LinearLayout) rootView, icon,
          statusBarLatestEventContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
