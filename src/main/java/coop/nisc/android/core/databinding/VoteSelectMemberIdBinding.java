/*
 * Holds typed references to a member ID selection layout: cancel and continue buttons of the app's
 * CustomButton type, a ConstraintLayout Guideline and a FloatingSpinner. inflate creates the
 * layout, adds it to a parent only on request, and always binds the new root. bind resolves the
 * four children by ID, casts the root to LinearLayout and builds the holder. The first child not
 * found ends the lookups with a NullPointerException naming its resource.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.FloatingSpinner;

public final class VoteSelectMemberIdBinding implements ViewBinding {
  /**
   * A LinearLayout because bind casts the root to it; a root of any other class throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final CustomButton continueButton;

  @NonNull
  public final FloatingSpinner memberSelectSpinner;

  private VoteSelectMemberIdBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
      @NonNull CustomButton continueButton, @NonNull FloatingSpinner memberSelectSpinner) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.continueButton = continueButton;
    this.memberSelectSpinner = memberSelectSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoteSelectMemberIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is returned detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoteSelectMemberIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is always the inflated top view; attaching, if requested,
    // happens in the next step.
    View root = inflater.inflate(R.layout.vote_select_member_id, parent, false);
    // addView is called on parent here, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoteSelectMemberIdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a break leaves id naming the missing
    // view; the order runs cancel, guideline, continue, spinner.
    missingId: {
      id = R.id.cancel_button;
      CustomButton cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The Guideline is required like the buttons, so a layout without center_guide_line fails
      // here even though both buttons were found.
      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.continue_button;
      CustomButton continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.member_select_spinner;
      FloatingSpinner memberSelectSpinner = rootView.findViewById(id);
      if (memberSelectSpinner == null) {
        break missingId;
      }

      return new VoteSelectMemberIdBinding((LinearLayout) rootView, cancelButton, centerGuideLine,
          continueButton, memberSelectSpinner);
    }
    // Only a break reaches this line; the ID kept in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
