/*
 * Binds the meter_industry_item layout, a LinearLayout root wrapping a single FloatingSpinner.
 * Both inflate overloads funnel into bind. bind finds the spinner by id and builds the binding, or
 * throws naming meter_spinner if it is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class MeterIndustryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingSpinner meterSpinner;

  private MeterIndustryItemBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingSpinner meterSpinner) {
    this.rootView = rootView;
    this.meterSpinner = meterSpinner;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterIndustryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterIndustryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is returned unattached. addView joins it to parent only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.meter_industry_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterIndustryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.meter_spinner;
      FloatingSpinner meterSpinner = rootView.findViewById(id);
      if (meterSpinner == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; a different root type raises
      // ClassCastException.
      return new MeterIndustryItemBinding((LinearLayout) rootView, meterSpinner);
    }
    // This is reached only after the break, with id still holding R.id.meter_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
