/*
 * Binds the notification_menu_layout, whose FrameLayout root contains a count TextView and a count
 * holder FrameLayout. notificationMenuHolder is the root view itself rather than a looked-up
 * child, so it and getRoot return the same object. bind checks the two looked-up views in order
 * and throws with the resource name of the first one that is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NotificationMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView notificationCount;

  @NonNull
  public final FrameLayout notificationCountHolder;

  @NonNull
  public final FrameLayout notificationMenuHolder;

  private NotificationMenuLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationCount, @NonNull FrameLayout notificationCountHolder,
      @NonNull FrameLayout notificationMenuHolder) {
    this.rootView = rootView;
    this.notificationCount = notificationCount;
    this.notificationCountHolder = notificationCountHolder;
    this.notificationMenuHolder = notificationMenuHolder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMenuLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only notification_count and notification_count_holder are searched for. If
    // notification_count is absent, id stays R.id.notification_count and that name is reported,
    // whether or not the holder exists.
    missingId: {
      id = R.id.notification_count;
      TextView notificationCount = rootView.findViewById(id);
      if (notificationCount == null) {
        break missingId;
      }

      id = R.id.notification_count_holder;
      FrameLayout notificationCountHolder = rootView.findViewById(id);
      if (notificationCountHolder == null) {
        break missingId;
      }

      // The menu holder is taken from the root by a cast with no ID check, so a root of any other
      // type fails here with a ClassCastException.
      FrameLayout notificationMenuHolder = (FrameLayout) rootView;

      return new NotificationMenuLayoutBinding((FrameLayout) rootView, notificationCount,
          notificationCountHolder, notificationMenuHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
