/*
 * Exposes the contact_details LinearLayout, the foreground ConstraintLayout and the
 * new_address_text TextView of the new_email_button_list_item layout, whose root is itself a
 * ConstraintLayout. bind is the only place where these views are resolved. The inflate overloads
 * just create the view tree, add it to a parent on request and then delegate to bind. A binding
 * object is produced only when all three views exist.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NewEmailButtonListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contactDetails;

  @NonNull
  public final ConstraintLayout foreground;

  @NonNull
  public final TextView newAddressText;

  private NewEmailButtonListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contactDetails, @NonNull ConstraintLayout foreground,
      @NonNull TextView newAddressText) {
    this.rootView = rootView;
    this.contactDetails = contactDetails;
    this.foreground = foreground;
    this.newAddressText = newAddressText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewEmailButtonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewEmailButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_email_button_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewEmailButtonListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order contact_details, foreground, new_address_text, and id holds the
    // last attempted ID. The thrown message therefore names the first view that is absent, for
    // example foreground when contact_details resolves but foreground does not.
    missingId: {
      id = R.id.contact_details;
      LinearLayout contactDetails = rootView.findViewById(id);
      if (contactDetails == null) {
        break missingId;
      }

      id = R.id.foreground;
      ConstraintLayout foreground = rootView.findViewById(id);
      if (foreground == null) {
        break missingId;
      }

      id = R.id.new_address_text;
      TextView newAddressText = rootView.findViewById(id);
      if (newAddressText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws a ClassCastException if the layout root has any
      // other type.
      return new NewEmailButtonListItemBinding((ConstraintLayout) rootView, contactDetails,
          foreground, newAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
