/*
 * Gives typed access to the views of the interval_reading_row layout: a LinearLayout root
 * containing a ConstraintLayout with two guidelines, a divider and several text fields. The
 * inflate overloads inflate the layout detached and hand the root to bind, and bind can also be
 * used on an already inflated row. bind resolves ten IDs in a fixed order and returns an instance
 * only when every one is found. Otherwise it throws a NullPointerException naming the first
 * missing ID, and later IDs are never checked once one is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class IntervalReadingRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so any view type carrying the divider ID satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Written with the fully qualified class name; both guidelines come from the ConstraintLayout
   * package imported above for the container.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final ConstraintLayout intervalReadingContainer;

  @NonNull
  public final TextView intervalReadingEditedEstimatedIndicator;

  @NonNull
  public final TextView intervalReadingRowDisclaimer;

  @NonNull
  public final TextView intervalReadingRowFlowDirection;

  @NonNull
  public final TextView intervalReadingRowTemperature;

  @NonNull
  public final TextView intervalReadingRowTimeInterval;

  @NonNull
  public final TextView intervalReadingRowUsage;

  private IntervalReadingRowBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull androidx.constraintlayout.widget.Guideline guideline,
      @NonNull androidx.constraintlayout.widget.Guideline guideline2,
      @NonNull ConstraintLayout intervalReadingContainer,
      @NonNull TextView intervalReadingEditedEstimatedIndicator,
      @NonNull TextView intervalReadingRowDisclaimer,
      @NonNull TextView intervalReadingRowFlowDirection,
      @NonNull TextView intervalReadingRowTemperature,
      @NonNull TextView intervalReadingRowTimeInterval, @NonNull TextView intervalReadingRowUsage) {
    this.rootView = rootView;
    this.divider = divider;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.intervalReadingContainer = intervalReadingContainer;
    this.intervalReadingEditedEstimatedIndicator = intervalReadingEditedEstimatedIndicator;
    this.intervalReadingRowDisclaimer = intervalReadingRowDisclaimer;
    this.intervalReadingRowFlowDirection = intervalReadingRowFlowDirection;
    this.intervalReadingRowTemperature = intervalReadingRowTemperature;
    this.intervalReadingRowTimeInterval = intervalReadingRowTimeInterval;
    this.intervalReadingRowUsage = intervalReadingRowUsage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntervalReadingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // This shortcut passes no parent, so the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntervalReadingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build layout params for the root, but
    // attaching is left to addView below. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.interval_reading_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntervalReadingRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline;
      // The assignment casts the found view to Guideline, so a different view type with this ID
      // throws ClassCastException instead of breaking out.
      androidx.constraintlayout.widget.Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      androidx.constraintlayout.widget.Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.interval_reading_container;
      ConstraintLayout intervalReadingContainer = rootView.findViewById(id);
      if (intervalReadingContainer == null) {
        break missingId;
      }

      id = R.id.interval_reading_edited_estimated_indicator;
      TextView intervalReadingEditedEstimatedIndicator = rootView.findViewById(id);
      if (intervalReadingEditedEstimatedIndicator == null) {
        break missingId;
      }

      id = R.id.interval_reading_row_disclaimer;
      TextView intervalReadingRowDisclaimer = rootView.findViewById(id);
      if (intervalReadingRowDisclaimer == null) {
        break missingId;
      }

      id = R.id.interval_reading_row_flow_direction;
      TextView intervalReadingRowFlowDirection = rootView.findViewById(id);
      if (intervalReadingRowFlowDirection == null) {
        break missingId;
      }

      id = R.id.interval_reading_row_temperature;
      TextView intervalReadingRowTemperature = rootView.findViewById(id);
      if (intervalReadingRowTemperature == null) {
        break missingId;
      }

      id = R.id.interval_reading_row_time_interval;
      TextView intervalReadingRowTimeInterval = rootView.findViewById(id);
      if (intervalReadingRowTimeInterval == null) {
        break missingId;
      }

      id = R.id.interval_reading_row_usage;
      TextView intervalReadingRowUsage = rootView.findViewById(id);
      if (intervalReadingRowUsage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all ten
      // lookups have passed.
      return new IntervalReadingRowBinding((LinearLayout) rootView, divider, guideline, guideline2,
          intervalReadingContainer, intervalReadingEditedEstimatedIndicator,
          intervalReadingRowDisclaimer, intervalReadingRowFlowDirection,
          intervalReadingRowTemperature, intervalReadingRowTimeInterval, intervalReadingRowUsage);
    }
    // id holds the ID of the lookup that returned null: if both guideline2 and the temperature
    // field are absent, only guideline2 is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
