/*
 * Holds typed references to the usage summary details layout: a title, info and settings images, a
 * container, the app's CustomTabLayout and a ViewPager2. inflate creates the layout, adds it to a
 * parent only when asked, and always binds the new root. bind finds the six children in a fixed
 * order, casts the root to LinearLayout and builds the holder with fields that are never
 * reassigned. The first child not found ends the lookups with a NullPointerException naming its
 * resource ID.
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
import androidx.viewpager2.widget.ViewPager2;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomTabLayout;

public final class UsageGraphSummaryDetailsBinding implements ViewBinding {
  /**
   * Stored as a LinearLayout because bind casts the root to that type; binding a root of any other
   * class throws a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final LinearLayout usageSummaryDetailsCont;

  @NonNull
  public final ImageView usageSummaryDetailsInfoImage;

  @NonNull
  public final ImageView usageSummaryDetailsSettingsImage;

  @NonNull
  public final TextView usageSummaryDetailsTitle;

  @NonNull
  public final ViewPager2 viewPager;

  private UsageGraphSummaryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull LinearLayout usageSummaryDetailsCont,
      @NonNull ImageView usageSummaryDetailsInfoImage,
      @NonNull ImageView usageSummaryDetailsSettingsImage,
      @NonNull TextView usageSummaryDetailsTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.usageSummaryDetailsCont = usageSummaryDetailsCont;
    this.usageSummaryDetailsInfoImage = usageSummaryDetailsInfoImage;
    this.usageSummaryDetailsSettingsImage = usageSummaryDetailsSettingsImage;
    this.usageSummaryDetailsTitle = usageSummaryDetailsTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageGraphSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root comes back detached and has no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageGraphSummaryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so root is always the layout's own top view and
    // parent is used only for its layout params.
    View root = inflater.inflate(R.layout.usage_graph_summary_details, parent, false);
    // addView is called only on this path, so a caller passing true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageGraphSummaryDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its ID in id, so leaving the block by break tells the code below
    // which view was absent; tab_layout is checked first and view_pager last.
    missingId: {
      id = R.id.tab_layout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.usage_summary_details_cont;
      LinearLayout usageSummaryDetailsCont = rootView.findViewById(id);
      if (usageSummaryDetailsCont == null) {
        break missingId;
      }

      id = R.id.usage_summary_details_info_image;
      ImageView usageSummaryDetailsInfoImage = rootView.findViewById(id);
      if (usageSummaryDetailsInfoImage == null) {
        break missingId;
      }

      id = R.id.usage_summary_details_settings_image;
      ImageView usageSummaryDetailsSettingsImage = rootView.findViewById(id);
      if (usageSummaryDetailsSettingsImage == null) {
        break missingId;
      }

      id = R.id.usage_summary_details_title;
      TextView usageSummaryDetailsTitle = rootView.findViewById(id);
      if (usageSummaryDetailsTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens only after all six children are found, so a missing child is reported
      // before any wrong root type is noticed.
      return new UsageGraphSummaryDetailsBinding((LinearLayout) rootView, tabLayout,
          usageSummaryDetailsCont, usageSummaryDetailsInfoImage, usageSummaryDetailsSettingsImage,
          usageSummaryDetailsTitle, viewPager);
    }
    // Only a break reaches this line; getResourceName converts the recorded ID to a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
