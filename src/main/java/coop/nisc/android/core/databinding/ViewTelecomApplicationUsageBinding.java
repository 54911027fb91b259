/*
 * Holds typed references to a telecom application usage layout: a PieChart, date and description
 * text views and an info image, all under a RelativeLayout root. inflate creates the layout,
 * attaches it only when asked, and binds the new root. bind finds four children by ID. It exposes
 * the root again as applicationUsageContainer. A missing child raises a NullPointerException
 * naming its resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;

import coop.nisc.android.core.R;

public final class ViewTelecomApplicationUsageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart applicationUsage;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout applicationUsageContainer;

  @NonNull
  public final TextView applicationUsageDate;

  @NonNull
  public final TextView applicationUsageDescription;

  @NonNull
  public final ImageView info;

  private ViewTelecomApplicationUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull PieChart applicationUsage, @NonNull RelativeLayout applicationUsageContainer,
      @NonNull TextView applicationUsageDate, @NonNull TextView applicationUsageDescription,
      @NonNull ImageView info) {
    this.rootView = rootView;
    this.applicationUsage = applicationUsage;
    this.applicationUsageContainer = applicationUsageContainer;
    this.applicationUsageDate = applicationUsageDate;
    this.applicationUsageDescription = applicationUsageDescription;
    this.info = info;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTelecomApplicationUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTelecomApplicationUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so root is the layout's own top view and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.view_telecom_application_usage, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTelecomApplicationUsageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.application_usage;
      PieChart applicationUsage = rootView.findViewById(id);
      if (applicationUsage == null) {
        break missingId;
      }

      // Taken from the root by cast, so it is never reported as missing; a root that is not a
      // RelativeLayout throws a ClassCastException here, before the remaining lookups run.
      RelativeLayout applicationUsageContainer = (RelativeLayout) rootView;

      id = R.id.application_usage_date;
      TextView applicationUsageDate = rootView.findViewById(id);
      if (applicationUsageDate == null) {
        break missingId;
      }

      id = R.id.application_usage_description;
      TextView applicationUsageDescription = rootView.findViewById(id);
      if (applicationUsageDescription == null) {
        break missingId;
      }

      // Checked last of the four, so a missing info image is reported only if the chart, date and
      // description were all found.
      id = R.id.info;
      ImageView info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      return new ViewTelecomApplicationUsageBinding((RelativeLayout) rootView, applicationUsage,
          applicationUsageContainer, applicationUsageDate, applicationUsageDescription, info);
    }
    // Reached only after a break, with id holding the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
