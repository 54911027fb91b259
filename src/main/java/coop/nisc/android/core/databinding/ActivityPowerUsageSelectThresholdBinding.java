/*
 * Binds activity_power_usage_select_threshold, a ScrollView screen with an account-details
 * section, a thresholds header, cancel and continue buttons and a center guideline. It also has
 * four threshold inputs (daily high, daily low, hourly high, hourly low), each paired with its own
 * RelativeLayout container. The inflate overloads build the view and pass it to bind, which is
 * also the entry point for a view that is already inflated. bind resolves fourteen children in a
 * fixed order and throws a NullPointerException naming the first missing id, so a binding is only
 * built with every field set.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.CustomEditText;

public final class ActivityPowerUsageSelectThresholdBinding implements ViewBinding {
  /**
   * The ScrollView root that getRoot returns; a caller attaches this view or sets it as content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout accountDetailCard;

  @NonNull
  public final TextView accountDetailsHeader;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton continueBtn;

  /**
   * Each threshold has a RelativeLayout container field and a CustomEditText value field, and both
   * ids are required. A layout that keeps the input but drops the container id still fails to
   * bind.
   */
  @NonNull
  public final RelativeLayout dailyHighContainer;

  @NonNull
  public final CustomEditText dailyHighValue;

  @NonNull
  public final RelativeLayout dailyLowContainer;

  @NonNull
  public final CustomEditText dailyLowValue;

  @NonNull
  public final RelativeLayout hourlyHighContainer;

  @NonNull
  public final CustomEditText hourlyHighValue;

  @NonNull
  public final RelativeLayout hourlyLowContainer;

  @NonNull
  public final CustomEditText hourlyLowValue;

  @NonNull
  public final TextView thresholdsHeader;

  private ActivityPowerUsageSelectThresholdBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout accountDetailCard, @NonNull TextView accountDetailsHeader,
      @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
      @NonNull CustomButton continueBtn, @NonNull RelativeLayout dailyHighContainer,
      @NonNull CustomEditText dailyHighValue, @NonNull RelativeLayout dailyLowContainer,
      @NonNull CustomEditText dailyLowValue, @NonNull RelativeLayout hourlyHighContainer,
      @NonNull CustomEditText hourlyHighValue, @NonNull RelativeLayout hourlyLowContainer,
      @NonNull CustomEditText hourlyLowValue, @NonNull TextView thresholdsHeader) {
    this.rootView = rootView;
    this.accountDetailCard = accountDetailCard;
    this.accountDetailsHeader = accountDetailsHeader;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.continueBtn = continueBtn;
    this.dailyHighContainer = dailyHighContainer;
    this.dailyHighValue = dailyHighValue;
    this.dailyLowContainer = dailyLowContainer;
    this.dailyLowValue = dailyLowValue;
    this.hourlyHighContainer = hourlyHighContainer;
    this.hourlyHighValue = hourlyHighValue;
    this.hourlyLowContainer = hourlyLowContainer;
    this.hourlyLowValue = hourlyLowValue;
    this.thresholdsHeader = thresholdsHeader;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPowerUsageSelectThresholdBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attach set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPowerUsageSelectThresholdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the ScrollView root itself so bind can cast it; attaching, when
    // requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_power_usage_select_threshold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPowerUsageSelectThresholdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup leave with a single break, and because id is set
    // before every lookup, the throw below names the failing view. For example, if
    // hourly_high_value is missing, the ten lookups before it succeed and the message reports that
    // id.
    missingId: {
      id = R.id.account_detail_card;
      LinearLayout accountDetailCard = rootView.findViewById(id);
      if (accountDetailCard == null) {
        break missingId;
      }

      id = R.id.account_details_header;
      TextView accountDetailsHeader = rootView.findViewById(id);
      if (accountDetailsHeader == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      CustomButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The guideline is a ConstraintLayout layout helper, but it is still looked up by id and is
      // required like the visible views.
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.continue_btn;
      CustomButton continueBtn = rootView.findViewById(id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.daily_high_container;
      RelativeLayout dailyHighContainer = rootView.findViewById(id);
      if (dailyHighContainer == null) {
        break missingId;
      }

      id = R.id.daily_high_value;
      CustomEditText dailyHighValue = rootView.findViewById(id);
      if (dailyHighValue == null) {
        break missingId;
      }

      id = R.id.daily_low_container;
      RelativeLayout dailyLowContainer = rootView.findViewById(id);
      if (dailyLowContainer == null) {
        break missingId;
      }

      id = R.id.daily_low_value;
      CustomEditText dailyLowValue = rootView.findViewById(id);
      if (dailyLowValue == null) {
        break missingId;
      }

      id = R.id.hourly_high_container;
      RelativeLayout hourlyHighContainer = rootView.findViewById(id);
      if (hourlyHighContainer == null) {
        break missingId;
      }

      id = R.id.hourly_high_value;
      CustomEditText hourlyHighValue = rootView.findViewById(id);
      if (hourlyHighValue == null) {
        break missingId;
      }

      id = R.id.hourly_low_container;
      RelativeLayout hourlyLowContainer = rootView.findViewById(id);
      if (hourlyLowContainer == null) {
        break missingId;
      }

      id = R.id.hourly_low_value;
      CustomEditText hourlyLowValue = rootView.findViewById(id);
      if (hourlyLowValue == null) {
        break missingId;
      }

      id = R.id.thresholds_header;
      TextView thresholdsHeader = rootView.findViewById(id);
      if (thresholdsHeader == null) {
        break missingId;
      }

      // Reached only once all fourteen children are found; the root must be a ScrollView or the
      // cast throws ClassCastException.
      return new ActivityPowerUsageSelectThresholdBinding((ScrollView) rootView, accountDetailCard,
          accountDetailsHeader, cancelButton, centerGuideLine, continueBtn, dailyHighContainer,
          dailyHighValue, dailyLowContainer, dailyLowValue, hourlyHighContainer, hourlyHighValue,
          hourlyLowContainer, hourlyLowValue, thresholdsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
