/*
 * Binds the nisc_notification layout, whose LinearLayout root holds a card_root LinearLayout, an
 * icon container, an icon ImageView, and title, detail and date TextViews. Both inflate overloads
 * end in bind, and bind can also be called on an existing view tree. Either way the six IDs are
 * checked in a fixed order, and the binding is created only after all of them resolve. Fields are
 * final and set once in the private constructor, so a binding always refers to the tree it was
 * bound to.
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
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class NiscNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alertIconContainer;

  /**
   * cardRoot is looked up by ID and held separately from rootView, which is what getRoot returns.
   */
  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final TextView niscNotificationDate;

  @NonNull
  public final TextView niscNotificationDetail;

  @NonNull
  public final ImageView niscNotificationIcon;

  @NonNull
  public final TextView niscNotificationTitle;

  private NiscNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alertIconContainer, @NonNull LinearLayout cardRoot,
      @NonNull TextView niscNotificationDate, @NonNull TextView niscNotificationDetail,
      @NonNull ImageView niscNotificationIcon, @NonNull TextView niscNotificationTitle) {
    this.rootView = rootView;
    this.alertIconContainer = alertIconContainer;
    this.cardRoot = cardRoot;
    this.niscNotificationDate = niscNotificationDate;
    this.niscNotificationDetail = niscNotificationDetail;
    this.niscNotificationIcon = niscNotificationIcon;
    this.niscNotificationTitle = niscNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NiscNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiscNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. Attaching happens afterwards via addView,
    // so the inflater returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.nisc_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiscNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if alert_icon_container and card_root resolve but nisc_notification_date does not,
    // the break leaves id equal to R.id.nisc_notification_date. getResourceName then turns that ID
    // into the name shown in the NullPointerException.
    missingId: {
      id = R.id.alert_icon_container;
      RelativeLayout alertIconContainer = rootView.findViewById(id);
      if (alertIconContainer == null) {
        break missingId;
      }

      id = R.id.card_root;
      LinearLayout cardRoot = rootView.findViewById(id);
      if (cardRoot == null) {
        break missingId;
      }

      id = R.id.nisc_notification_date;
      TextView niscNotificationDate = rootView.findViewById(id);
      if (niscNotificationDate == null) {
        break missingId;
      }

      id = R.id.nisc_notification_detail;
      TextView niscNotificationDetail = rootView.findViewById(id);
      if (niscNotificationDetail == null) {
        break missingId;
      }

      id = R.id.nisc_notification_icon;
      ImageView niscNotificationIcon = rootView.findViewById(id);
      if (niscNotificationIcon == null) {
        break missingId;
      }

      id = R.id.nisc_notification_title;
      TextView niscNotificationTitle = rootView.findViewById(id);
      if (niscNotificationTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout fails with a ClassCastException when the root is any
      // other view type.
      return new NiscNotificationBinding((LinearLayout) rootView, alertIconContainer, cardRoot,
          niscNotificationDate, niscNotificationDetail, niscNotificationIcon,
          niscNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
