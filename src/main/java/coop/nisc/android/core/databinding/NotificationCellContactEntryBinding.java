/*
 * Binds the notification_cell_contact_entry layout, exposing contact and identifier TextViews, a
 * divider View and holder, with a ConstraintLayout root. Unlike the other fields, holder is not
 * looked up: bind assigns the root view itself, so holder and getRoot return the same object.
 * Views are resolved only in bind, which the inflate overloads call after building the tree.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NotificationCellContactEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final TextView identifier;

  private NotificationCellContactEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contact, @NonNull View divider, @NonNull ConstraintLayout holder,
      @NonNull TextView identifier) {
    this.rootView = rootView;
    this.contact = contact;
    this.divider = divider;
    this.holder = holder;
    this.identifier = identifier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCellContactEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCellContactEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because parent is dereferenced in addView.
    View root = inflater.inflate(R.layout.notification_cell_contact_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCellContactEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order contact, divider, identifier. A null at any of them leaves the block
    // with id naming that view.
    missingId: {
      id = R.id.contact;
      TextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // No lookup happens for holder, so id is not changed here and holder can never be reported
      // as missing. The cast fails with a ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout holder = (ConstraintLayout) rootView;

      id = R.id.identifier;
      TextView identifier = rootView.findViewById(id);
      if (identifier == null) {
        break missingId;
      }

      return new NotificationCellContactEntryBinding((ConstraintLayout) rootView, contact, divider,
          holder, identifier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
