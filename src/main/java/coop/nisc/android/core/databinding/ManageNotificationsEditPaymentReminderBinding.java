/*
 * Gives typed access to the views of the manage_notifications_edit_payment_reminder layout, whose
 * root is a ContentEmptyProgressView. The inflate overloads inflate the layout and hand the root
 * to bind. bind can also take an existing tree. It looks up nine children by id in a fixed order
 * and stops at the first one that is missing. The root is exposed twice, through getRoot and as
 * messengerDataLoadingIndicator, so state set through either reference applies to the same view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class ManageNotificationsEditPaymentReminderBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind requires it to be a
   * ContentEmptyProgressView.
   */
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final TextView accountDescription;

  @NonNull
  public final CardView accountDescriptionLayout;

  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final CustomButton continueBtn;

  @NonNull
  public final TextView daysBeforeText;

  /**
   * Not a separate child: bind assigns the root view itself here, so this and getRoot return the
   * same object.
   */
  @NonNull
  public final ContentEmptyProgressView messengerDataLoadingIndicator;

  @NonNull
  public final Spinner reminderDaysSpinner;

  @NonNull
  public final ConstraintLayout spinnerContainer;

  @NonNull
  public final TextView spinnerHeader;

  @NonNull
  public final CardView spinnerLayout;

  private ManageNotificationsEditPaymentReminderBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull TextView accountDescription, @NonNull CardView accountDescriptionLayout,
      @NonNull TextView accountHeader, @NonNull CustomButton continueBtn,
      @NonNull TextView daysBeforeText,
      @NonNull ContentEmptyProgressView messengerDataLoadingIndicator,
      @NonNull Spinner reminderDaysSpinner, @NonNull ConstraintLayout spinnerContainer,
      @NonNull TextView spinnerHeader, @NonNull CardView spinnerLayout) {
    this.rootView = rootView;
    this.accountDescription = accountDescription;
    this.accountDescriptionLayout = accountDescriptionLayout;
    this.accountHeader = accountHeader;
    this.continueBtn = continueBtn;
    this.daysBeforeText = daysBeforeText;
    this.messengerDataLoadingIndicator = messengerDataLoadingIndicator;
    this.reminderDaysSpinner = reminderDaysSpinner;
    this.spinnerContainer = spinnerContainer;
    this.spinnerHeader = spinnerHeader;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageNotificationsEditPaymentReminderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageNotificationsEditPaymentReminderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given. The parent is used only for layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.manage_notifications_edit_payment_reminder, parent, false);
    // The one-argument overload passes a null parent with false, so this branch is skipped for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageNotificationsEditPaymentReminderBinding bind(@NonNull View rootView) {

    int id;
    // Each lookup stores its id first, so a break from this block leaves id pointing at the view
    // that was not found. The thrown message therefore names exactly one id, the earliest missing
    // one in this order.
    missingId: {
      id = R.id.account_description;
      TextView accountDescription = rootView.findViewById(id);
      if (accountDescription == null) {
        break missingId;
      }

      id = R.id.account_description_layout;
      CardView accountDescriptionLayout = rootView.findViewById(id);
      if (accountDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.account_header;
      TextView accountHeader = rootView.findViewById(id);
      if (accountHeader == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CustomButton continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.days_before_text;
      TextView daysBeforeText = rootView.findViewById(id);
      if (daysBeforeText == null) {
        break missingId;
      }

      // No findViewById and no id check: the root is cast directly, so this step cannot break out
      // of the block. A root of another type fails here with a ClassCastException, not with the
      // missing-view message.
      ContentEmptyProgressView messengerDataLoadingIndicator = (ContentEmptyProgressView) rootView;

      id = R.id.reminder_days_spinner;
      Spinner reminderDaysSpinner = rootView.findViewById(id);
      if (reminderDaysSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      ConstraintLayout spinnerContainer = rootView.findViewById(id);
      if (spinnerContainer == null) {
        break missingId;
      }

      id = R.id.spinner_header;
      TextView spinnerHeader = rootView.findViewById(id);
      if (spinnerHeader == null) {
        break missingId;
      }

      id = R.id.spinner_layout;
      CardView spinnerLayout = rootView.findViewById(id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // The root is cast again for the private field; the cast succeeds because it already passed
      // the cast above.
      return new ManageNotificationsEditPaymentReminderBinding((ContentEmptyProgressView) rootView,
          accountDescription, accountDescriptionLayout, accountHeader, continueBtn, daysBeforeText,
          messengerDataLoadingIndicator, reminderDaysSpinner, spinnerContainer, spinnerHeader,
          spinnerLayout);
    }
    // Reached only through a break; id then holds the first missing view's id, and getResourceName
    // makes it readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
