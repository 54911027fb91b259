/*
 * Binds the email_list_item layout: a ConstraintLayout root with a RelativeLayout background, a
 * ConstraintLayout foreground, a contact details layout, a contact id label and a delete icon. The
 * fields expose background and foreground as separate views. bind requires all five children
 * before it builds the binding and reports the first absent id otherwise.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class EmailListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final LinearLayout contactDetails;

  @NonNull
  public final TextView contactId;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout foreground;

  private EmailListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout background, @NonNull LinearLayout contactDetails,
      @NonNull TextView contactId, @NonNull ImageView deleteIcon,
      @NonNull ConstraintLayout foreground) {
    this.rootView = rootView;
    this.background = background;
    this.contactDetails = contactDetails;
    this.contactId = contactId;
    this.deleteIcon = deleteIcon;
    this.foreground = foreground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent used only for its layout params, so
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.email_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailListItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Checks run in the order background, contact_details, contact_id, delete_icon, foreground.
    // For example, with delete_icon absent the first three pass, id is left at R.id.delete_icon,
    // and the message names it even if foreground is also missing.
    missingId: {
      id = R.id.background;
      // The variable type sets the cast, so a view with id background that is not a RelativeLayout
      // throws ClassCastException here instead of reaching the null check.
      RelativeLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.contact_details;
      LinearLayout contactDetails = rootView.findViewById(id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.contact_id;
      TextView contactId = rootView.findViewById(id);
      if (contactId == null) {
        break missingId;
      }

      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.foreground;
      ConstraintLayout foreground = rootView.findViewById(id);
      if (foreground == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups pass.
      return new EmailListItemBinding((ConstraintLayout) rootView, background, contactDetails,
          contactId, deleteIcon, foreground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
