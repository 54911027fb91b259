/*
 * Binds the hint_question_entry layout to typed fields: a LinearLayout root holding an answer
 * FloatingEditText and a question FloatingSpinner. The inflate overloads create the view and pass
 * it to bind, which resolves both children once so callers never repeat findViewById.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class HintQuestionEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingEditText answer;

  @NonNull
  public final FloatingSpinner question;

  private HintQuestionEntryBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingEditText answer, @NonNull FloatingSpinner question) {
    this.rootView = rootView;
    this.answer = answer;
    this.question = question;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HintQuestionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HintQuestionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true the root is added afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.hint_question_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HintQuestionEntryBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break the message names the first missing
    // view; with answer present and question absent, it names R.id.question.
    int id;
    missingId: {
      id = R.id.answer;
      FloatingEditText answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.question;
      FloatingSpinner question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      return new HintQuestionEntryBinding((LinearLayout) rootView, answer, question);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
