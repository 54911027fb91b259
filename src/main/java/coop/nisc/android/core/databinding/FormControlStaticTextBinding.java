/*
 * Inflates or binds the form_control_static_text layout and keeps typed references to its root
 * LinearLayout plus container, label, requiredErrorMessageMulti and selectBoxContainer. These are
 * the same four child ids and types that FormControlMultiSelectBinding binds, taken from this
 * layout. The inflate overloads lead to bind. bind fetches the children in declaration order and
 * throws NullPointerException naming the first absent id, so a built binding holds no null views.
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

public final class FormControlStaticTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView requiredErrorMessageMulti;

  @NonNull
  public final LinearLayout selectBoxContainer;

  private FormControlStaticTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView label,
      @NonNull TextView requiredErrorMessageMulti, @NonNull LinearLayout selectBoxContainer) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
    this.requiredErrorMessageMulti = requiredErrorMessageMulti;
    this.selectBoxContainer = selectBoxContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormControlStaticTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormControlStaticTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated root is returned instead of the parent, which bind
    // needs for its cast; the parent still shapes the layout parameters.
    View root = inflater.inflate(R.layout.form_control_static_text, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormControlStaticTextBinding bind(@NonNull View rootView) {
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

      // The error message view uses the required_error_message_multi id in this layout.
      id = R.id.required_error_message_multi;
      TextView requiredErrorMessageMulti = rootView.findViewById(id);
      if (requiredErrorMessageMulti == null) {
        break missingId;
      }

      id = R.id.select_box_container;
      LinearLayout selectBoxContainer = rootView.findViewById(id);
      if (selectBoxContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FormControlStaticTextBinding((LinearLayout) rootView, container, label,
          requiredErrorMessageMulti, selectBoxContainer);
    }
    // Looks up the readable resource name of the id that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
