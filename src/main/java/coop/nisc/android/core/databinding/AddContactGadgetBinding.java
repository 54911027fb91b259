/*
 * Binds a contact gadget layout with a ConstraintLayout root and four required children: an icon
 * frame, two images and a type label. bind resolves them by ID in a fixed order and throws at the
 * first one missing, so later IDs are not checked; the root is cast only after all lookups
 * succeed.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

@SuppressWarnings("UnusedDeclaration")
public final class AddContactGadgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout contactIcon;

  @NonNull
  public final ImageView contactIconBackground;

  @NonNull
  public final ImageView contactIconImage;

  @NonNull
  public final TextView contactType;

  private AddContactGadgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout contactIcon, @NonNull ImageView contactIconBackground,
      @NonNull ImageView contactIconImage, @NonNull TextView contactType) {
    this.rootView = rootView;
    this.contactIcon = contactIcon;
    this.contactIconBackground = contactIconBackground;
    this.contactIconImage = contactIconImage;
    this.contactType = contactType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddContactGadgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddContactGadgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately means the root is built with parent's
    // layout parameters whether or not it is attached.
    View root = inflater.inflate(R.layout.add_contact_gadget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddContactGadgetBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so on failure id is the first missing one; for
    // example, with contact_icon present and contact_icon_background absent, the exception names
    // contact_icon_background and the last two lookups never run.
    missingId: {
      id = R.id.contact_icon;
      FrameLayout contactIcon = rootView.findViewById(id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_icon_background;
      ImageView contactIconBackground = rootView.findViewById(id);
      if (contactIconBackground == null) {
        break missingId;
      }

      id = R.id.contact_icon_image;
      ImageView contactIconImage = rootView.findViewById(id);
      if (contactIconImage == null) {
        break missingId;
      }

      id = R.id.contact_type;
      TextView contactType = rootView.findViewById(id);
      if (contactType == null) {
        break missingId;
      }

      // Casting here means a root that is not a ConstraintLayout passes every lookup and then
      // throws ClassCastException instead of the missing-view error.
      return new AddContactGadgetBinding((ConstraintLayout) rootView, contactIcon,
          contactIconBackground, contactIconImage, contactType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
