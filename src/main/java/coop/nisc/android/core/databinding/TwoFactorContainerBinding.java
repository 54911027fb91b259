/*
 * Binds the two_factor_container layout, which has a LinearLayout root, a code input field, a
 * custom check box and a message text view. The inflate overloads create the view tree, and bind
 * resolves the three children in alphabetical id order. Only when all of them are found does bind
 * build an immutable holder around them. If any is missing, bind throws a NullPointerException
 * that names the first missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomCheckBox;

public final class TwoFactorContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText authCode;

  @NonNull
  public final CustomCheckBox dontAskAgain;

  @NonNull
  public final TextView twoFactorLoginMessage;

  private TwoFactorContainerBinding(@NonNull LinearLayout rootView, @NonNull EditText authCode,
      @NonNull CustomCheckBox dontAskAgain, @NonNull TextView twoFactorLoginMessage) {
    this.rootView = rootView;
    this.authCode = authCode;
    this.dontAskAgain = dontAskAgain;
    this.twoFactorLoginMessage = twoFactorLoginMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoFactorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoFactorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the parent's layout parameters
    // while adding the view exactly once; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.two_factor_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoFactorContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With auth_code, dont_ask_again and two_factor_login_message looked up in that order, a tree
    // missing the second and third reports dont_ask_again only.
    missingId: {
      id = R.id.auth_code;
      EditText authCode = rootView.findViewById(id);
      if (authCode == null) {
        break missingId;
      }

      id = R.id.dont_ask_again;
      // The assignment checks the runtime type, so a plain check box under this id throws
      // ClassCastException rather than taking the missing-id path.
      CustomCheckBox dontAskAgain = rootView.findViewById(id);
      if (dontAskAgain == null) {
        break missingId;
      }

      id = R.id.two_factor_login_message;
      TextView twoFactorLoginMessage = rootView.findViewById(id);
      if (twoFactorLoginMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast fails.
      return new TwoFactorContainerBinding((LinearLayout) rootView, authCode, dontAskAgain,
          twoFactorLoginMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
