/*
 * Binds the fragment_auto_pay_success layout. Its ScrollView root holds three CustomButtons
 * (close, no, yes), a ConstraintLayout button container, a guideline and two TextViews, message
 * and question. Either inflate overload creates the view tree and passes its root to bind. bind
 * resolves all seven children by id and returns an instance only when each one is present. Callers
 * then reach the children through the final public fields and the whole tree through getRoot.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentAutoPaySuccessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton autoPaySuccessClose;

  @NonNull
  public final CustomButton autoPaySuccessNo;

  @NonNull
  public final CustomButton autoPaySuccessYes;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView question;

  private FragmentAutoPaySuccessBinding(@NonNull ScrollView rootView,
      @NonNull CustomButton autoPaySuccessClose, @NonNull CustomButton autoPaySuccessNo,
      @NonNull CustomButton autoPaySuccessYes, @NonNull ConstraintLayout buttonContainer,
      @NonNull Guideline centerGuideLine, @NonNull TextView message, @NonNull TextView question) {
    this.rootView = rootView;
    this.autoPaySuccessClose = autoPaySuccessClose;
    this.autoPaySuccessNo = autoPaySuccessNo;
    this.autoPaySuccessYes = autoPaySuccessYes;
    this.buttonContainer = buttonContainer;
    this.centerGuideLine = centerGuideLine;
    this.message = message;
    this.question = question;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so inflate returns the layout root rather than the
    // parent. Attaching happens in the next step, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_auto_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoPaySuccessBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order, close through question, and only the first absent view in that
    // order is named. If all seven are missing, the message gives only the close button's id.
    missingId: {
      id = R.id.auto_pay_success_close;
      CustomButton autoPaySuccessClose = rootView.findViewById(id);
      if (autoPaySuccessClose == null) {
        break missingId;
      }

      id = R.id.auto_pay_success_no;
      CustomButton autoPaySuccessNo = rootView.findViewById(id);
      if (autoPaySuccessNo == null) {
        break missingId;
      }

      id = R.id.auto_pay_success_yes;
      CustomButton autoPaySuccessYes = rootView.findViewById(id);
      if (autoPaySuccessYes == null) {
        break missingId;
      }

      id = R.id.button_container;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast assumes the layout root is a
      // ScrollView and throws ClassCastException otherwise.
      return new FragmentAutoPaySuccessBinding((ScrollView) rootView, autoPaySuccessClose,
          autoPaySuccessNo, autoPaySuccessYes, buttonContainer, centerGuideLine, message, question);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
