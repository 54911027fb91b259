/*
 * Inflates or binds the form_control_price layout and stores typed references to the root
 * LinearLayout, a container, a label, a requiredErrorMessage TextView and a CurrencyField named
 * value. Inflation always goes through bind. bind finds each child by id in order and throws
 * NullPointerException with the first missing id's name, so all fields of a returned binding are
 * non-null.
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
import coop.nisc.android.core.ui.widget.CurrencyField;

public final class FormControlPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView requiredErrorMessage;

  @NonNull
  public final CurrencyField value;

  private FormControlPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView label, @NonNull TextView requiredErrorMessage,
      @NonNull CurrencyField value) {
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
  public static FormControlPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormControlPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated root comes back instead of the parent, so bind
    // can cast it; the parent only lends layout parameters.
    View root = inflater.inflate(R.layout.form_control_price, parent, false);
    // parent must not be null when attachToParent is true, or this call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormControlPriceBinding bind(@NonNull View rootView) {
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
      // The view with id value must be a CurrencyField or a subclass, otherwise the implicit cast
      // on assignment throws ClassCastException.
      CurrencyField value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // Casting the root requires the layout to start with a LinearLayout.
      return new FormControlPriceBinding((LinearLayout) rootView, container, label,
          requiredErrorMessage, value);
    }
    // Converts the id where the lookup stopped into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
