/*
 * Binds the edit_settings_save_button_cell layout, a LinearLayout root holding a single
 * CustomButton. With only one child, bind checks it directly instead of using a labeled block. It
 * throws a NullPointerException naming save_contacts_button when that lookup returns null.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class EditSettingsSaveButtonCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton saveContactsButton;

  private EditSettingsSaveButtonCellBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton saveContactsButton) {
    this.rootView = rootView;
    this.saveContactsButton = saveContactsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditSettingsSaveButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditSettingsSaveButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for layout params, and attaching is
    // done by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_settings_save_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditSettingsSaveButtonCellBinding bind(@NonNull View rootView) {
    CustomButton saveContactsButton = rootView.findViewById(R.id.save_contacts_button);
    if (saveContactsButton == null) {
      String missingId = rootView.getResources().getResourceName(R.id.save_contacts_button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs a LinearLayout root, and any other root type throws ClassCastException here
    // after the button was found.
    return new EditSettingsSaveButtonCellBinding((LinearLayout) rootView, saveContactsButton);
  }
}
