/*
 * Wraps the prepaid account overview layout, a RelativeLayout tree, in an object that exposes
 * seventeen of its views as final fields, so callers skip repeated findViewById calls. Both
 * inflate methods funnel into bind, which resolves every id against the inflated root and passes
 * the results to the private constructor; a binding can only be obtained through these static
 * methods. The root is exposed twice, through getRoot and through prepaidCont. Any missing id
 * stops construction with a NullPointerException naming that id, so the layout and this class must
 * be kept in step.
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
import coop.nisc.android.core.ui.widget.CustomButton;

public final class PrepaidAccountOverviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView accountMessage;

  @NonNull
  public final TextView avgDailyAmt;

  @NonNull
  public final LinearLayout avgDailyAmtCont;

  @NonNull
  public final LinearLayout balanceCont;

  @NonNull
  public final TextView estTimeLbl;

  @NonNull
  public final TextView offlineLabel;

  @NonNull
  public final TextView prepaidBalance;

  @NonNull
  public final LinearLayout prepaidBalanceCont;

  @NonNull
  public final TextView prepaidBalanceLbl;

  @NonNull
  public final LinearLayout prepaidBalancesBtn;

  /**
   * Not looked up by id: bind fills it by casting the root, so this field and getRoot return one
   * object.
   */
  @NonNull
  public final RelativeLayout prepaidCont;

  @NonNull
  public final TextView prepaidEstTime;

  @NonNull
  public final TextView prepaidEstTimeLbl;

  @NonNull
  public final TextView prepaidLastUpdated;

  @NonNull
  public final TextView prepaidLastUpdatedLabel;

  @NonNull
  public final CustomButton prepaidPayButton;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Only bind calls this, and it stores the references without checking them, so the non-null
   * guarantee rests on bind's lookups.
   */
  private PrepaidAccountOverviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView accountMessage, @NonNull TextView avgDailyAmt,
      @NonNull LinearLayout avgDailyAmtCont, @NonNull LinearLayout balanceCont,
      @NonNull TextView estTimeLbl, @NonNull TextView offlineLabel,
      @NonNull TextView prepaidBalance, @NonNull LinearLayout prepaidBalanceCont,
      @NonNull TextView prepaidBalanceLbl, @NonNull LinearLayout prepaidBalancesBtn,
      @NonNull RelativeLayout prepaidCont, @NonNull TextView prepaidEstTime,
      @NonNull TextView prepaidEstTimeLbl, @NonNull TextView prepaidLastUpdated,
      @NonNull TextView prepaidLastUpdatedLabel, @NonNull CustomButton prepaidPayButton,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.accountMessage = accountMessage;
    this.avgDailyAmt = avgDailyAmt;
    this.avgDailyAmtCont = avgDailyAmtCont;
    this.balanceCont = balanceCont;
    this.estTimeLbl = estTimeLbl;
    this.offlineLabel = offlineLabel;
    this.prepaidBalance = prepaidBalance;
    this.prepaidBalanceCont = prepaidBalanceCont;
    this.prepaidBalanceLbl = prepaidBalanceLbl;
    this.prepaidBalancesBtn = prepaidBalancesBtn;
    this.prepaidCont = prepaidCont;
    this.prepaidEstTime = prepaidEstTime;
    this.prepaidEstTimeLbl = prepaidEstTimeLbl;
    this.prepaidLastUpdated = prepaidLastUpdated;
    this.prepaidLastUpdatedLabel = prepaidLastUpdatedLabel;
    this.prepaidPayButton = prepaidPayButton;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidAccountOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to resolve
    // against and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidAccountOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies fitting layout params; with
    // true the inflater would return the parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.prepaid_account_overview, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidAccountOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // A null from any lookup breaks out of this block with id still holding that lookup's id. For
    // example, if est_time_lbl is absent, the four earlier lookups succeed, id is left at
    // R.id.est_time_lbl, and the throw below names it. The block can only end in a break or the
    // return.
    missingId: {
      id = R.id.account_message;
      TextView accountMessage = rootView.findViewById(id);
      if (accountMessage == null) {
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

      id = R.id.est_time_lbl;
      TextView estTimeLbl = rootView.findViewById(id);
      if (estTimeLbl == null) {
        break missingId;
      }

      id = R.id.offline_label;
      TextView offlineLabel = rootView.findViewById(id);
      if (offlineLabel == null) {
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

      // There is no id check here because the root is cast directly; id keeps its previous value,
      // and a root that is not a RelativeLayout raises ClassCastException rather than the
      // missing-view error.
      RelativeLayout prepaidCont = (RelativeLayout) rootView;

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

      id = R.id.prepaid_pay_button;
      CustomButton prepaidPayButton = rootView.findViewById(id);
      if (prepaidPayButton == null) {
        break missingId;
      }

      id = R.id.warning_icon;
      ImageView warningIcon = rootView.findViewById(id);
      if (warningIcon == null) {
        break missingId;
      }

      // The root is cast again, so rootView and prepaidCont end up referring to the same
      // RelativeLayout.
      return new PrepaidAccountOverviewBinding((RelativeLayout) rootView, accountMessage,
          avgDailyAmt, avgDailyAmtCont, balanceCont, estTimeLbl, offlineLabel, prepaidBalance,
          prepaidBalanceCont, prepaidBalanceLbl, prepaidBalancesBtn, prepaidCont, prepaidEstTime,
          prepaidEstTimeLbl, prepaidLastUpdated, prepaidLastUpdatedLabel, prepaidPayButton,
          warningIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
