/*
 * Binds fragment_home_dashboard: a FrameLayout root holding a CirclePageIndicator and a
 * FrameLayout named viewPagerCont. Both inflate paths finish in bind, which needs both ids to
 * resolve before it builds the binding, and otherwise throws with the first id that did not
 * resolve.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.viewpagerindicator.CirclePageIndicator;

import coop.nisc.android.core.R;

public final class FragmentHomeDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CirclePageIndicator dashboardPagerIndicator;

  @NonNull
  public final FrameLayout viewPagerCont;

  private FragmentHomeDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull CirclePageIndicator dashboardPagerIndicator, @NonNull FrameLayout viewPagerCont) {
    this.rootView = rootView;
    this.dashboardPagerIndicator = dashboardPagerIndicator;
    this.viewPagerCont = viewPagerCont;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root and not parent.
    View root = inflater.inflate(R.layout.fragment_home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashboardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // The indicator is checked first. If both views are absent, the exception names
      // dashboard_pager_indicator.
      id = R.id.dashboard_pager_indicator;
      CirclePageIndicator dashboardPagerIndicator = rootView.findViewById(id);
      if (dashboardPagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager_cont;
      FrameLayout viewPagerCont = rootView.findViewById(id);
      if (viewPagerCont == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentHomeDashboardBinding((FrameLayout) rootView, dashboardPagerIndicator,
          viewPagerCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
