/*
 * Wraps the navigation_list_header layout, whose LinearLayout root holds two ImageViews and a
 * header TextView, and exposes each as a final field. The inflate overloads feed bind. bind
 * resolves the three IDs in a fixed order and builds the binding only when all of them are
 * present.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NavigationListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView groupindicator;

  @NonNull
  public final TextView headerLabel;

  @NonNull
  public final ImageView iconimage;

  private NavigationListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView groupindicator, @NonNull TextView headerLabel,
      @NonNull ImageView iconimage) {
    this.rootView = rootView;
    this.groupindicator = groupindicator;
    this.headerLabel = headerLabel;
    this.iconimage = iconimage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationListHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so on a break it still names the view that was not found. For
    // example, if groupindicator is found but header_label is absent, id equals R.id.header_label
    // and the exception names that resource.
    missingId: {
      id = R.id.groupindicator;
      ImageView groupindicator = rootView.findViewById(id);
      if (groupindicator == null) {
        break missingId;
      }

      id = R.id.header_label;
      TextView headerLabel = rootView.findViewById(id);
      if (headerLabel == null) {
        break missingId;
      }

      id = R.id.iconimage;
      ImageView iconimage = rootView.findViewById(id);
      if (iconimage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new NavigationListHeaderBinding((LinearLayout) rootView, groupindicator, headerLabel,
          iconimage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
