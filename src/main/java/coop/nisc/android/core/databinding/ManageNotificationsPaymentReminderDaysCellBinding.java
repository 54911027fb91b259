/*
 * Wraps the manage_notifications_payment_reminder_days_cell layout, which consists of one TextView
 * at its root. inflate produces that view and passes it to bind. bind does not search for child
 * views; it casts the root and stores it in both the private root field and the public textView
 * field.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ManageNotificationsPaymentReminderDaysCellBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as the root, so text set here is what getRoot shows.
   */
  @NonNull
  public final TextView textView;

  private ManageNotificationsPaymentReminderDaysCellBinding(@NonNull TextView rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationsPaymentReminderDaysCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationsPaymentReminderDaysCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, supplies layout params; the view joins the parent only through
    // the addView below.
    View root = inflater.inflate(R.layout.manage_notifications_payment_reminder_days_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNotificationsPaymentReminderDaysCellBinding bind(@NonNull View rootView) {
    // An explicit null check is needed here because, unlike the other bind methods, nothing below
    // calls a method on rootView that would fail first. Without it, a null root would reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException; there is no id-based
    // error path in this method.
    TextView textView = (TextView) rootView;
    return new ManageNotificationsPaymentReminderDaysCellBinding((TextView) rootView, textView);
  }
}
