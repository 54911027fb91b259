/*
 * Binds acculated_internet_usage, a LinearLayout screen holding a LineChart, a CustomDatePicker
 * and a details LinearLayout. It also holds TextViews for the date, date title, description,
 * download, upload, limit and total. Both inflate overloads end in bind, which resolves the
 * children in a fixed order and throws a NullPointerException naming the first id it cannot find.
 * Unlike the other fields, accumulatedUsageContainer is not looked up: it is the root view itself,
 * so it and getRoot return the same object.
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

import com.github.mikephil.charting.charts.LineChart;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomDatePicker;

public final class AcculatedInternetUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The chart found under R.id.accumulated_usage; it is the first lookup, so a layout without it
   * fails before any other check.
   */
  @NonNull
  public final LineChart accumulatedUsage;

  /**
   * The same object as rootView; bind assigns it by casting the root, not by id.
   */
  @NonNull
  public final LinearLayout accumulatedUsageContainer;

  @NonNull
  public final TextView accumulatedUsageDate;

  @NonNull
  public final CustomDatePicker accumulatedUsageDateRange;

  @NonNull
  public final TextView accumulatedUsageDateTitle;

  @NonNull
  public final TextView accumulatedUsageDescription;

  @NonNull
  public final LinearLayout accumulatedUsageDetails;

  @NonNull
  public final TextView accumulatedUsageDownload;

  @NonNull
  public final TextView accumulatedUsageLimit;

  @NonNull
  public final TextView accumulatedUsageTotal;

  @NonNull
  public final TextView accumulatedUsageUpload;

  private AcculatedInternetUsageBinding(@NonNull LinearLayout rootView,
      @NonNull LineChart accumulatedUsage, @NonNull LinearLayout accumulatedUsageContainer,
      @NonNull TextView accumulatedUsageDate,
      @NonNull CustomDatePicker accumulatedUsageDateRange,
      @NonNull TextView accumulatedUsageDateTitle, @NonNull TextView accumulatedUsageDescription,
      @NonNull LinearLayout accumulatedUsageDetails, @NonNull TextView accumulatedUsageDownload,
      @NonNull TextView accumulatedUsageLimit, @NonNull TextView accumulatedUsageTotal,
      @NonNull TextView accumulatedUsageUpload) {
    this.rootView = rootView;
    this.accumulatedUsage = accumulatedUsage;
    this.accumulatedUsageContainer = accumulatedUsageContainer;
    this.accumulatedUsageDate = accumulatedUsageDate;
    this.accumulatedUsageDateRange = accumulatedUsageDateRange;
    this.accumulatedUsageDateTitle = accumulatedUsageDateTitle;
    this.accumulatedUsageDescription = accumulatedUsageDescription;
    this.accumulatedUsageDetails = accumulatedUsageDetails;
    this.accumulatedUsageDownload = accumulatedUsageDownload;
    this.accumulatedUsageLimit = accumulatedUsageLimit;
    this.accumulatedUsageTotal = accumulatedUsageTotal;
    this.accumulatedUsageUpload = accumulatedUsageUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcculatedInternetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcculatedInternetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind must cast to
    // LinearLayout. When attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.acculated_internet_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcculatedInternetUsageBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still holds the id whose lookup
    // came back null, and the code after the block reports that one.
    missingId: {
      id = R.id.accumulated_usage;
      LineChart accumulatedUsage = rootView.findViewById(id);
      if (accumulatedUsage == null) {
        break missingId;
      }

      // The container is taken as the root view itself rather than searched for, so it can never
      // be missing; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout accumulatedUsageContainer = (LinearLayout) rootView;

      id = R.id.accumulated_usage_date;
      TextView accumulatedUsageDate = rootView.findViewById(id);
      if (accumulatedUsageDate == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_date_range;
      CustomDatePicker accumulatedUsageDateRange = rootView.findViewById(id);
      if (accumulatedUsageDateRange == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_date_title;
      TextView accumulatedUsageDateTitle = rootView.findViewById(id);
      if (accumulatedUsageDateTitle == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_description;
      TextView accumulatedUsageDescription = rootView.findViewById(id);
      if (accumulatedUsageDescription == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_details;
      // The details LinearLayout is found by id and is required, like the text views.
      LinearLayout accumulatedUsageDetails = rootView.findViewById(id);
      if (accumulatedUsageDetails == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_download;
      TextView accumulatedUsageDownload = rootView.findViewById(id);
      if (accumulatedUsageDownload == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_limit;
      TextView accumulatedUsageLimit = rootView.findViewById(id);
      if (accumulatedUsageLimit == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_total;
      TextView accumulatedUsageTotal = rootView.findViewById(id);
      if (accumulatedUsageTotal == null) {
        break missingId;
      }

      id = R.id.accumulated_usage_upload;
      TextView accumulatedUsageUpload = rootView.findViewById(id);
      if (accumulatedUsageUpload == null) {
        break missingId;
      }

      // Reached only after all ten id lookups succeed; the root and accumulatedUsageContainer
      // arguments are the same view.
      return new AcculatedInternetUsageBinding((LinearLayout) rootView, accumulatedUsage,
          accumulatedUsageContainer, accumulatedUsageDate, accumulatedUsageDateRange,
          accumulatedUsageDateTitle, accumulatedUsageDescription, accumulatedUsageDetails,
          accumulatedUsageDownload, accumulatedUsageLimit, accumulatedUsageTotal,
          accumulatedUsageUpload);
    }
    // Converts the failing id to its resource name so the exception text names the view. For
    // example, if accumulated_usage_date_range is absent, the message names the date-range
    // picker's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
