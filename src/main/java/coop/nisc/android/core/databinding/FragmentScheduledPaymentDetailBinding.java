/*
 * Binds fragment_scheduled_payment_detail, a RelativeLayout root with two TextView labels, a
 * cancel button, a CardView and a ListView. Both inflate overloads end in bind, which checks five
 * ids in order. It either returns a binding holding all of them or throws a NullPointerException
 * naming the first missing id, so no partial binding is returned.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentScheduledPaymentDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountsLabel;

  @NonNull
  public final CustomButton cancelBtn;

  @NonNull
  public final CardView scheduledPaymentDetailsCard;

  @NonNull
  public final ListView scheduledPaymentDetailsList;

  @NonNull
  public final TextView scheduledPaymentsLabel;

  private FragmentScheduledPaymentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountsLabel, @NonNull CustomButton cancelBtn,
      @NonNull CardView scheduledPaymentDetailsCard,
      @NonNull ListView scheduledPaymentDetailsList, @NonNull TextView scheduledPaymentsLabel) {
    this.rootView = rootView;
    this.accountsLabel = accountsLabel;
    this.cancelBtn = cancelBtn;
    this.scheduledPaymentDetailsCard = scheduledPaymentDetailsCard;
    this.scheduledPaymentDetailsList = scheduledPaymentDetailsList;
    this.scheduledPaymentsLabel = scheduledPaymentsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduledPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, and no container layout params are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation so the value passed to bind is the inflated root, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Setting id before each findViewById keeps it equal to the id being checked, which the
      // error path reports. If scheduled_payment_details_card is absent, id equals
      // R.id.scheduled_payment_details_card and the last two lookups never run.
      id = R.id.accounts_label;
      TextView accountsLabel = rootView.findViewById(id);
      if (accountsLabel == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      CustomButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_details_card;
      CardView scheduledPaymentDetailsCard = rootView.findViewById(id);
      if (scheduledPaymentDetailsCard == null) {
        break missingId;
      }

      id = R.id.scheduled_payment_details_list;
      ListView scheduledPaymentDetailsList = rootView.findViewById(id);
      if (scheduledPaymentDetailsList == null) {
        break missingId;
      }

      id = R.id.scheduled_payments_label;
      TextView scheduledPaymentsLabel = rootView.findViewById(id);
      if (scheduledPaymentsLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new FragmentScheduledPaymentDetailBinding((RelativeLayout) rootView, accountsLabel,
          cancelBtn, scheduledPaymentDetailsCard, scheduledPaymentDetailsList,
          scheduledPaymentsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
