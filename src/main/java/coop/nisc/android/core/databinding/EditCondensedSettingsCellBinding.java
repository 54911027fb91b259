/*
 * Binds the views of the edit_condensed_settings_cell layout to typed final fields: a contact
 * label, a platform Switch and a Guideline under a ConstraintLayout root. Both inflate methods end
 * in bind, and bind can also take a root inflated elsewhere. bind finds each child by id in a
 * fixed order and builds the instance only once all three are present, so no public field is ever
 * null.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class EditCondensedSettingsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final Switch contactSwitch;

  @NonNull
  public final Guideline guideline;

  private EditCondensedSettingsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contact, @NonNull Switch contactSwitch, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.contact = contact;
    this.contactSwitch = contactSwitch;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCondensedSettingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCondensedSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params, and attaching
    // is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_condensed_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCondensedSettingsCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A failed lookup breaks out here with id left on that view, so only the first missing view is
    // named; for example, a layout lacking contact_switch throws with its
    // package:id/contact_switch name.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_switch;
      Switch contactSwitch = rootView.findViewById(id);
      if (contactSwitch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      return new EditCondensedSettingsCellBinding((ConstraintLayout) rootView, contact,
          contactSwitch, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
