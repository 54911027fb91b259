/*
 * Binds fragment_manage_notifications: a ContentEmptyProgressView root containing a
 * CustomTabLayout and a ViewPager2. bind takes the root itself as messengerDataLoadingIndicator,
 * then finds the tab layout and the pager by id. A binding is returned only if both are found;
 * otherwise bind throws with the first absent id.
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

public final class FragmentManageNotificationsBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  /**
   * Same object as the root whenever the binding comes from bind, so it is never a separate child
   * view.
   */
  @NonNull
  public final ContentEmptyProgressView messengerDataLoadingIndicator;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentManageNotificationsBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull ContentEmptyProgressView messengerDataLoadingIndicator,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.messengerDataLoadingIndicator = messengerDataLoadingIndicator;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root, not parent, because attachToRoot is false. The addView
    // below is what attaches it.
    View root = inflater.inflate(R.layout.fragment_manage_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Cast before any id is assigned, so a root of the wrong type throws ClassCastException
      // before findViewById runs. No break can happen before id is set, so the error path always
      // has a valid id.
      ContentEmptyProgressView messengerDataLoadingIndicator = (ContentEmptyProgressView) rootView;

      id = R.id.tab_layout;
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentManageNotificationsBinding((ContentEmptyProgressView) rootView,
          messengerDataLoadingIndicator, tabLayout, viewPager);
    }
    // The resulting message names either tab_layout or view_pager, in the order they are checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
