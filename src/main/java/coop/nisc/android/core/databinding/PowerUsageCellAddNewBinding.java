/*
 * Binds the power_usage_cell_add_new layout, a LinearLayout root holding one CustomButton for
 * adding a new subscription. Both inflate overloads end in bind, which throws if new_subscription
 * is missing.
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
import coop.nisc.android.core.ui.widget.CustomButton;

public final class PowerUsageCellAddNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton newSubscription;

  private PowerUsageCellAddNewBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton newSubscription) {
    this.rootView = rootView;
    this.newSubscription = newSubscription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PowerUsageCellAddNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PowerUsageCellAddNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and the view is added below instead, so the returned binding's
    // root is the inflated view even when a parent is supplied.
    View root = inflater.inflate(R.layout.power_usage_cell_add_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PowerUsageCellAddNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.new_subscription;
      // The generic findViewById infers CustomButton, so a different view class under this id
      // fails with ClassCastException, not the missing-view error.
      CustomButton newSubscription = rootView.findViewById(id);
      if (newSubscription == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a LinearLayout.
      return new PowerUsageCellAddNewBinding((LinearLayout) rootView, newSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
