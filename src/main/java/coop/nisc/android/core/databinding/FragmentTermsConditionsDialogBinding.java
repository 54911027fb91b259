/*
 * Binds the fragment_terms_conditions_dialog layout to typed fields under a RelativeLayout root,
 * including the project's CustomButton widgets, a ConstraintLayout and a Guideline. Both inflate
 * overloads end in bind, which resolves seven child IDs in a fixed order. It builds the object
 * only when every lookup returns a view and otherwise throws, naming the first missing ID. Fields
 * are final and set once by the private constructor.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class FragmentTermsConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the project's CustomButton; bind assigns the lookup result to this type, so a view of
   * another class under btn_accept throws ClassCastException.
   */
  @NonNull
  public final CustomButton btnAccept;

  @NonNull
  public final CustomButton btnDecline;

  @NonNull
  public final ConstraintLayout buttonContainer;

  /**
   * Bound so callers can reach the Guideline; it comes from androidx ConstraintLayout and lives
   * under the ConstraintLayout found as buttonContainer or elsewhere in the tree.
   */
  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final LinearLayout terms;

  @NonNull
  public final LinearLayout termsContainer;

  @NonNull
  public final TextView topLevelTermsTitle;

  /**
   * Private so that instances come only from bind, after all seven views have been checked for
   * null.
   */
  private FragmentTermsConditionsDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomButton btnAccept, @NonNull CustomButton btnDecline,
      @NonNull ConstraintLayout buttonContainer, @NonNull Guideline centerGuideLine,
      @NonNull LinearLayout terms, @NonNull LinearLayout termsContainer,
      @NonNull TextView topLevelTermsTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.buttonContainer = buttonContainer;
    this.centerGuideLine = centerGuideLine;
    this.terms = terms;
    this.termsContainer = termsContainer;
    this.topLevelTermsTitle = topLevelTermsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's LayoutParams but is not attached to it here; the addView below
    // does that, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_terms_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsConditionsDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block gives every null check one exit; falling through to the return means all
    // seven IDs resolved.
    missingId: {
      id = R.id.btn_accept;
      CustomButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      CustomButton btnDecline = rootView.findViewById(id);
      if (btnDecline == null) {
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

      id = R.id.terms;
      LinearLayout terms = rootView.findViewById(id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.terms_container;
      LinearLayout termsContainer = rootView.findViewById(id);
      if (termsContainer == null) {
        break missingId;
      }

      id = R.id.top_level_terms_title;
      TextView topLevelTermsTitle = rootView.findViewById(id);
      if (topLevelTermsTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all lookups succeed, so a root of another type
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentTermsConditionsDialogBinding((RelativeLayout) rootView, btnAccept,
          btnDecline, buttonContainer, centerGuideLine, terms, termsContainer, topLevelTermsTitle);
    }
    // id holds the ID whose lookup failed; if center_guide_line is absent, for example, that
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
