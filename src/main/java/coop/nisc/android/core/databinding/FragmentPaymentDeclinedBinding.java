/*
 * Binds the views of the fragment_payment_declined layout: a back button, a new-payment-method
 * button and two text views under a ScrollView root. inflate builds the tree and passes its root
 * to bind. bind finds the four views by id in field order and constructs the binding, or it throws
 * an exception naming the first absent id. Callers set the texts and attach click handling through
 * the public final fields.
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
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentPaymentDeclinedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton backBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final TextView message;

  @NonNull
  public final CustomButton newPaymentMethodBtn;

  /**
   * Private, so instances come only from bind, which calls this after all four lookups have
   * returned non-null views.
   */
  private FragmentPaymentDeclinedBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton backBtn, @NonNull TextView errorMessage, @NonNull TextView message,
      @NonNull CustomButton newPaymentMethodBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.errorMessage = errorMessage;
    this.message = message;
    this.newPaymentMethodBtn = newPaymentMethodBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the view unattached and its root layout params unresolved.
   */
  @NonNull
  public static FragmentPaymentDeclinedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only helps the inflater resolve layout params. When attachToParent is true, the view is
   * added through addView, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentPaymentDeclinedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentDeclinedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The first null lookup skips the rest. For example, if the back button is missing, the
    // message ends in "id/back_btn" even when other views are also absent. An id found on a view
    // of another type throws a ClassCastException at its assignment.
    missingId: {
      id = R.id.back_btn;
      CustomButton backBtn = rootView.findViewById(id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.new_payment_method_btn;
      CustomButton newPaymentMethodBtn = rootView.findViewById(id);
      if (newPaymentMethodBtn == null) {
        break missingId;
      }

      // The root is cast to ScrollView, so any other root type throws a ClassCastException.
      return new FragmentPaymentDeclinedBinding((ScrollView) rootView, backBtn, errorMessage,
          message, newPaymentMethodBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
