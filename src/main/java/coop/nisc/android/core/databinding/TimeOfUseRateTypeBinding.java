/*
 * Binds time_of_use_rate_type, a ConstraintLayout root with a divider View, an identifier TextView
 * and a CustomSwitch. inflate builds the tree and optionally attaches it. bind resolves the three
 * children by id in that order and throws a NullPointerException that names the first one not
 * found.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomSwitch;

public final class TimeOfUseRateTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so whatever view class the layout uses under rate_type_divider is
   * accepted.
   */
  @NonNull
  public final View rateTypeDivider;

  @NonNull
  public final TextView rateTypeIdentifier;

  @NonNull
  public final CustomSwitch rateTypeSwitch;

  private TimeOfUseRateTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rateTypeDivider, @NonNull TextView rateTypeIdentifier,
      @NonNull CustomSwitch rateTypeSwitch) {
    this.rootView = rootView;
    this.rateTypeDivider = rateTypeDivider;
    this.rateTypeIdentifier = rateTypeIdentifier;
    this.rateTypeSwitch = rateTypeSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeOfUseRateTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOfUseRateTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_of_use_rate_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOfUseRateTypeBinding bind(@NonNull View rootView) {
    int id;
    // With the divider present and the switch absent, id ends at rate_type_switch and the message
    // names it. A missing identifier would stop the search before the switch is reached.
    missingId: {
      id = R.id.rate_type_divider;
      View rateTypeDivider = rootView.findViewById(id);
      if (rateTypeDivider == null) {
        break missingId;
      }

      id = R.id.rate_type_identifier;
      TextView rateTypeIdentifier = rootView.findViewById(id);
      if (rateTypeIdentifier == null) {
        break missingId;
      }

      id = R.id.rate_type_switch;
      // The found view is cast to CustomSwitch through the variable type, so a view of any other
      // class under this id throws ClassCastException.
      CustomSwitch rateTypeSwitch = rootView.findViewById(id);
      if (rateTypeSwitch == null) {
        break missingId;
      }

      return new TimeOfUseRateTypeBinding((ConstraintLayout) rootView, rateTypeDivider,
          rateTypeIdentifier, rateTypeSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
