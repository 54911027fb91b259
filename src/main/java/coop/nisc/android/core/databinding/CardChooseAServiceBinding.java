/*
 * Binds the card_choose_a_service layout, rooted at a LinearLayout, exposing its cancel and save
 * CustomButtons, a RadioGroup and a Guideline. inflate builds the tree and calls bind. bind looks
 * up the four ids in order and constructs the binding only if all are present. Otherwise it throws
 * a NullPointerException naming the first missing id.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;

public final class CardChooseAServiceBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the unchecked cast in bind, and getRoot returns it as that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomButton cancelButton;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final RadioGroup industryGroup;

  @NonNull
  public final CustomButton saveButton;

  private CardChooseAServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomButton cancelButton, @NonNull Guideline centerGuideLine,
      @NonNull RadioGroup industryGroup, @NonNull CustomButton saveButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.centerGuideLine = centerGuideLine;
    this.industryGroup = industryGroup;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChooseAServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChooseAServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand when requested, so bind receives the
    // layout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.card_choose_a_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChooseAServiceBinding bind(@NonNull View rootView) {
    int id;
    // Breaking from this block skips the return, leaving id set to the lookup that failed. For
    // example, a missing industry_group leaves id as R.id.industry_group, and save_button is never
    // searched.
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

      id = R.id.industry_group;
      RadioGroup industryGroup = rootView.findViewById(id);
      if (industryGroup == null) {
        break missingId;
      }

      id = R.id.save_button;
      CustomButton saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      return new CardChooseAServiceBinding((LinearLayout) rootView, cancelButton, centerGuideLine,
          industryGroup, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
