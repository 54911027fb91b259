/*
 * Inflates or binds the form_control_text_box layout and keeps typed references to its root
 * LinearLayout and to container, label, requiredErrorMessage and an EditText named value. Both
 * inflate overloads route into bind. bind finds each child by id in a set order and throws
 * NullPointerException naming the first id that is absent, so an object is only created when all
 * four children exist.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FormControlTextBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView requiredErrorMessage;

  @NonNull
  public final EditText value;

  private FormControlTextBoxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView label,
      @NonNull TextView requiredErrorMessage, @NonNull EditText value) {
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
  public static FormControlTextBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormControlTextBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters, but attachToRoot false makes inflate return the
    // LinearLayout root, which bind needs.
    View root = inflater.inflate(R.layout.form_control_text_box, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormControlTextBoxBinding bind(@NonNull View rootView) {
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
      // A value view that is not an EditText, or a subclass of one, throws ClassCastException on
      // this assignment.
      EditText value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new FormControlTextBoxBinding((LinearLayout) rootView, container, label,
          requiredErrorMessage, value);
    }
    // Turns the id that stopped the lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
