/*
 * Exposes the views of the hint_questions screen as final typed fields: a ScrollView root with
 * cancel and save buttons, a customer spinner, disclaimer and header text, a guideline and a
 * LinearLayout container. Either inflate overload creates the hierarchy and delegates to bind.
 * bind looks up all seven children in one pass and builds an instance only when every one was
 * found. The fields are set once in the private constructor, so a binding always reflects the view
 * tree it was bound to.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class HintQuestionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final FloatingSpinner customerSpinner;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final LinearLayout hintQuestionContainer;

  @NonNull
  public final TextView hintQuestionHeader;

  @NonNull
  public final CustomButton saveButton;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private HintQuestionsBinding(@NonNull ScrollView rootView, @NonNull CustomButton cancelButton,
      @NonNull Guideline centerGuideLine, @NonNull FloatingSpinner customerSpinner,
      @NonNull TextView disclaimerText, @NonNull LinearLayout hintQuestionContainer,
      @NonNull TextView hintQuestionHeader, @NonNull CustomButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.customerSpinner = customerSpinner;
    this.disclaimerText = disclaimerText;
    this.hintQuestionContainer = hintQuestionContainer;
    this.hintQuestionHeader = hintQuestionHeader;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HintQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent calls addView on parent, so parent must then be non-null; with false,
    // the caller decides where the root goes.
    View root = inflater.inflate(R.layout.hint_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, and the first null breaks out with that id. A layout
    // missing both disclaimer_text and save_button therefore reports disclaimer_text, the earlier
    // one.
    missingId: {
      id = R.id.cancel_button;
      CustomButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.customer_spinner;
      FloatingSpinner customerSpinner = rootView.findViewById(id);
      if (customerSpinner == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.hint_question_container;
      LinearLayout hintQuestionContainer = rootView.findViewById(id);
      if (hintQuestionContainer == null) {
        break missingId;
      }

      id = R.id.hint_question_header;
      TextView hintQuestionHeader = rootView.findViewById(id);
      if (hintQuestionHeader == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound view is not a ScrollView.
      return new HintQuestionsBinding((ScrollView) rootView, cancelButton, centerGuideLine,
          customerSpinner, disclaimerText, hintQuestionContainer, hintQuestionHeader, saveButton);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
