/*
 * Holds typed references to the views of the manage_notifications_advanced_cell layout so callers
 * can use them without looking each one up. Both inflate overloads end in bind, and bind also
 * works on a view tree that was inflated elsewhere. bind checks that every required child exists
 * and throws a NullPointerException naming the first missing id, so any binding it returns has all
 * its fields set. The root LinearLayout is stored twice: privately for getRoot and publicly as
 * holder.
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

public final class ManageNotificationsAdvancedCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final LinearLayout holder;

  @NonNull
  public final TextView notificationDescription;

  @NonNull
  public final TextView notificationTitle;

  private ManageNotificationsAdvancedCellBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holder, @NonNull TextView notificationDescription,
      @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.holder = holder;
    this.notificationDescription = notificationDescription;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationsAdvancedCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationsAdvancedCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from a
    // non-null parent; the view is then added to the parent by hand, and only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.manage_notifications_advanced_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNotificationsAdvancedCellBinding bind(@NonNull View rootView) {
    LinearLayout holder = (LinearLayout) rootView;

    int id;
    // id is set before each lookup so that after a break out of this labelled block it still holds
    // the id that was not found. For example, if both text views are absent, the message names
    // notification_description because that id is checked first.
    missingId: {
      id = R.id.notification_description;
      TextView notificationDescription = rootView.findViewById(id);
      if (notificationDescription == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = rootView.findViewById(id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new ManageNotificationsAdvancedCellBinding((LinearLayout) rootView, holder,
          notificationDescription, notificationTitle);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
