/*
 * Binds the nisc_alert layout: a LinearLayout root holding an icon container RelativeLayout, an
 * ImageView, and three TextViews for title, detail and date. Callers go through inflate or bind.
 * The inflate path builds the tree, optionally adds it to a parent, then hands the root to bind.
 * bind looks up all five views and returns a binding only when every one is found. The field set
 * matches NiscNotificationBinding except that this binding has no cardRoot.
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

public final class NiscAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout alertIconContainer;

  @NonNull
  public final TextView niscNotificationDate;

  @NonNull
  public final TextView niscNotificationDetail;

  @NonNull
  public final ImageView niscNotificationIcon;

  @NonNull
  public final TextView niscNotificationTitle;

  private NiscAlertBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout alertIconContainer, @NonNull TextView niscNotificationDate,
      @NonNull TextView niscNotificationDetail, @NonNull ImageView niscNotificationIcon,
      @NonNull TextView niscNotificationTitle) {
    this.rootView = rootView;
    this.alertIconContainer = alertIconContainer;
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
  public static NiscAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NiscAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a non-null parent but attach set to false keeps the parent's layout
    // parameters on the root and returns the root itself, which is what bind expects. addView then
    // attaches the root when requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.nisc_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NiscAlertBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in field order. A null result breaks out with id still set to that
    // view's ID, so only the first absent view appears in the exception message.
    missingId: {
      id = R.id.alert_icon_container;
      RelativeLayout alertIconContainer = rootView.findViewById(id);
      if (alertIconContainer == null) {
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

      return new NiscAlertBinding((LinearLayout) rootView, alertIconContainer, niscNotificationDate,
          niscNotificationDetail, niscNotificationIcon, niscNotificationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
