/*
 * Binds the fragment_terms_and_conditions_dialog layout to typed fields under a LinearLayout root.
 * Both inflate overloads end in bind, which resolves seven child IDs in order and throws on the
 * first one that is absent. termsContainer is not looked up by ID: bind fills it with the root
 * layout itself, so that field and getRoot() refer to the same object. All fields are final and
 * set once.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentTermsAndConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Space spacer;

  /**
   * Found by the terms ID; it is a different view from termsContainer.
   */
  @NonNull
  public final LinearLayout terms;

  /**
   * Set by bind to the cast root layout, so it is identical to getRoot() rather than a child found
   * by ID.
   */
  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView termsInstructions;

  @NonNull
  public final TextView topLevelTermsTitle;

  /**
   * Private so that instances come only from bind; termsContainer receives the same object as
   * rootView.
   */
  private FragmentTermsAndConditionsDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnDecline, @NonNull LinearLayout buttonContainer,
      @NonNull Space spacer, @NonNull LinearLayout terms, @NonNull LinearLayout termsContainer,
      @NonNull TextView termsInstructions, @NonNull TextView topLevelTermsTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.buttonContainer = buttonContainer;
    this.spacer = spacer;
    this.terms = terms;
    this.termsContainer = termsContainer;
    this.termsInstructions = termsInstructions;
    this.topLevelTermsTitle = topLevelTermsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here; attachment is deferred to the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Each lookup that returns null breaks to the shared error path with id left at the failing
    // ID.
    missingId: {
      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      Button btnDecline = rootView.findViewById(id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = rootView.findViewById(id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.terms;
      LinearLayout terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, before terms_instructions and top_level_terms_title are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = R.id.terms_instructions;
      TextView termsInstructions = rootView.findViewById(id);
      if (termsInstructions == null) {
        break missingId;
      }

      id = R.id.top_level_terms_title;
      TextView topLevelTermsTitle = rootView.findViewById(id);
      if (topLevelTermsTitle == null) {
        break missingId;
      }

      // rootLayout is passed twice, once as rootView and once as termsContainer.
      return new FragmentTermsAndConditionsDialogBinding(rootLayout, btnAccept, btnDecline,
          buttonContainer, spacer, terms, rootLayout, termsInstructions, topLevelTermsTitle);
    }
    // id names the ID that failed; for example, if spacer is absent, the message carries the
    // spacer resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
