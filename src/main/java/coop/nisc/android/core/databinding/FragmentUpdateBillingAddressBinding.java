/*
 * Binds the fragment_update_billing_address layout, a ScrollView with two labels and two included
 * sections. For each section, bind finds the container view by ID and passes it to that section's
 * own binding class. It keeps the resulting binding rather than the raw view, so callers reach the
 * section's widgets through additionalDetails and addressDetails. The first missing ID ends
 * binding with an exception naming it.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentUpdateBillingAddressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final UpdateBillingAdditionalDetailsBinding additionalDetails;

  @NonNull
  public final TextView additionalLbl;

  @NonNull
  public final UpdateBillingAddressDetailsBinding addressDetails;

  @NonNull
  public final TextView addressLbl;

  private FragmentUpdateBillingAddressBinding(@NonNull ScrollView rootView,
      @NonNull UpdateBillingAdditionalDetailsBinding additionalDetails,
      @NonNull TextView additionalLbl, @NonNull UpdateBillingAddressDetailsBinding addressDetails,
      @NonNull TextView addressLbl) {
    this.rootView = rootView;
    this.additionalDetails = additionalDetails;
    this.additionalLbl = additionalLbl;
    this.addressDetails = addressDetails;
    this.addressLbl = addressLbl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateBillingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_billing_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateBillingAddressBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.additional_details;
      View additionalDetails = rootView.findViewById(id);
      if (additionalDetails == null) {
        break missingId;
      }
      // The nested bind runs at once, before additional_lbl is looked up, so whatever it throws
      // surfaces ahead of any missing-view error for the later IDs.
      UpdateBillingAdditionalDetailsBinding binding_additionalDetails = UpdateBillingAdditionalDetailsBinding.bind(additionalDetails);

      id = R.id.additional_lbl;
      TextView additionalLbl = rootView.findViewById(id);
      if (additionalLbl == null) {
        break missingId;
      }

      id = R.id.address_details;
      View addressDetails = rootView.findViewById(id);
      if (addressDetails == null) {
        break missingId;
      }
      // Only the included container's ID is checked here; what lies inside it is left to
      // UpdateBillingAddressDetailsBinding.bind.
      UpdateBillingAddressDetailsBinding binding_addressDetails = UpdateBillingAddressDetailsBinding.bind(addressDetails);

      id = R.id.address_lbl;
      TextView addressLbl = rootView.findViewById(id);
      if (addressLbl == null) {
        break missingId;
      }

      // The ScrollView cast happens last, after all four lookups and both nested binds have
      // succeeded.
      return new FragmentUpdateBillingAddressBinding((ScrollView) rootView, binding_additionalDetails,
          additionalLbl, binding_addressDetails, addressLbl);
    }
    // id is the last ID assigned before the break, e.g. R.id.address_details if that container was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
