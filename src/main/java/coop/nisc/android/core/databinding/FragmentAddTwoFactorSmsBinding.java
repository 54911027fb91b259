/*
 * Binds the fragment_add_two_factor_sms layout to typed fields: a guideline, a FloatingEditText
 * named phone and two CustomButtons under a ScrollView root. Either inflate overload creates the
 * view tree and passes its root to bind. bind returns an instance holding all four views or
 * throws, so a caller never gets a binding with a view missing. The fields are final and are set
 * once, through the private constructor.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingEditText;

public final class FragmentAddTwoFactorSmsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final FloatingEditText phone;

  @NonNull
  public final CustomButton textCancelButton;

  @NonNull
  public final CustomButton textContinueButton;

  private FragmentAddTwoFactorSmsBinding(@NonNull ScrollView rootView,
      @NonNull Guideline centerGuideLine, @NonNull FloatingEditText phone,
      @NonNull CustomButton textCancelButton, @NonNull CustomButton textContinueButton) {
    this.rootView = rootView;
    this.centerGuideLine = centerGuideLine;
    this.phone = phone;
    this.textCancelButton = textCancelButton;
    this.textContinueButton = textContinueButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTwoFactorSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTwoFactorSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is done by hand below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_two_factor_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTwoFactorSmsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // A break skips the return and leaves id at the lookup that failed. For example, if phone and
    // text_cancel_button are both absent, id stays R.id.phone and the message names only that
    // view.
    missingId: {
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.phone;
      FloatingEditText phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.text_cancel_button;
      CustomButton textCancelButton = rootView.findViewById(id);
      if (textCancelButton == null) {
        break missingId;
      }

      id = R.id.text_continue_button;
      CustomButton textContinueButton = rootView.findViewById(id);
      if (textContinueButton == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a ScrollView; a root of any other class
      // throws ClassCastException.
      return new FragmentAddTwoFactorSmsBinding((ScrollView) rootView, centerGuideLine, phone,
          textCancelButton, textContinueButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
