/*
 * Holds typed references to the views of the track_issue_item layout, whose ConstraintLayout root
 * contains a guideline and two text views. Both inflate overloads end in bind, and so does any
 * caller that passes in a view tree it already has. bind looks up each child by id and builds the
 * object only when all three are found. Every field is final, so a binding keeps the views it was
 * built with.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class TrackIssueItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView identifier;

  @NonNull
  public final TextView value;

  private TrackIssueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideLine, @NonNull TextView identifier, @NonNull TextView value) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.identifier = identifier;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters and
    // the view is added at most once, in the next step; that step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.track_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackIssueItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alphabetically by id, and the first miss breaks out with id still set to it, so
    // a layout lacking both identifier and value reports identifier.
    missingId: {
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.identifier;
      TextView identifier = rootView.findViewById(id);
      if (identifier == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new TrackIssueItemBinding((ConstraintLayout) rootView, centerGuideLine, identifier,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
