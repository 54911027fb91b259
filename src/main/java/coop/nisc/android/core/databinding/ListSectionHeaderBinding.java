/*
 * Wraps the list_section_header layout, whose root is a single TextView that also serves as the
 * section title field. New copies come from inflate, which attaches them to a parent only when
 * asked, and existing views are wrapped by bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ListSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listSectionTitle;

  private ListSectionHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView listSectionTitle) {
    this.rootView = rootView;
    this.listSectionTitle = listSectionTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so that parent only supplies layout params. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.list_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSectionHeaderBinding bind(@NonNull View rootView) {
    // The explicit check gives a clear message for a null view before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title itself, so rootView and listSectionTitle hold the same TextView. A
    // view of another type throws ClassCastException.
    TextView listSectionTitle = (TextView) rootView;

    return new ListSectionHeaderBinding((TextView) rootView, listSectionTitle);
  }
}
