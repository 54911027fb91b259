/*
 * Gives typed access to the marker_popup layout: a LinearLayout holding a title TextView and a
 * snippet TextView. The inflate overloads create the view tree and forward its root to bind. bind
 * looks up the snippet first, then the title, and throws a NullPointerException that names the
 * first id it cannot find.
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

public final class MarkerPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markerPopupSnippet;

  @NonNull
  public final TextView markerPopupTitle;

  /**
   * The fields are set only through this constructor, which bind calls after every lookup has
   * succeeded.
   */
  private MarkerPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView markerPopupSnippet,
      @NonNull TextView markerPopupTitle) {
    this.rootView = rootView;
    this.markerPopupSnippet = markerPopupSnippet;
    this.markerPopupTitle = markerPopupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, is used only for layout params; the view joins it through the
    // explicit addView.
    View root = inflater.inflate(R.layout.marker_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerPopupBinding bind(@NonNull View rootView) {

    int id;
    // Because the snippet is looked up before the title, the snippet's id is the one reported when
    // both are absent.
    missingId: {
      id = R.id.marker_popup_snippet;
      TextView markerPopupSnippet = rootView.findViewById(id);
      if (markerPopupSnippet == null) {
        break missingId;
      }

      id = R.id.marker_popup_title;
      TextView markerPopupTitle = rootView.findViewById(id);
      if (markerPopupTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new MarkerPopupBinding((LinearLayout) rootView, markerPopupSnippet, markerPopupTitle);
    }
    // id holds the id whose lookup returned null, and getResourceName turns it into its readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
