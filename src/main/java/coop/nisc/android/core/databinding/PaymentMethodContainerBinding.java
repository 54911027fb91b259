/*
 * Binds the payment_method_container layout, exposing its LinearLayout root and a horizontal
 * scroll view held as customGadgetHolder. inflate builds the tree and passes it to bind, which
 * requires that single child id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class PaymentMethodContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and public, so callers reach the scroll view directly and it stays the same view for the
   * binding's whole life.
   */
  @NonNull
  public final HorizontalScrollView customGadgetHolder;

  private PaymentMethodContainerBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView customGadgetHolder) {
    this.rootView = rootView;
    this.customGadgetHolder = customGadgetHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_method_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required id, the block has just two outcomes: it returns a binding, or id is
      // custom_gadget_holder when the error is built.
      id = R.id.custom_gadget_holder;
      HorizontalScrollView customGadgetHolder = rootView.findViewById(id);
      if (customGadgetHolder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view of the layout is not a
      // LinearLayout.
      return new PaymentMethodContainerBinding((LinearLayout) rootView, customGadgetHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
