/*
 * Inflates or binds the form_control_date_time layout and keeps typed references to its root
 * LinearLayout and to four child views: container, label, requiredErrorMessage and value. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so every field of a returned object is
 * set.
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

public final class FormControlDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView requiredErrorMessage;

  @NonNull
  public final TextView value;

  private FormControlDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView label,
      @NonNull TextView requiredErrorMessage, @NonNull TextView value) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.requiredErrorMessage = requiredErrorMessage;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormControlDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout parameters from a parent and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormControlDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false returns the inflated root
    // rather than the parent, and bind needs that root; attaching is done separately below.
    View root = inflater.inflate(R.layout.form_control_date_time, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormControlDateTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.required_error_message;
      TextView requiredErrorMessage = rootView.findViewById(id);
      if (requiredErrorMessage == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FormControlDateTimeBinding((LinearLayout) rootView, container, label,
          requiredErrorMessage, value);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
