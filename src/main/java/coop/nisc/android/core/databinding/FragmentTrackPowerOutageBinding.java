/*
 * Binds the fragment_track_power_outage layout: a LinearLayout root holding a TextView, a
 * CustomTabLayout, a ViewPager2 and two container views, each of which gets its own binding
 * object. inflate builds the tree and hands its root to bind. bind finds each id in turn, passes
 * each container to the matching nested bind, and builds the object only when every lookup
 * succeeds. The first id not found ends the lookup with a NullPointerException that names it.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomTabLayout;

public final class FragmentTrackPowerOutageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * A nested binding over the subtree found at power_outage_list_cont, made by
   * FragmentPowerOutageListBinding.bind, rather than the container view itself.
   */
  @NonNull
  public final FragmentPowerOutageListBinding powerOutageListCont;

  @NonNull
  public final ResolvePowerOutageBinding resolvePowerOutageCont;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTrackPowerOutageBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull FragmentPowerOutageListBinding powerOutageListCont,
      @NonNull ResolvePowerOutageBinding resolvePowerOutageCont,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.empty = empty;
    this.powerOutageListCont = powerOutageListCont;
    this.resolvePowerOutageCont = resolvePowerOutageCont;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackPowerOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackPowerOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout itself. When
    // attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_track_power_outage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackPowerOutageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.power_outage_list_cont;
      // Typed as a plain View because it is only handed on to the nested bind. The null check
      // comes first, so that bind never receives null.
      View powerOutageListCont = rootView.findViewById(id);
      if (powerOutageListCont == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it is called even when a later id in
      // this method turns out to be missing.
      FragmentPowerOutageListBinding binding_powerOutageListCont = FragmentPowerOutageListBinding.bind(powerOutageListCont);

      id = R.id.resolve_power_outage_cont;
      View resolvePowerOutageCont = rootView.findViewById(id);
      if (resolvePowerOutageCont == null) {
        break missingId;
      }
      ResolvePowerOutageBinding binding_resolvePowerOutageCont = ResolvePowerOutageBinding.bind(resolvePowerOutageCont);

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

      // Stores the nested binding objects, not the container views. The cast requires a
      // LinearLayout root.
      return new FragmentTrackPowerOutageBinding((LinearLayout) rootView, empty,
          binding_powerOutageListCont, binding_resolvePowerOutageCont, tabLayout, viewPager);
    }
    // id still holds the id that failed. For example, a missing tab_layout leaves R.id.tab_layout
    // here, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
