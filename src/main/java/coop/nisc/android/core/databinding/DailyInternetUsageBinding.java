/*
 * Binds the daily_internet_usage layout. Its LinearLayout root holds a BarChart from the imported
 * charting library, a CustomDatePicker, a details LinearLayout and several text views. Both
 * inflate overloads end in bind, which resolves nine child views in a fixed order. It then either
 * returns a holder with final references to all of them or throws a NullPointerException naming
 * the first missing ID. The root is exposed twice, through getRoot and through the
 * dailyUsageContainer field.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomDatePicker;

/**
 * A {@link ViewBinding Binding} for the {@code R.layout.daily_internet_usage} layout.
 */
public final class DailyInternetUsageBinding implements ViewBinding {
    /**
     * The same view as dailyUsageContainer; getRoot returns it.
     */
    private final LinearLayout rootView;

    /**
     * The view with ID {@code daily_usage}.
     */
    public final BarChart dailyUsage;

    /**
     * The root view of this layout.
     */
    public final LinearLayout dailyUsageContainer;

    /**
     * The view with ID {@code daily_usage_date}.
     */
    public final TextView dailyUsageDate;

    /**
     * The view with ID {@code daily_usage_date_range}.
     */
    public final CustomDatePicker dailyUsageDateRange;

    /**
     * The view with ID {@code daily_usage_date_title}.
     */
    public final TextView dailyUsageDateTitle;

    /**
     * The view with ID {@code daily_usage_description}.
     */
    public final TextView dailyUsageDescription;

    /**
     * The view with ID {@code daily_usage_details}.
     */
    public final LinearLayout dailyUsageDetails;

    /**
     * The view with ID {@code daily_usage_download}.
     */
    public final TextView dailyUsageDownload;

    /**
     * The view with ID {@code daily_usage_total}.
     */
    public final TextView dailyUsageTotal;

    /**
     * The view with ID {@code daily_usage_upload}.
     */
    public final TextView dailyUsageUpload;

    /**
     * Private, so only bind creates instances, and it does so only after every reference has been
     * checked for null.
     */
    private DailyInternetUsageBinding(
            LinearLayout rootView,
            BarChart dailyUsage,
            LinearLayout dailyUsageContainer,
            TextView dailyUsageDate,
            CustomDatePicker dailyUsageDateRange,
            TextView dailyUsageDateTitle,
            TextView dailyUsageDescription,
            LinearLayout dailyUsageDetails,
            TextView dailyUsageDownload,
            TextView dailyUsageTotal,
            TextView dailyUsageUpload) {
        this.rootView = rootView;
        this.dailyUsage = dailyUsage;
        this.dailyUsageContainer = dailyUsageContainer;
        this.dailyUsageDate = dailyUsageDate;
        this.dailyUsageDateRange = dailyUsageDateRange;
        this.dailyUsageDateTitle = dailyUsageDateTitle;
        this.dailyUsageDescription = dailyUsageDescription;
        this.dailyUsageDetails = dailyUsageDetails;
        this.dailyUsageDownload = dailyUsageDownload;
        this.dailyUsageTotal = dailyUsageTotal;
        this.dailyUsageUpload = dailyUsageUpload;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DailyInternetUsageBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static DailyInternetUsageBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself. The parent only supplies layout params, and
        // attachment happens below through addView, so the returned root is the inflated
        // LinearLayout.
        View root = layoutInflater.inflate(R.layout.daily_internet_usage, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DailyInternetUsageBinding bind(View view) {
        int id;
        // id tracks the ID being resolved, and each break leaves the missing one in it for the
        // message after the block. Checks run top to bottom, so with both daily_usage_total and
        // daily_usage_upload absent, only daily_usage_total is named.
        missingId: {
            id = R.id.daily_usage;
            // findViewById searches view and all its descendants. The cast assumes the match is a
            // BarChart, and a view of another type gives ClassCastException instead of the
            // missing-ID error.
            BarChart dailyUsage = (BarChart) view.findViewById(id);
            if (dailyUsage == null) {
                break missingId;
            }

            // The root cast runs only after daily_usage is found, so a missing chart is reported
            // before a wrong root type would show up as ClassCastException.
            LinearLayout dailyUsageContainer = (LinearLayout) view;
            id = R.id.daily_usage_date;
            TextView dailyUsageDate = (TextView) view.findViewById(id);
            if (dailyUsageDate == null) {
                break missingId;
            }

            id = R.id.daily_usage_date_range;
            // Only the CustomDatePicker itself is required here; its own children are not looked
            // up.
            CustomDatePicker dailyUsageDateRange = (CustomDatePicker) view.findViewById(id);
            if (dailyUsageDateRange == null) {
                break missingId;
            }

            id = R.id.daily_usage_date_title;
            TextView dailyUsageDateTitle = (TextView) view.findViewById(id);
            if (dailyUsageDateTitle == null) {
                break missingId;
            }

            id = R.id.daily_usage_description;
            TextView dailyUsageDescription = (TextView) view.findViewById(id);
            if (dailyUsageDescription == null) {
                break missingId;
            }

            id = R.id.daily_usage_details;
            // daily_usage_details must itself be a LinearLayout; it may sit at any depth under the
            // root.
            LinearLayout dailyUsageDetails = (LinearLayout) view.findViewById(id);
            if (dailyUsageDetails == null) {
                break missingId;
            }

            id = R.id.daily_usage_download;
            TextView dailyUsageDownload = (TextView) view.findViewById(id);
            if (dailyUsageDownload == null) {
                break missingId;
            }

            id = R.id.daily_usage_total;
            TextView dailyUsageTotal = (TextView) view.findViewById(id);
            if (dailyUsageTotal == null) {
                break missingId;
            }

            id = R.id.daily_usage_upload;
            TextView dailyUsageUpload = (TextView) view.findViewById(id);
            if (dailyUsageUpload == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as dailyUsageContainer, so both fields
            // point to the same view.
            return new DailyInternetUsageBinding((LinearLayout) view, dailyUsage, dailyUsageContainer,
                    dailyUsageDate, dailyUsageDateRange, dailyUsageDateTitle, dailyUsageDescription,
                    dailyUsageDetails, dailyUsageDownload, dailyUsageTotal, dailyUsageUpload);
        }
        // Reached only through a break. getResourceName turns the saved numeric ID into its
        // package:id/name form for the message, for example one ending in
        // id/daily_usage_date_title if that view is missing.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
