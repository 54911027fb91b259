/*
 * Inflates or binds the form_control_radio_group layout and keeps typed references to its root
 * LinearLayout and to container, label, radioButtonContainer and requiredErrorMessageMulti. Both
 * inflate overloads end in bind. bind resolves the four children in a fixed order; at the first id
 * it cannot find, it throws NullPointerException naming that id, so a returned binding always has
 * every view set.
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

public final class FormControlRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout radioButtonContainer;

  @NonNull
  public final TextView requiredErrorMessageMulti;

  private FormControlRadioGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView label,
      @NonNull LinearLayout radioButtonContainer,
      @NonNull TextView requiredErrorMessageMulti) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.radioButtonContainer = radioButtonContainer;
    this.requiredErrorMessageMulti = requiredErrorMessageMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormControlRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither given parent layout parameters nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormControlRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it supply layout parameters while returning
    // the inflated root, which bind casts.
    View root = inflater.inflate(R.layout.form_control_radio_group, parent, false);
    // With attachToParent true, parent has to be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormControlRadioGroupBinding bind(@NonNull View rootView) {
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

      // radioButtonContainer is looked up before the error message, so if both ids are absent, the
      // exception names radio_button_container.
      id = R.id.radio_button_container;
      LinearLayout radioButtonContainer = rootView.findViewById(id);
      if (radioButtonContainer == null) {
        break missingId;
      }

      id = R.id.required_error_message_multi;
      TextView requiredErrorMessageMulti = rootView.findViewById(id);
      if (requiredErrorMessageMulti == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new FormControlRadioGroupBinding((LinearLayout) rootView, container, label,
          radioButtonContainer, requiredErrorMessageMulti);
    }
    // The id that stopped the lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
