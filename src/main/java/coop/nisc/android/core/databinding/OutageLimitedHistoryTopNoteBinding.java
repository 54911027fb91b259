/*
 * Builds a wrapper around the inflated root of speed-test-free layout
 * outage_limited_history_top_note: both inflate forms inflate the layout, optionally add it to a
 * parent, then pass the root to bind, which checks and stores it for getRoot.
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

/**
 * References no child views and only wraps the LinearLayout root of
 * outage_limited_history_top_note, the note above a limited outage history.
 */
public final class OutageLimitedHistoryTopNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private OutageLimitedHistoryTopNoteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutageLimitedHistoryTopNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutageLimitedHistoryTopNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root instead of the parent, which
    // bind needs; a set attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.outage_limited_history_top_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutageLimitedHistoryTopNoteBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at runtime, so a null view is rejected here rather
    // than stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OutageLimitedHistoryTopNoteBinding((LinearLayout) rootView);
  }
}
