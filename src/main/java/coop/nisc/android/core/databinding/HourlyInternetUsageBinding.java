/*
 * Gives typed access to the views of the hourly_internet_usage layout, whose root is a
 * LinearLayout holding a bar chart, a date picker and text fields. The inflate overloads inflate
 * the layout detached and pass its root to bind, which finds each view by ID in a fixed order. The
 * container field is taken from the root itself rather than looked up. A missing view stops bind
 * with a NullPointerException naming the first absent ID, so a returned instance has every field
 * non-null.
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

import com.github.mikephil.charting.charts.BarChart;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomDatePicker;

public final class HourlyInternetUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart hourlyUsage;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout hourlyUsageContainer;

  @NonNull
  public final CustomDatePicker hourlyUsageDate;

  @NonNull
  public final TextView hourlyUsageDateTime;

  @NonNull
  public final TextView hourlyUsageDescription;

  @NonNull
  public final LinearLayout hourlyUsageDetails;

  @NonNull
  public final TextView hourlyUsageDownload;

  @NonNull
  public final TextView hourlyUsageTotal;

  @NonNull
  public final TextView hourlyUsageUpload;

  private HourlyInternetUsageBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart hourlyUsage, @NonNull LinearLayout hourlyUsageContainer,
      @NonNull CustomDatePicker hourlyUsageDate, @NonNull TextView hourlyUsageDateTime,
      @NonNull TextView hourlyUsageDescription, @NonNull LinearLayout hourlyUsageDetails,
      @NonNull TextView hourlyUsageDownload, @NonNull TextView hourlyUsageTotal,
      @NonNull TextView hourlyUsageUpload) {
    this.rootView = rootView;
    this.hourlyUsage = hourlyUsage;
    this.hourlyUsageContainer = hourlyUsageContainer;
    this.hourlyUsageDate = hourlyUsageDate;
    this.hourlyUsageDateTime = hourlyUsageDateTime;
    this.hourlyUsageDescription = hourlyUsageDescription;
    this.hourlyUsageDetails = hourlyUsageDetails;
    this.hourlyUsageDownload = hourlyUsageDownload;
    this.hourlyUsageTotal = hourlyUsageTotal;
    this.hourlyUsageUpload = hourlyUsageUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyInternetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and a false flag, the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyInternetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the returned view is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.hourly_internet_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyInternetUsageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.hourly_usage;
      BarChart hourlyUsage = rootView.findViewById(id);
      if (hourlyUsage == null) {
        break missingId;
      }

      // There is no lookup or null check here, so id keeps hourly_usage's value. If the root is
      // not a LinearLayout, this cast throws ClassCastException after the chart has already been
      // found.
      LinearLayout hourlyUsageContainer = (LinearLayout) rootView;

      id = R.id.hourly_usage_date;
      CustomDatePicker hourlyUsageDate = rootView.findViewById(id);
      if (hourlyUsageDate == null) {
        break missingId;
      }

      id = R.id.hourly_usage_date_time;
      TextView hourlyUsageDateTime = rootView.findViewById(id);
      if (hourlyUsageDateTime == null) {
        break missingId;
      }

      id = R.id.hourly_usage_description;
      TextView hourlyUsageDescription = rootView.findViewById(id);
      if (hourlyUsageDescription == null) {
        break missingId;
      }

      id = R.id.hourly_usage_details;
      LinearLayout hourlyUsageDetails = rootView.findViewById(id);
      if (hourlyUsageDetails == null) {
        break missingId;
      }

      id = R.id.hourly_usage_download;
      TextView hourlyUsageDownload = rootView.findViewById(id);
      if (hourlyUsageDownload == null) {
        break missingId;
      }

      id = R.id.hourly_usage_total;
      TextView hourlyUsageTotal = rootView.findViewById(id);
      if (hourlyUsageTotal == null) {
        break missingId;
      }

      id = R.id.hourly_usage_upload;
      TextView hourlyUsageUpload = rootView.findViewById(id);
      if (hourlyUsageUpload == null) {
        break missingId;
      }

      return new HourlyInternetUsageBinding((LinearLayout) rootView, hourlyUsage,
          hourlyUsageContainer, hourlyUsageDate, hourlyUsageDateTime, hourlyUsageDescription,
          hourlyUsageDetails, hourlyUsageDownload, hourlyUsageTotal, hourlyUsageUpload);
    }
    // id names the lookup that failed: if hourly_usage_total is absent the message names it, and
    // hourly_usage_upload is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
