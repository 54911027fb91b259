/*
 * Binds the payment method section, a ConstraintLayout root with one required ListButtonContainer
 * child. inflate builds the tree and hands its root to bind, which finds the child by ID and
 * throws with its resource name if it is absent. Otherwise bind casts the root and builds the
 * binding.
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
import coop.nisc.android.core.ui.widget.ListButtonContainer;

@SuppressWarnings("UnusedDeclaration")
public final class BillDetailPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListButtonContainer paymentMethodContainer;

  private BillDetailPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListButtonContainer paymentMethodContainer) {
    this.rootView = rootView;
    this.paymentMethodContainer = paymentMethodContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the new root for bind; addView attaches it afterwards
    // when requested, needing a non-null parent.
    View root = inflater.inflate(R.layout.bill_detail_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_method_container;
      ListButtonContainer paymentMethodContainer = rootView.findViewById(id);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a wrong root type with the child present fails
      // with ClassCastException instead of the missing-view error.
      return new BillDetailPaymentMethodBinding((ConstraintLayout) rootView, paymentMethodContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
