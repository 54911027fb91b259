/*
 * Maps layout make_a_payment_single_prepaid_account onto twenty typed fields and its LinearLayout
 * root. The inflate overloads create the view tree and pass it to bind. bind resolves the twenty
 * ids one at a time in a fixed order and builds an instance only if none is missing, so every
 * field of a returned instance is non-null and belongs to the tree returned by getRoot. The first
 * id that cannot be resolved stops bind with a NullPointerException carrying that id's resource
 * name.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class MakeAPaymentSinglePrepaidAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * accountDetailsBtn is an ImageView and prepaidBalancesBtn a LinearLayout, not button classes.
   * bind's assignments require these classes or subclasses and otherwise throw ClassCastException.
   */
  @NonNull
  public final ImageView accountDetailsBtn;

  @NonNull
  public final View accountDetailsDivider;

  /**
   * Seven fields, this one plus avgDailyAmtCont, balanceCont, estTimeContainer,
   * lastUpdatedContainer, prepaidBalanceCont and prepaidBalancesBtn, are typed LinearLayout. The
   * view under each of those ids must be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout accountDetailsDropDownCont;

  @NonNull
  public final TextView accountDetailsDropDownLbl;

  @NonNull
  public final TextView avgDailyAmt;

  @NonNull
  public final LinearLayout avgDailyAmtCont;

  @NonNull
  public final LinearLayout balanceCont;

  @NonNull
  public final LinearLayout estTimeContainer;

  @NonNull
  public final TextView estTimeLbl;

  @NonNull
  public final LinearLayout lastUpdatedContainer;

  @NonNull
  public final TextView offlineLabel;

  @NonNull
  public final TextView prepaidAccountMessage;

  @NonNull
  public final TextView prepaidBalance;

  @NonNull
  public final LinearLayout prepaidBalanceCont;

  @NonNull
  public final TextView prepaidBalanceLbl;

  @NonNull
  public final LinearLayout prepaidBalancesBtn;

  @NonNull
  public final TextView prepaidEstTime;

  @NonNull
  public final TextView prepaidEstTimeLbl;

  @NonNull
  public final TextView prepaidLastUpdated;

  @NonNull
  public final TextView prepaidLastUpdatedLabel;

  private MakeAPaymentSinglePrepaidAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView accountDetailsBtn, @NonNull View accountDetailsDivider,
      @NonNull LinearLayout accountDetailsDropDownCont,
      @NonNull TextView accountDetailsDropDownLbl, @NonNull TextView avgDailyAmt,
      @NonNull LinearLayout avgDailyAmtCont, @NonNull LinearLayout balanceCont,
      @NonNull LinearLayout estTimeContainer, @NonNull TextView estTimeLbl,
      @NonNull LinearLayout lastUpdatedContainer, @NonNull TextView offlineLabel,
      @NonNull TextView prepaidAccountMessage, @NonNull TextView prepaidBalance,
      @NonNull LinearLayout prepaidBalanceCont, @NonNull TextView prepaidBalanceLbl,
      @NonNull LinearLayout prepaidBalancesBtn, @NonNull TextView prepaidEstTime,
      @NonNull TextView prepaidEstTimeLbl, @NonNull TextView prepaidLastUpdated,
      @NonNull TextView prepaidLastUpdatedLabel) {
    // The constructor only stores references and changes no view, so creating a binding leaves the
    // layout as it was.
    this.rootView = rootView;
    this.accountDetailsBtn = accountDetailsBtn;
    this.accountDetailsDivider = accountDetailsDivider;
    this.accountDetailsDropDownCont = accountDetailsDropDownCont;
    this.accountDetailsDropDownLbl = accountDetailsDropDownLbl;
    this.avgDailyAmt = avgDailyAmt;
    this.avgDailyAmtCont = avgDailyAmtCont;
    this.balanceCont = balanceCont;
    this.estTimeContainer = estTimeContainer;
    this.estTimeLbl = estTimeLbl;
    this.lastUpdatedContainer = lastUpdatedContainer;
    this.offlineLabel = offlineLabel;
    this.prepaidAccountMessage = prepaidAccountMessage;
    this.prepaidBalance = prepaidBalance;
    this.prepaidBalanceCont = prepaidBalanceCont;
    this.prepaidBalanceLbl = prepaidBalanceLbl;
    this.prepaidBalancesBtn = prepaidBalancesBtn;
    this.prepaidEstTime = prepaidEstTime;
    this.prepaidEstTimeLbl = prepaidEstTimeLbl;
    this.prepaidLastUpdated = prepaidLastUpdated;
    this.prepaidLastUpdatedLabel = prepaidLastUpdatedLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so for bind(existingView) this is
    // existingView itself.
    return rootView;
  }

  @NonNull
  public static MakeAPaymentSinglePrepaidAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment: the caller must add getRoot() to a hierarchy, and the
    // root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MakeAPaymentSinglePrepaidAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the layout root, not parent, is returned. Attachment
    // is done only by addView below, which throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.make_a_payment_single_prepaid_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception comes after the root is
    // already attached to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that holds all twenty ids under a LinearLayout root, whether or not it
   * came from the inflate methods here.
   */
  @NonNull
  public static MakeAPaymentSinglePrepaidAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the error below.
    int id;
    // Example: if the view for R.id.offline_label is missing, the ten lookups before it succeed,
    // id is R.id.offline_label at the break, and the nine later ids are never looked up.
    missingId: {
      id = R.id.account_details_btn;
      // findViewById also checks rootView itself, so an id placed on the root would be matched
      // here too.
      ImageView accountDetailsBtn = rootView.findViewById(id);
      if (accountDetailsBtn == null) {
        break missingId;
      }

      id = R.id.account_details_divider;
      View accountDetailsDivider = rootView.findViewById(id);
      if (accountDetailsDivider == null) {
        break missingId;
      }

      id = R.id.account_details_drop_down_cont;
      LinearLayout accountDetailsDropDownCont = rootView.findViewById(id);
      if (accountDetailsDropDownCont == null) {
        break missingId;
      }

      id = R.id.account_details_drop_down_lbl;
      TextView accountDetailsDropDownLbl = rootView.findViewById(id);
      if (accountDetailsDropDownLbl == null) {
        break missingId;
      }

      id = R.id.avg_daily_amt;
      TextView avgDailyAmt = rootView.findViewById(id);
      if (avgDailyAmt == null) {
        break missingId;
      }

      id = R.id.avg_daily_amt_cont;
      LinearLayout avgDailyAmtCont = rootView.findViewById(id);
      if (avgDailyAmtCont == null) {
        break missingId;
      }

      id = R.id.balance_cont;
      LinearLayout balanceCont = rootView.findViewById(id);
      if (balanceCont == null) {
        break missingId;
      }

      id = R.id.est_time_container;
      LinearLayout estTimeContainer = rootView.findViewById(id);
      if (estTimeContainer == null) {
        break missingId;
      }

      id = R.id.est_time_lbl;
      TextView estTimeLbl = rootView.findViewById(id);
      if (estTimeLbl == null) {
        break missingId;
      }

      id = R.id.last_updated_container;
      LinearLayout lastUpdatedContainer = rootView.findViewById(id);
      if (lastUpdatedContainer == null) {
        break missingId;
      }

      id = R.id.offline_label;
      TextView offlineLabel = rootView.findViewById(id);
      if (offlineLabel == null) {
        break missingId;
      }

      id = R.id.prepaid_account_message;
      TextView prepaidAccountMessage = rootView.findViewById(id);
      if (prepaidAccountMessage == null) {
        break missingId;
      }

      id = R.id.prepaid_balance;
      TextView prepaidBalance = rootView.findViewById(id);
      if (prepaidBalance == null) {
        break missingId;
      }

      id = R.id.prepaid_balance_cont;
      LinearLayout prepaidBalanceCont = rootView.findViewById(id);
      if (prepaidBalanceCont == null) {
        break missingId;
      }

      id = R.id.prepaid_balance_lbl;
      TextView prepaidBalanceLbl = rootView.findViewById(id);
      if (prepaidBalanceLbl == null) {
        break missingId;
      }

      id = R.id.prepaid_balances_btn;
      LinearLayout prepaidBalancesBtn = rootView.findViewById(id);
      if (prepaidBalancesBtn == null) {
        break missingId;
      }

      id = R.id.prepaid_est_time;
      TextView prepaidEstTime = rootView.findViewById(id);
      if (prepaidEstTime == null) {
        break missingId;
      }

      id = R.id.prepaid_est_time_lbl;
      TextView prepaidEstTimeLbl = rootView.findViewById(id);
      if (prepaidEstTimeLbl == null) {
        break missingId;
      }

      id = R.id.prepaid_last_updated;
      TextView prepaidLastUpdated = rootView.findViewById(id);
      if (prepaidLastUpdated == null) {
        break missingId;
      }

      id = R.id.prepaid_last_updated_label;
      TextView prepaidLastUpdatedLabel = rootView.findViewById(id);
      if (prepaidLastUpdatedLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MakeAPaymentSinglePrepaidAccountBinding((LinearLayout) rootView, accountDetailsBtn,
          accountDetailsDivider, accountDetailsDropDownCont, accountDetailsDropDownLbl,
          avgDailyAmt, avgDailyAmtCont, balanceCont, estTimeContainer, estTimeLbl,
          lastUpdatedContainer, offlineLabel, prepaidAccountMessage, prepaidBalance,
          prepaidBalanceCont, prepaidBalanceLbl, prepaidBalancesBtn, prepaidEstTime,
          prepaidEstTimeLbl, prepaidLastUpdated, prepaidLastUpdatedLabel);
    }
    // id is still the id whose lookup returned null; getResourceName expands it to
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means an instance never carries a null field, so callers can use every field
    // without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
