/*
 * Binds the home_screen_layout, whose SwipeRefreshLayout root holds account overview, prepaid
 * account, usage, wifi and services containers, a horizontal gadget holder, a report-issue card
 * with its TextView, and a vote button. Both inflate overloads end in bind, which resolves ten
 * children by ID and reuses the root as swipeContainer. bind throws as soon as a child is missing,
 * naming its ID. Only a complete set reaches the private constructor, so every public field is
 * non-null once a binding exists.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class HomeScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout accountOverviewCont;

  @NonNull
  public final HorizontalScrollView customGadgetHolder;

  @NonNull
  public final TextView homeReportIssue;

  @NonNull
  public final LinearLayout homeServicesContainer;

  @NonNull
  public final LinearLayout multiplePrepaidAccountCont;

  @NonNull
  public final LinearLayout prepaidAccountCont;

  @NonNull
  public final CardView reportIssueContainer;

  /**
   * Same object as rootView; callers can reach the swipe-to-refresh root through either field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout usageContainer;

  @NonNull
  public final ImageButton voteNowButton;

  @NonNull
  public final LinearLayout wifiContainer;

  /**
   * Private so every instance comes from bind, with the ten looked-up children already checked.
   */
  private HomeScreenLayoutBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout accountOverviewCont,
      @NonNull HorizontalScrollView customGadgetHolder, @NonNull TextView homeReportIssue,
      @NonNull LinearLayout homeServicesContainer,
      @NonNull LinearLayout multiplePrepaidAccountCont, @NonNull LinearLayout prepaidAccountCont,
      @NonNull CardView reportIssueContainer, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull LinearLayout usageContainer, @NonNull ImageButton voteNowButton,
      @NonNull LinearLayout wifiContainer) {
    this.rootView = rootView;
    this.accountOverviewCont = accountOverviewCont;
    this.customGadgetHolder = customGadgetHolder;
    this.homeReportIssue = homeReportIssue;
    this.homeServicesContainer = homeServicesContainer;
    this.multiplePrepaidAccountCont = multiplePrepaidAccountCont;
    this.prepaidAccountCont = prepaidAccountCont;
    this.reportIssueContainer = reportIssueContainer;
    this.swipeContainer = swipeContainer;
    this.usageContainer = usageContainer;
    this.voteNowButton = voteNowButton;
    this.wifiContainer = wifiContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the SwipeRefreshLayout root itself; when attachToParent
    // is true, the root is added to parent afterwards, so parent must be non-null then.
    View root = inflater.inflate(R.layout.home_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always names the most recent lookup, so a break reports the first missing child in the
    // order written. If prepaid_account_cont and wifi_container are both absent, the message names
    // prepaid_account_cont.
    missingId: {
      id = R.id.account_overview_cont;
      LinearLayout accountOverviewCont = rootView.findViewById(id);
      if (accountOverviewCont == null) {
        break missingId;
      }

      id = R.id.custom_gadget_holder;
      HorizontalScrollView customGadgetHolder = rootView.findViewById(id);
      if (customGadgetHolder == null) {
        break missingId;
      }

      id = R.id.home_report_issue;
      TextView homeReportIssue = rootView.findViewById(id);
      if (homeReportIssue == null) {
        break missingId;
      }

      id = R.id.home_services_container;
      LinearLayout homeServicesContainer = rootView.findViewById(id);
      if (homeServicesContainer == null) {
        break missingId;
      }

      id = R.id.multiple_prepaid_account_cont;
      LinearLayout multiplePrepaidAccountCont = rootView.findViewById(id);
      if (multiplePrepaidAccountCont == null) {
        break missingId;
      }

      id = R.id.prepaid_account_cont;
      LinearLayout prepaidAccountCont = rootView.findViewById(id);
      if (prepaidAccountCont == null) {
        break missingId;
      }

      id = R.id.report_issue_container;
      CardView reportIssueContainer = rootView.findViewById(id);
      if (reportIssueContainer == null) {
        break missingId;
      }

      // The root is taken here by cast, not by ID, leaving id at R.id.report_issue_container; a
      // root that is not a SwipeRefreshLayout throws ClassCastException rather than the
      // missing-view exception.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.usage_container;
      LinearLayout usageContainer = rootView.findViewById(id);
      if (usageContainer == null) {
        break missingId;
      }

      id = R.id.vote_now_button;
      ImageButton voteNowButton = rootView.findViewById(id);
      if (voteNowButton == null) {
        break missingId;
      }

      id = R.id.wifi_container;
      LinearLayout wifiContainer = rootView.findViewById(id);
      if (wifiContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new HomeScreenLayoutBinding((SwipeRefreshLayout) rootView, accountOverviewCont,
          customGadgetHolder, homeReportIssue, homeServicesContainer, multiplePrepaidAccountCont,
          prepaidAccountCont, reportIssueContainer, swipeContainer, usageContainer, voteNowButton,
          wifiContainer);
    }
    // getResourceName converts the numeric ID into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
