/*
 * Binds telecom_line_usage_layout, a FrameLayout root wrapping a LinearLayout found under
 * root_container. Callers get the FrameLayout from getRoot() and the inner container from
 * rootContainer; these are different objects because one view cannot satisfy both types.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TelecomLineUsageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  private TelecomLineUsageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomLineUsageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomLineUsageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so params come from the parent while attachToParent alone
    // decides whether the view is added. The view is therefore added at most once.
    View root = inflater.inflate(R.layout.telecom_line_usage_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomLineUsageLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.root_container;
      LinearLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      return new TelecomLineUsageLayoutBinding((FrameLayout) rootView, rootContainer);
    }
    // Reached only when root_container is absent. The lookup's result type is inferred from the
    // LinearLayout variable, so a view of another class under that id throws ClassCastException
    // instead of this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
