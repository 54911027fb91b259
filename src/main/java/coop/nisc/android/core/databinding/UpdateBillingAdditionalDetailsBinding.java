/*
 * Binds the update_billing_additional_details layout: a LinearLayout root holding a custom tab
 * strip and a ViewPager2. Both inflate overloads hand the view tree to bind, which looks up
 * tab_layout and then view_pager. bind returns a holder only if both are present and throws,
 * naming the first missing id, otherwise.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomTabLayout;

public final class UpdateBillingAdditionalDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private UpdateBillingAdditionalDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateBillingAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateBillingAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView, so the parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.update_billing_additional_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateBillingAdditionalDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The same id names appear in other layouts, but findViewById searches only this rootView's
      // subtree, so matching views elsewhere in the window are never picked up.
      id = R.id.tab_layout;
      // Assigning the result checks its runtime class, so a plain tab layout under this id would
      // throw ClassCastException.
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new UpdateBillingAdditionalDetailsBinding((LinearLayout) rootView, tabLayout,
          viewPager);
    }
    // For example, a layout that has view_pager but lacks tab_layout breaks out on the first
    // lookup, so this message names tab_layout and view_pager is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
