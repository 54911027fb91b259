/*
 * Binds the registered contact list item layout, a ConstraintLayout root under which bind finds a
 * RelativeLayout background, a ConstraintLayout foreground, a LinearLayout of contact details, a
 * contact id TextView and a delete icon. inflate produces the tree, and bind resolves the five ids
 * in order and stores them in final fields through the private constructor, or throws a
 * NullPointerException naming the first absent id. The root and foreground share the
 * ConstraintLayout type but are separate fields: foreground comes from a lookup by id, while the
 * root is the view passed in.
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

public final class RegisteredContactListItemBinding implements ViewBinding {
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

  /**
   * Only bind reaches this, after all five lookups have returned non-null; nothing is checked
   * again here.
   */
  private RegisteredContactListItemBinding(@NonNull ConstraintLayout rootView,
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
  public static RegisteredContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisteredContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root for bind; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.registered_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisteredContactListItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.background;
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

      // delete_icon and foreground are also ids used by the account list item binding, but the
      // lookup searches only this root's tree, so each binding finds its own views.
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

      return new RegisteredContactListItemBinding((ConstraintLayout) rootView, background,
          contactDetails, contactId, deleteIcon, foreground);
    }
    // Resolves the failing id's name for the message, for example one ending in id/contact_id if
    // that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
