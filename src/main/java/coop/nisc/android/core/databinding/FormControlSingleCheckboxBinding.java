/*
 * Inflates or binds the form_control_single_checkbox layout and keeps typed references to its root
 * LinearLayout, a container, a requiredErrorMessage TextView and a CheckBox named value; unlike
 * most form controls here, it has no label lookup. Every inflate call finishes in bind. bind
 * checks the three ids in order and throws NullPointerException naming the first missing one, so
 * the fields of a returned object are never null.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FormControlSingleCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView requiredErrorMessage;

  @NonNull
  public final CheckBox value;

  private FormControlSingleCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView requiredErrorMessage,
      @NonNull CheckBox value) {
    this.rootView = rootView;
    this.container = container;
    this.requiredErrorMessage = requiredErrorMessage;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormControlSingleCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormControlSingleCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CheckBox layout's own root is returned to bind; the parent
    // still provides layout parameters.
    View root = inflater.inflate(R.layout.form_control_single_checkbox, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormControlSingleCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.required_error_message;
      TextView requiredErrorMessage = rootView.findViewById(id);
      if (requiredErrorMessage == null) {
        break missingId;
      }

      id = R.id.value;
      // A view with this id that is not a CheckBox makes the implicit cast on assignment throw
      // ClassCastException.
      CheckBox value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new FormControlSingleCheckboxBinding((LinearLayout) rootView, container,
          requiredErrorMessage, value);
    }
    // Gives the resource name of the id where the lookup stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
