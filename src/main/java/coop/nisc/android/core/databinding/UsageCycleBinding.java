/*
 * Binds the usage_cycle layout, whose root is a RelativeLayout rather than a LinearLayout. The
 * root holds two date text views and a TelecomUsageProgressBar. Both inflate overloads end in
 * bind, which resolves end_date, progress_bar and start_date in that order. bind builds a holder
 * only when all three are present and otherwise throws, naming the first missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.graph.view.TelecomUsageProgressBar;

public final class UsageCycleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView endDate;

  /**
   * The field is typed as the custom progress bar, so callers can use its own methods directly
   * without casting.
   */
  @NonNull
  public final TelecomUsageProgressBar progressBar;

  @NonNull
  public final TextView startDate;

  private UsageCycleBinding(@NonNull RelativeLayout rootView, @NonNull TextView endDate,
      @NonNull TelecomUsageProgressBar progressBar, @NonNull TextView startDate) {
    this.rootView = rootView;
    this.endDate = endDate;
    this.progressBar = progressBar;
    this.startDate = startDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done once by addView below, never by the inflater; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.usage_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageCycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run alphabetically by id, so end_date is checked before start_date even though the
    // layout may show them the other way round.
    missingId: {
      id = R.id.end_date;
      TextView endDate = rootView.findViewById(id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The value is checked as a TelecomUsageProgressBar on assignment, so a stock ProgressBar
      // under this id throws ClassCastException.
      TelecomUsageProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = rootView.findViewById(id);
      if (startDate == null) {
        break missingId;
      }

      // The cast makes the layout's root a RelativeLayout requirement; a LinearLayout root would
      // fail here.
      return new UsageCycleBinding((RelativeLayout) rootView, endDate, progressBar, startDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
