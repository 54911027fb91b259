/*
 * Binds a layout whose root is a single LinearLayout, so building the binding needs no child
 * lookups, only a null check and a cast of the root. Both inflate overloads end in bind, which is
 * the only caller of the private constructor.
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

@SuppressWarnings("UnusedDeclaration")
public final class ActivitySinglepaneEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  private ActivitySinglepaneEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySinglepaneEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySinglepaneEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters only, and the explicit
    // addView attaches afterwards, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_singlepane_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySinglepaneEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A null root has already failed above with a NullPointerException naming rootView, and a root
    // of any other type throws ClassCastException here; rootContainer is the same object as
    // rootView.
    LinearLayout rootContainer = (LinearLayout) rootView;

    return new ActivitySinglepaneEmptyBinding((LinearLayout) rootView, rootContainer);
  }
}
