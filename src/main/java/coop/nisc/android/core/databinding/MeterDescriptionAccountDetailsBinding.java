/*
 * Wraps the inflated meter_description_account_details layout, a LinearLayout root holding one
 * TextView, and exposes that label as a typed field. Both inflate overloads end in bind, which
 * finds the label by id and builds the instance. The private constructor is reached only from
 * bind.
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

import coop.nisc.android.core.R;

public final class MeterDescriptionAccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountDetailsLabel;

  private MeterDescriptionAccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountDetailsLabel) {
    this.rootView = rootView;
    this.accountDetailsLabel = accountDetailsLabel;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeterDescriptionAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterDescriptionAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to addView below, so the return value is this layout's own root rather than the parent.
    // Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.meter_description_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterDescriptionAccountDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_details_label;
      TextView accountDetailsLabel = rootView.findViewById(id);
      if (accountDetailsLabel == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new MeterDescriptionAccountDetailsBinding((LinearLayout) rootView, accountDetailsLabel
          );
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
