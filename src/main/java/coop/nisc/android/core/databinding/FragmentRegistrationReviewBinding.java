/*
 * Binds fragment_registration_review, whose root is a ContentEmptyProgressView, exposing two
 * TextView section titles and four LinearLayout containers. Inflation routes through bind, which
 * finds those six children by id in field order and stops at the first one missing, throwing a
 * NullPointerException that names it. The registrationReviewLoadingIndicator field is not looked
 * up: it is the root itself, so it and getRoot return the same object.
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
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class FragmentRegistrationReviewBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final LinearLayout hintQuestions;

  @NonNull
  public final LinearLayout hintQuestionsContainer;

  @NonNull
  public final LinearLayout questionsContainer;

  @NonNull
  public final TextView registrationHintQuestionsSectionTitle;

  @NonNull
  public final ContentEmptyProgressView registrationReviewLoadingIndicator;

  @NonNull
  public final TextView registrationSecurityQuestionsSectionTitle;

  @NonNull
  public final LinearLayout securityQuestions;

  private FragmentRegistrationReviewBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull LinearLayout hintQuestions, @NonNull LinearLayout hintQuestionsContainer,
      @NonNull LinearLayout questionsContainer,
      @NonNull TextView registrationHintQuestionsSectionTitle,
      @NonNull ContentEmptyProgressView registrationReviewLoadingIndicator,
      @NonNull TextView registrationSecurityQuestionsSectionTitle,
      @NonNull LinearLayout securityQuestions) {
    this.rootView = rootView;
    this.hintQuestions = hintQuestions;
    this.hintQuestionsContainer = hintQuestionsContainer;
    this.questionsContainer = questionsContainer;
    this.registrationHintQuestionsSectionTitle = registrationHintQuestionsSectionTitle;
    this.registrationReviewLoadingIndicator = registrationReviewLoadingIndicator;
    this.registrationSecurityQuestionsSectionTitle = registrationSecurityQuestionsSectionTitle;
    this.securityQuestions = securityQuestions;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, but attachment is done
    // separately below so that root is the inflated layout and not the parent.
    View root = inflater.inflate(R.layout.fragment_registration_review, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationReviewBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, on a break, id names the view that failed; a
      // missing hint_questions_container leaves id at R.id.hint_questions_container and skips
      // every later lookup.
      id = R.id.hint_questions;
      LinearLayout hintQuestions = rootView.findViewById(id);
      if (hintQuestions == null) {
        break missingId;
      }

      id = R.id.hint_questions_container;
      LinearLayout hintQuestionsContainer = rootView.findViewById(id);
      if (hintQuestionsContainer == null) {
        break missingId;
      }

      id = R.id.questions_container;
      LinearLayout questionsContainer = rootView.findViewById(id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.registration_hint_questions_section_title;
      TextView registrationHintQuestionsSectionTitle = rootView.findViewById(id);
      if (registrationHintQuestionsSectionTitle == null) {
        break missingId;
      }

      // Taken from the root instead of a child lookup, so it can never be missing and needs no id
      // or null check; the cast throws ClassCastException if the root is another type.
      ContentEmptyProgressView registrationReviewLoadingIndicator = (ContentEmptyProgressView) rootView;

      id = R.id.registration_security_questions_section_title;
      TextView registrationSecurityQuestionsSectionTitle = rootView.findViewById(id);
      if (registrationSecurityQuestionsSectionTitle == null) {
        break missingId;
      }

      id = R.id.security_questions;
      LinearLayout securityQuestions = rootView.findViewById(id);
      if (securityQuestions == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the loading indicator field.
      return new FragmentRegistrationReviewBinding((ContentEmptyProgressView) rootView, hintQuestions,
          hintQuestionsContainer, questionsContainer, registrationHintQuestionsSectionTitle,
          registrationReviewLoadingIndicator, registrationSecurityQuestionsSectionTitle,
          securityQuestions);
    }
    // Turns the numeric id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
