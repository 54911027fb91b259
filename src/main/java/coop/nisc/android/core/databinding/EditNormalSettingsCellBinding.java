/*
 * Binds the edit_normal_settings_cell layout to typed fields: a contact TextView, the app's own
 * CustomSwitch and a Guideline, all under a ConstraintLayout root. Inflating and binding follow
 * one path, because both inflate overloads hand the new root to bind. bind looks the children up
 * by id in declared order and returns only when none is missing.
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
import coop.nisc.android.core.ui.widget.CustomSwitch;

public final class EditNormalSettingsCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final CustomSwitch contactSwitch;

  @NonNull
  public final Guideline guideline;

  private EditNormalSettingsCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contact, @NonNull CustomSwitch contactSwitch,
      @NonNull Guideline guideline) {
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
  public static EditNormalSettingsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditNormalSettingsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the root is inflated detached and uses parent only
    // for its layout params. It is then added by addView if asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.edit_normal_settings_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditNormalSettingsCellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_switch;
      // findViewById infers CustomSwitch here, so a view with this id of another type fails with a
      // ClassCastException rather than reaching the null check.
      CustomSwitch contactSwitch = rootView.findViewById(id);
      if (contactSwitch == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; it runs only after all three children have been
      // found.
      return new EditNormalSettingsCellBinding((ConstraintLayout) rootView, contact, contactSwitch,
          guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
