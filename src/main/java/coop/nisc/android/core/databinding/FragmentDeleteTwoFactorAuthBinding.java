/*
 * Binds the fragment_delete_two_factor_auth layout: a LinearLayout root holding a title TextView,
 * an information TextView and a CustomButton. Both inflate overloads end in bind. bind finds each
 * child by id and either returns a binding with every field set or throws with the first absent id
 * in the message.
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
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentDeleteTwoFactorAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactMethodTitle;

  @NonNull
  public final CustomButton deleteButton;

  @NonNull
  public final TextView informationText;

  private FragmentDeleteTwoFactorAuthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contactMethodTitle, @NonNull CustomButton deleteButton,
      @NonNull TextView informationText) {
    this.rootView = rootView;
    this.contactMethodTitle = contactMethodTitle;
    this.deleteButton = deleteButton;
    this.informationText = informationText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and none of its layout_ attributes become
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteTwoFactorAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root rather than parent. Passing
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_delete_two_factor_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteTwoFactorAuthBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in this order. When several views are absent, only the earliest one in this
      // order is named in the error.
      id = R.id.contact_method_title;
      TextView contactMethodTitle = rootView.findViewById(id);
      if (contactMethodTitle == null) {
        break missingId;
      }

      id = R.id.delete_button;
      CustomButton deleteButton = rootView.findViewById(id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.information_text;
      TextView informationText = rootView.findViewById(id);
      if (informationText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new FragmentDeleteTwoFactorAuthBinding((LinearLayout) rootView, contactMethodTitle,
          deleteButton, informationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
