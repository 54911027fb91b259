/*
 * Binds the edit_varies_settings_cell layout, a LinearLayout root with a title TextView and a
 * description TextView. Both inflate methods feed the new root to bind. bind finds the two labels
 * by id and returns the binding only when both exist.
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

public final class EditVariesSettingsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView variesDescription;

  @NonNull
  public final TextView variesTitle;

  private EditVariesSettingsCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView variesDescription, @NonNull TextView variesTitle) {
    this.rootView = rootView;
    this.variesDescription = variesDescription;
    this.variesTitle = variesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditVariesSettingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditVariesSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from it without attaching it, and
    // addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.edit_varies_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditVariesSettingsCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // varies_description is looked up before varies_title, so if both are missing the exception
    // names varies_description.
    missingId: {
      id = R.id.varies_description;
      TextView variesDescription = rootView.findViewById(id);
      if (variesDescription == null) {
        break missingId;
      }

      id = R.id.varies_title;
      TextView variesTitle = rootView.findViewById(id);
      if (variesTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though both
      // labels were found.
      return new EditVariesSettingsCellBinding((LinearLayout) rootView, variesDescription,
          variesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
