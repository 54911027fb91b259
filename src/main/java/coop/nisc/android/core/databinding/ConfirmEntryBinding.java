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

/**
 * A view binding for Android layout resources, allowing direct reference to view hierarchy elements
 * without using findViewById.
 */
public final class ConfirmEntryBinding implements ViewBinding {
  /**
   * The root view of the layout. For {@code <include>} tags, this is the root view of the included
   * layout. For {@code <merge>} tags, this is the parent of the inflated views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView entry;

  @NonNull
  public final TextView label;

  private ConfirmEntryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView entry, @NonNull TextView label) {
    this.rootView = rootView;
    this.divider = divider;
    this.entry = entry;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; adding happens below. So the return value is this
    // layout's root, not parent. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.confirm_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmEntryBinding bind(@NonNull View rootView) {
    int id;
    // Checked in field order. The first absent id ends the block and is named in the exception.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.entry;
      // A view with this id that is not a TextView fails with ClassCastException here. It is not
      // reported as missing.
      TextView entry = rootView.findViewById(id);
      if (entry == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      return new ConfirmEntryBinding((ConstraintLayout) rootView, divider, entry, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
