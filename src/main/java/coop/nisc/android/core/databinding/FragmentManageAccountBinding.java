/*
 * Binds fragment_manage_account: a ContentEmptyProgressView root holding a CustomTabLayout and a
 * ViewPager2. bind looks up the tab layout and the pager by id and reuses the root as
 * userRegisterLoadingIndicator, so getRoot and that field return one object. If either id is
 * absent, construction stops with an exception naming it.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;
import coop.nisc.android.core.ui.widget.CustomTabLayout;

public final class FragmentManageAccountBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * Not found by id: bind assigns the root here, so showing or hiding this view affects the whole
   * layout root.
   */
  @NonNull
  public final ContentEmptyProgressView userRegisterLoadingIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentManageAccountBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull CustomTabLayout tabLayout,
      @NonNull ContentEmptyProgressView userRegisterLoadingIndicator,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.userRegisterLoadingIndicator = userRegisterLoadingIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root itself. If attachToParent is true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_manage_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.tab_layout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast comes after tab_layout resolves and before view_pager is checked. A root of
      // another type throws ClassCastException at this point.
      ContentEmptyProgressView userRegisterLoadingIndicator = (ContentEmptyProgressView) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentManageAccountBinding((ContentEmptyProgressView) rootView, tabLayout,
          userRegisterLoadingIndicator, viewPager);
    }
    // id is either R.id.tab_layout or R.id.view_pager, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
