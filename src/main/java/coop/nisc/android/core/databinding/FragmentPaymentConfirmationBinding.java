/*
 * Binds the views of the fragment_payment_confirmation layout: a message text and a return button
 * inside a ScrollView root. inflate builds the tree and calls bind. bind finds both views by id
 * and returns the binding, or it throws an exception naming the first id it could not find.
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

public final class FragmentPaymentConfirmationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final CustomButton returnBtn;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private FragmentPaymentConfirmationBinding(@NonNull ScrollView rootView,
      @NonNull TextView message, @NonNull CustomButton returnBtn) {
    this.rootView = rootView;
    this.message = message;
    this.returnBtn = returnBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved against a container and the
   * view is not attached.
   */
  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach. attachToParent true instead adds the view through
   * parent.addView, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The message is checked before the button, so if both are absent the error ends in
    // "id/message".
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.return_btn;
      CustomButton returnBtn = rootView.findViewById(id);
      if (returnBtn == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root view is not a ScrollView.
      return new FragmentPaymentConfirmationBinding((ScrollView) rootView, message, returnBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
