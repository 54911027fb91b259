/*
 * Holds typed references to the usage graph chart layout: two image buttons, a chart container and
 * two labels of the app's VerticalTextView type. inflate creates the layout, optionally adds it to
 * a parent, and always hands the new root to bind. bind finds each child by ID, casts the root to
 * ConstraintLayout and builds the holder. A missing child raises a NullPointerException that names
 * its resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.VerticalTextView;

public final class UsageGraphChartViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it, so binding a view of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoButton;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final FrameLayout usageGraphChartContainer;

  @NonNull
  public final VerticalTextView usageGraphLeftLabel;

  @NonNull
  public final VerticalTextView usageGraphRightLabel;

  private UsageGraphChartViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoButton, @NonNull ImageView settingsButton,
      @NonNull FrameLayout usageGraphChartContainer, @NonNull VerticalTextView usageGraphLeftLabel,
      @NonNull VerticalTextView usageGraphRightLabel) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.settingsButton = settingsButton;
    this.usageGraphChartContainer = usageGraphChartContainer;
    this.usageGraphLeftLabel = usageGraphLeftLabel;
    this.usageGraphRightLabel = usageGraphRightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageGraphChartViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is created without a parent's layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageGraphChartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // below so that root is the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.usage_graph_chart_view, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageGraphChartViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the ID that was not
    // found.
    missingId: {
      id = R.id.info_button;
      ImageView infoButton = rootView.findViewById(id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      ImageView settingsButton = rootView.findViewById(id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.usage_graph_chart_container;
      FrameLayout usageGraphChartContainer = rootView.findViewById(id);
      if (usageGraphChartContainer == null) {
        break missingId;
      }

      id = R.id.usage_graph_left_label;
      VerticalTextView usageGraphLeftLabel = rootView.findViewById(id);
      if (usageGraphLeftLabel == null) {
        break missingId;
      }

      id = R.id.usage_graph_right_label;
      VerticalTextView usageGraphRightLabel = rootView.findViewById(id);
      if (usageGraphRightLabel == null) {
        break missingId;
      }

      return new UsageGraphChartViewBinding((ConstraintLayout) rootView, infoButton,
          settingsButton, usageGraphChartContainer, usageGraphLeftLabel, usageGraphRightLabel);
    }
    // Reached only when a lookup breaks out, and reports the missing view by resource name rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
