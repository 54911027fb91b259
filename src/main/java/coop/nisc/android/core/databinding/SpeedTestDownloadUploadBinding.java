/*
 * Builds a wrapper around the inflated root of speed_test_download_upload: each inflate form
 * inflates the layout, adds it to a parent only on request, and passes the root to bind, which
 * checks and keeps it for getRoot.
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
 * References no child views and only wraps the LinearLayout root of speed_test_download_upload,
 * the download and upload card of the speed test.
 */
public final class SpeedTestDownloadUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SpeedTestDownloadUploadBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeedTestDownloadUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpeedTestDownloadUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than the parent; the manual
    // addView below needs a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.speed_test_download_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpeedTestDownloadUploadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with a ClassCastException.
    return new SpeedTestDownloadUploadBinding((LinearLayout) rootView);
  }
}
