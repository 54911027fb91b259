/*
 * Binds the monthly_internet_usage layout. Its LinearLayout root holds a BarChart from the
 * MPAndroidChart library, a CustomDatePicker, a nested details LinearLayout, and TextViews for
 * date/time, description, download, total and upload. inflate builds the tree and calls bind,
 * which checks each child by id in field order and throws, naming the first absent one. The root
 * doubles as monthlyUsageContainer, so that field is the same object getRoot() returns.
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

public final class MonthlyInternetUsageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart monthlyUsage;

  @NonNull
  public final LinearLayout monthlyUsageContainer;

  @NonNull
  public final CustomDatePicker monthlyUsageDate;

  @NonNull
  public final TextView monthlyUsageDateTime;

  @NonNull
  public final TextView monthlyUsageDescription;

  @NonNull
  public final LinearLayout monthlyUsageDetails;

  @NonNull
  public final TextView monthlyUsageDownload;

  @NonNull
  public final TextView monthlyUsageTotal;

  @NonNull
  public final TextView monthlyUsageUpload;

  private MonthlyInternetUsageBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart monthlyUsage, @NonNull LinearLayout monthlyUsageContainer,
      @NonNull CustomDatePicker monthlyUsageDate, @NonNull TextView monthlyUsageDateTime,
      @NonNull TextView monthlyUsageDescription, @NonNull LinearLayout monthlyUsageDetails,
      @NonNull TextView monthlyUsageDownload, @NonNull TextView monthlyUsageTotal,
      @NonNull TextView monthlyUsageUpload) {
    this.rootView = rootView;
    this.monthlyUsage = monthlyUsage;
    this.monthlyUsageContainer = monthlyUsageContainer;
    this.monthlyUsageDate = monthlyUsageDate;
    this.monthlyUsageDateTime = monthlyUsageDateTime;
    this.monthlyUsageDescription = monthlyUsageDescription;
    this.monthlyUsageDetails = monthlyUsageDetails;
    this.monthlyUsageDownload = monthlyUsageDownload;
    this.monthlyUsageTotal = monthlyUsageTotal;
    this.monthlyUsageUpload = monthlyUsageUpload;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthlyInternetUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthlyInternetUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params, and inflate returns the unattached root.
    // addView then attaches it when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.monthly_internet_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthlyInternetUsageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The chart is the first lookup, so a layout lacking it is reported as monthly_usage
      // regardless of which other views are also missing.
      id = R.id.monthly_usage;
      BarChart monthlyUsage = rootView.findViewById(id);
      if (monthlyUsage == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched and has no missing-id
      // check. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout monthlyUsageContainer = (LinearLayout) rootView;

      id = R.id.monthly_usage_date;
      CustomDatePicker monthlyUsageDate = rootView.findViewById(id);
      if (monthlyUsageDate == null) {
        break missingId;
      }

      id = R.id.monthly_usage_date_time;
      TextView monthlyUsageDateTime = rootView.findViewById(id);
      if (monthlyUsageDateTime == null) {
        break missingId;
      }

      id = R.id.monthly_usage_description;
      TextView monthlyUsageDescription = rootView.findViewById(id);
      if (monthlyUsageDescription == null) {
        break missingId;
      }

      // monthly_usage_details is a second LinearLayout found by id, distinct from the root
      // container above.
      id = R.id.monthly_usage_details;
      LinearLayout monthlyUsageDetails = rootView.findViewById(id);
      if (monthlyUsageDetails == null) {
        break missingId;
      }

      id = R.id.monthly_usage_download;
      TextView monthlyUsageDownload = rootView.findViewById(id);
      if (monthlyUsageDownload == null) {
        break missingId;
      }

      id = R.id.monthly_usage_total;
      TextView monthlyUsageTotal = rootView.findViewById(id);
      if (monthlyUsageTotal == null) {
        break missingId;
      }

      id = R.id.monthly_usage_upload;
      TextView monthlyUsageUpload = rootView.findViewById(id);
      if (monthlyUsageUpload == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all nine fields besides rootView receive non-null
      // views. rootView and monthlyUsageContainer are the same object.
      return new MonthlyInternetUsageBinding((LinearLayout) rootView, monthlyUsage,
          monthlyUsageContainer, monthlyUsageDate, monthlyUsageDateTime, monthlyUsageDescription,
          monthlyUsageDetails, monthlyUsageDownload, monthlyUsageTotal, monthlyUsageUpload);
    }
    // The break leaves id at the failing lookup. For example, it is R.id.monthly_usage_total when
    // the download view exists but the total does not, and its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
