/*
 * Binds the sub_meter_layout layout, whose single bound child is a CustomCheckBox found under
 * meter_number; the ConstraintLayout root is kept for getRoot(). inflate builds the tree without
 * attaching it to the parent, adds it only when asked, then calls bind.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomCheckBox;

public final class SubMeterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomCheckBox meterNumber;

  private SubMeterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomCheckBox meterNumber) {
    this.rootView = rootView;
    this.meterNumber = meterNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubMeterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubMeterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.sub_meter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubMeterLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.meter_number;
      CustomCheckBox meterNumber = rootView.findViewById(id);
      if (meterNumber == null) {
        break missingId;
      }

      // The root cast runs only after the check box is found, so a missing meter_number is
      // reported before a wrong root type would be.
      return new SubMeterLayoutBinding((ConstraintLayout) rootView, meterNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
