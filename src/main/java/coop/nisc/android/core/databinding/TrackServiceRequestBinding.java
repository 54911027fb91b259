/*
 * Binds the track_service_request layout, whose LinearLayout root holds an included section, a
 * no-issues container, a tab strip and a ViewPager2. Both inflate overloads funnel into bind,
 * which resolves each child by id in a fixed order. bind wraps the included section in its own
 * OutageLimitedHistoryTopNoteBinding, so callers reach that section's views through limitedHistory
 * rather than through a raw view. A binding is returned only when every required child exists;
 * otherwise bind throws, naming the first id it could not find.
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

public final class TrackServiceRequestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OutageLimitedHistoryTopNoteBinding limitedHistory;

  @NonNull
  public final LinearLayout noIssues;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private TrackServiceRequestBinding(@NonNull LinearLayout rootView,
      @NonNull OutageLimitedHistoryTopNoteBinding limitedHistory, @NonNull LinearLayout noIssues,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.limitedHistory = limitedHistory;
    this.noIssues = noIssues;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrackServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrackServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflated tree joins the parent once;
    // a true attachToParent with a null parent cannot work.
    View root = inflater.inflate(R.layout.track_service_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrackServiceRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.limited_history;
      // This is a plain View because its type only matters to the nested binding built from it.
      View limitedHistory = rootView.findViewById(id);
      if (limitedHistory == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before no_issues, tab_layout and
      // view_pager are checked, so the nested binding is built even when a later lookup then
      // fails.
      OutageLimitedHistoryTopNoteBinding binding_limitedHistory = OutageLimitedHistoryTopNoteBinding.bind(limitedHistory);

      id = R.id.no_issues;
      LinearLayout noIssues = rootView.findViewById(id);
      if (noIssues == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The assignment casts the result to the declared type, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new TrackServiceRequestBinding((LinearLayout) rootView, binding_limitedHistory,
          noIssues, tabLayout, viewPager);
    }
    // Reached only through a break, when id holds the first id that was not found; getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
