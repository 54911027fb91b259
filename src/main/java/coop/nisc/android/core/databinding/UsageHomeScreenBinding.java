/*
 * Holds typed references to the usage home screen layout, whose root is the app's
 * ContentEmptyProgressView. inflate creates the layout, optionally attaches it, and binds the new
 * root. bind looks up a SwipeRefreshLayout and a FrameLayout by ID. It exposes the root a second
 * time as usageProgressSwitcher. Either lookup failing raises a NullPointerException naming the
 * missing resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class UsageHomeScreenBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final FrameLayout usageAnalysisDashboardDashFragCont;

  /**
   * Refers to the same object as rootView, so getRoot() and this field can be used
   * interchangeably.
   */
  @NonNull
  public final ContentEmptyProgressView usageProgressSwitcher;

  private UsageHomeScreenBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull FrameLayout usageAnalysisDashboardDashFragCont,
      @NonNull ContentEmptyProgressView usageProgressSwitcher) {
    this.rootView = rootView;
    this.swipeContainer = swipeContainer;
    this.usageAnalysisDashboardDashFragCont = usageAnalysisDashboardDashFragCont;
    this.usageProgressSwitcher = usageProgressSwitcher;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that root is the layout's top view; parent, if given, only informs its
    // layout params.
    View root = inflater.inflate(R.layout.usage_home_screen, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageHomeScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.usage_analysis_dashboard_dash_frag_cont;
      FrameLayout usageAnalysisDashboardDashFragCont = rootView.findViewById(id);
      if (usageAnalysisDashboardDashFragCont == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by findViewById, so this view has no lookup and
      // can never be the reported missing ID; a root of another type throws a ClassCastException
      // instead.
      ContentEmptyProgressView usageProgressSwitcher = (ContentEmptyProgressView) rootView;

      return new UsageHomeScreenBinding((ContentEmptyProgressView) rootView, swipeContainer,
          usageAnalysisDashboardDashFragCont, usageProgressSwitcher);
    }
    // Reached only after a break, with id still holding swipe_container or
    // usage_analysis_dashboard_dash_frag_cont, whichever was checked and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
