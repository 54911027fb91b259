/*
 * Gives typed, null-checked access to the views of the fragment_account_overview layout. Either
 * inflate overload builds the tree from that layout and passes it to bind. bind looks up seven
 * child ids in a fixed order and only then calls the private constructor, and it can also wrap a
 * tree inflated elsewhere. All fields are final and set once, so an instance always describes the
 * one tree it was built from.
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
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.TagPanel;

public final class FragmentAccountOverviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountTimeStamp;

  @NonNull
  public final TextView accountTimeStampLabel;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TagPanel dashboardTagPanel;

  @NonNull
  public final TextView dueDateMessage;

  @NonNull
  public final CustomButton homePayButton;

  @NonNull
  public final TextView payBillOfflineReason;

  private FragmentAccountOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountTimeStamp, @NonNull TextView accountTimeStampLabel,
      @NonNull TextView billAmount, @NonNull TagPanel dashboardTagPanel,
      @NonNull TextView dueDateMessage, @NonNull CustomButton homePayButton,
      @NonNull TextView payBillOfflineReason) {
    this.rootView = rootView;
    this.accountTimeStamp = accountTimeStamp;
    this.accountTimeStampLabel = accountTimeStampLabel;
    this.billAmount = billAmount;
    this.dashboardTagPanel = dashboardTagPanel;
    this.dueDateMessage = dueDateMessage;
    this.homePayButton = homePayButton;
    this.payBillOfflineReason = payBillOfflineReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root narrowed to ConstraintLayout, the type bind cast it to, rather than the
    // plain View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the root itself while still using
    // parent, when given, to build its layout params; attaching is then done by hand. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, if both time stamp views are found but bill_amount is not, id holds
    // R.id.bill_amount at the break and the four later lookups never run.
    missingId: {
      id = R.id.account_time_stamp;
      TextView accountTimeStamp = rootView.findViewById(id);
      if (accountTimeStamp == null) {
        break missingId;
      }

      id = R.id.account_time_stamp_label;
      TextView accountTimeStampLabel = rootView.findViewById(id);
      if (accountTimeStampLabel == null) {
        break missingId;
      }

      id = R.id.bill_amount;
      TextView billAmount = rootView.findViewById(id);
      if (billAmount == null) {
        break missingId;
      }

      id = R.id.dashboard_tag_panel;
      TagPanel dashboardTagPanel = rootView.findViewById(id);
      if (dashboardTagPanel == null) {
        break missingId;
      }

      id = R.id.due_date_message;
      TextView dueDateMessage = rootView.findViewById(id);
      if (dueDateMessage == null) {
        break missingId;
      }

      id = R.id.home_pay_button;
      CustomButton homePayButton = rootView.findViewById(id);
      if (homePayButton == null) {
        break missingId;
      }

      id = R.id.pay_bill_offline_reason;
      TextView payBillOfflineReason = rootView.findViewById(id);
      if (payBillOfflineReason == null) {
        break missingId;
      }

      return new FragmentAccountOverviewBinding((ConstraintLayout) rootView, accountTimeStamp,
          accountTimeStampLabel, billAmount, dashboardTagPanel, dueDateMessage, homePayButton,
          payBillOfflineReason);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message in that
    // example ends in id/bill_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
