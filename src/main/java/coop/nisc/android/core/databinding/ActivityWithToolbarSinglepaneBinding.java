/*
 * Binds a single-pane layout with a toolbar and a LinearLayout root. bind casts the root first,
 * then looks up the toolbar and its title by ID in that order, stops at the first one absent and
 * throws with that ID's resource name. The inflate overloads only create the tree and defer to
 * bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityWithToolbarSinglepaneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolBarTitle;

  private ActivityWithToolbarSinglepaneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer, @NonNull Toolbar toolBar,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.toolBar = toolBar;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithToolbarSinglepaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithToolbarSinglepaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_with_toolbar_singlepane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithToolbarSinglepaneBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even if both children exist; rootContainer and rootView end up the same object.
    LinearLayout rootContainer = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tool_bar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      // Reached only when tool_bar was found; if tool_bar_title is then missing, id now holds its
      // value and the message names it rather than the toolbar.
      id = R.id.tool_bar_title;
      TextView toolBarTitle = rootView.findViewById(id);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new ActivityWithToolbarSinglepaneBinding((LinearLayout) rootView, rootContainer, toolBar, toolBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
