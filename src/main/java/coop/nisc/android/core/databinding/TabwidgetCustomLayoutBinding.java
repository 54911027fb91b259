/*
 * Binds tabwidget_custom_layout, a LinearLayout root holding one TextView under widget_text. Both
 * inflate overloads end in bind, which is also the entry point for a view tree created elsewhere.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TabwidgetCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView widgetText;

  private TabwidgetCustomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView widgetText) {
    this.rootView = rootView;
    this.widgetText = widgetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabwidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent only to get layout params. The one-argument overload passes null
   * and false, which gives a detached view with default params.
   */
  @NonNull
  public static TabwidgetCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tabwidget_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabwidgetCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.widget_text;
      TextView widgetText = rootView.findViewById(id);
      if (widgetText == null) {
        break missingId;
      }

      return new TabwidgetCustomLayoutBinding((LinearLayout) rootView, widgetText);
    }
    // Reached only by the break, so id is widget_text here. The message reads "Missing required
    // view with ID: " followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
