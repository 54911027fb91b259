/*
 * Binds the fragment_usage_graph layout: a LinearLayout root, a title, a RelativeLayout content
 * area, a ViewAnimator, three buttons and two included sections exposed as their own binding
 * objects. bind walks the IDs in field order and builds each nested binding from its container as
 * soon as that container is found. It throws with the first missing ID. usageGraphFragmentRoot is
 * the root itself rather than a looked-up child.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentUsageGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding for the included chart section, not the container view; the container's own
   * ID is checked before that binding is created.
   */
  @NonNull
  public final UsageGraphChartViewBinding usageGraphChartView;

  @NonNull
  public final RelativeLayout usageGraphContentContainer;

  @NonNull
  public final Button usageGraphFragmentDownBtn;

  @NonNull
  public final ViewAnimator usageGraphFragmentGraphAnimator;

  /**
   * Binding for the included summary section found under usage_graph_fragment_graph_details_cont.
   */
  @NonNull
  public final UsageGraphSummaryDetailsBinding usageGraphFragmentGraphDetailsCont;

  @NonNull
  public final Button usageGraphFragmentLeftBtn;

  @NonNull
  public final Button usageGraphFragmentRightBtn;

  /**
   * Same object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout usageGraphFragmentRoot;

  @NonNull
  public final TextView usageGraphTitle;

  private FragmentUsageGraphBinding(@NonNull LinearLayout rootView,
      @NonNull UsageGraphChartViewBinding usageGraphChartView,
      @NonNull RelativeLayout usageGraphContentContainer,
      @NonNull Button usageGraphFragmentDownBtn,
      @NonNull ViewAnimator usageGraphFragmentGraphAnimator,
      @NonNull UsageGraphSummaryDetailsBinding usageGraphFragmentGraphDetailsCont,
      @NonNull Button usageGraphFragmentLeftBtn, @NonNull Button usageGraphFragmentRightBtn,
      @NonNull LinearLayout usageGraphFragmentRoot, @NonNull TextView usageGraphTitle) {
    this.rootView = rootView;
    this.usageGraphChartView = usageGraphChartView;
    this.usageGraphContentContainer = usageGraphContentContainer;
    this.usageGraphFragmentDownBtn = usageGraphFragmentDownBtn;
    this.usageGraphFragmentGraphAnimator = usageGraphFragmentGraphAnimator;
    this.usageGraphFragmentGraphDetailsCont = usageGraphFragmentGraphDetailsCont;
    this.usageGraphFragmentLeftBtn = usageGraphFragmentLeftBtn;
    this.usageGraphFragmentRightBtn = usageGraphFragmentRightBtn;
    this.usageGraphFragmentRoot = usageGraphFragmentRoot;
    this.usageGraphTitle = usageGraphTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a supplied parent only determines the root's layout params, and
    // the conditional addView below attaches it, throwing NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_usage_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageGraphBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.usage_graph_chart_view;
      View usageGraphChartView = rootView.findViewById(id);
      if (usageGraphChartView == null) {
        break missingId;
      }
      // Created before the remaining lookups, so the nested bind runs even when a later ID such as
      // usage_graph_title turns out to be missing.
      UsageGraphChartViewBinding binding_usageGraphChartView = UsageGraphChartViewBinding.bind(usageGraphChartView);

      id = R.id.usage_graph_content_container;
      RelativeLayout usageGraphContentContainer = rootView.findViewById(id);
      if (usageGraphContentContainer == null) {
        break missingId;
      }

      id = R.id.usage_graph_fragment_down_btn;
      Button usageGraphFragmentDownBtn = rootView.findViewById(id);
      if (usageGraphFragmentDownBtn == null) {
        break missingId;
      }

      id = R.id.usage_graph_fragment_graph_animator;
      ViewAnimator usageGraphFragmentGraphAnimator = rootView.findViewById(id);
      if (usageGraphFragmentGraphAnimator == null) {
        break missingId;
      }

      id = R.id.usage_graph_fragment_graph_details_cont;
      View usageGraphFragmentGraphDetailsCont = rootView.findViewById(id);
      if (usageGraphFragmentGraphDetailsCont == null) {
        break missingId;
      }
      UsageGraphSummaryDetailsBinding binding_usageGraphFragmentGraphDetailsCont = UsageGraphSummaryDetailsBinding.bind(usageGraphFragmentGraphDetailsCont);

      id = R.id.usage_graph_fragment_left_btn;
      Button usageGraphFragmentLeftBtn = rootView.findViewById(id);
      if (usageGraphFragmentLeftBtn == null) {
        break missingId;
      }

      id = R.id.usage_graph_fragment_right_btn;
      Button usageGraphFragmentRightBtn = rootView.findViewById(id);
      if (usageGraphFragmentRightBtn == null) {
        break missingId;
      }

      // No lookup: the root doubles as usageGraphFragmentRoot. The cast fails with
      // ClassCastException if the root is not a LinearLayout, and by then both nested bindings
      // have already been built.
      LinearLayout usageGraphFragmentRoot = (LinearLayout) rootView;

      // Checked last even though the title field comes after usageGraphFragmentRoot; if the title
      // is the only missing view, everything above has already been resolved and the message names
      // usage_graph_title.
      id = R.id.usage_graph_title;
      TextView usageGraphTitle = rootView.findViewById(id);
      if (usageGraphTitle == null) {
        break missingId;
      }

      return new FragmentUsageGraphBinding((LinearLayout) rootView, binding_usageGraphChartView,
          usageGraphContentContainer, usageGraphFragmentDownBtn, usageGraphFragmentGraphAnimator,
          binding_usageGraphFragmentGraphDetailsCont, usageGraphFragmentLeftBtn,
          usageGraphFragmentRightBtn, usageGraphFragmentRoot, usageGraphTitle);
    }
    // id holds whichever lookup failed, e.g. R.id.usage_graph_fragment_left_btn if the left button
    // is absent, and getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
