/*
 * Binds the select_service_location_dialog_title layout, whose LinearLayout root is also exposed
 * as titleCont. There are no child lookups, so bind can fail in only two ways: on a null root, or
 * on a root that is not a LinearLayout. Both inflate overloads end in bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class SelectServiceLocationDialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root LinearLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout titleCont;

  private SelectServiceLocationDialogTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleCont) {
    this.rootView = rootView;
    this.titleCont = titleCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectServiceLocationDialogTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the attach step in the other overload is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectServiceLocationDialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root, and the separate attach step below adds
    // it to parent only when asked.
    View root = inflater.inflate(R.layout.select_service_location_dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectServiceLocationDialogTitleBinding bind(@NonNull View rootView) {
    // There are no findViewById calls here, so this explicit check is the only path to a
    // NullPointerException, and its message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout titleCont = (LinearLayout) rootView;

    return new SelectServiceLocationDialogTitleBinding((LinearLayout) rootView, titleCont);
  }
}
