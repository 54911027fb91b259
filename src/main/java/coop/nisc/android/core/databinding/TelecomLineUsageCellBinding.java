/*
 * Binds telecom_line_usage_cell, a ConstraintLayout root with two TextViews, line and usage.
 * inflate produces the tree and passes it to bind, which finds both children by id and throws if
 * either is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TelecomLineUsageCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView usage;

  private TelecomLineUsageCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView line,
      @NonNull TextView usage) {
    this.rootView = rootView;
    this.line = line;
    this.usage = usage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelecomLineUsageCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TelecomLineUsageCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.telecom_line_usage_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelecomLineUsageCellBinding bind(@NonNull View rootView) {
    int id;
    // Checks run line first, then usage. id holds the last id tried, so if both are absent the
    // exception names line and usage is never looked up.
    missingId: {
      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.usage;
      TextView usage = rootView.findViewById(id);
      if (usage == null) {
        break missingId;
      }

      // The root is cast only once both children exist. findViewById also matches the root itself,
      // so a root carrying one of these ids would satisfy that lookup.
      return new TelecomLineUsageCellBinding((ConstraintLayout) rootView, line, usage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
