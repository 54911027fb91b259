/*
 * Binds the usage_dashboard layout, a LinearLayout root with a title, a horizontal scroll view and
 * a LinearLayout container inside it. The inflate overloads create the tree and hand it to bind.
 * bind looks up the scroll view, the title and the widget container in that order, then builds a
 * holder once all three exist. If a child is missing, bind throws, naming the first missing id,
 * and the later lookups are skipped.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class UsageDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalScrollView usageDashboardScroll;

  @NonNull
  public final TextView usageDashboardTitle;

  /**
   * This container is found from rootView even if it sits inside the scroll view, because
   * findViewById searches every descendant; views added to it at runtime are not tracked by the
   * binding.
   */
  @NonNull
  public final LinearLayout usageDashboardWidgetContainer;

  private UsageDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView usageDashboardScroll, @NonNull TextView usageDashboardTitle,
      @NonNull LinearLayout usageDashboardWidgetContainer) {
    this.rootView = rootView;
    this.usageDashboardScroll = usageDashboardScroll;
    this.usageDashboardTitle = usageDashboardTitle;
    this.usageDashboardWidgetContainer = usageDashboardWidgetContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so the view joins the parent once; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.usage_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageDashboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Scroll is checked before title and container, so a tree missing all three reports
    // usage_dashboard_scroll.
    missingId: {
      id = R.id.usage_dashboard_scroll;
      HorizontalScrollView usageDashboardScroll = rootView.findViewById(id);
      if (usageDashboardScroll == null) {
        break missingId;
      }

      id = R.id.usage_dashboard_title;
      TextView usageDashboardTitle = rootView.findViewById(id);
      if (usageDashboardTitle == null) {
        break missingId;
      }

      id = R.id.usage_dashboard_widget_container;
      // The implicit cast requires a LinearLayout under this id; another ViewGroup type throws
      // ClassCastException.
      LinearLayout usageDashboardWidgetContainer = rootView.findViewById(id);
      if (usageDashboardWidgetContainer == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout, separate from the inner container.
      return new UsageDashboardBinding((LinearLayout) rootView, usageDashboardScroll,
          usageDashboardTitle, usageDashboardWidgetContainer);
    }
    // getResourceName yields the id's full package:type/name string, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
