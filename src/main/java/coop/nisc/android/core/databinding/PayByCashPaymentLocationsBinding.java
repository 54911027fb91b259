/*
 * Inflates or wraps the pay_by_cash_payment_locations layout and exposes its root LinearLayout and
 * an address RecyclerView as final fields. Both inflate overloads end in bind, which looks up each
 * required child by id and throws if one is absent, so a binding it returns never holds a null
 * view.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class PayByCashPaymentLocationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final LinearLayout paymentLocationCont;

  private PayByCashPaymentLocationsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressList, @NonNull LinearLayout paymentLocationCont) {
    this.rootView = rootView;
    this.addressList = addressList;
    this.paymentLocationCont = paymentLocationCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayByCashPaymentLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayByCashPaymentLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added by hand, so the parent's layout params
    // still apply while bind works on the new root rather than on the parent; a caller passing
    // true must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pay_by_cash_payment_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayByCashPaymentLocationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_list;
      RecyclerView addressList = rootView.findViewById(id);
      if (addressList == null) {
        break missingId;
      }

      // This field is the root itself after a cast, so it and getRoot return the same object; the
      // cast throws ClassCastException if the layout's top view is not a LinearLayout.
      LinearLayout paymentLocationCont = (LinearLayout) rootView;

      return new PayByCashPaymentLocationsBinding((LinearLayout) rootView, addressList,
          paymentLocationCont);
    }
    // Reached only by the break, when id still holds the resource id whose lookup returned null,
    // so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
