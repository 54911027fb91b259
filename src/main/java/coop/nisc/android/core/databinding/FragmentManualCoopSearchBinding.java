/*
 * Binds the views of the fragment_manual_coop_search layout under a RelativeLayout root. inflate
 * builds the tree and passes its root to bind. bind looks up ten children by id in a fixed order:
 * a button container, a text input, title and hint texts, a header image, a guideline, a
 * description layout, a list container and two buttons. It builds the binding when all of them are
 * found, and otherwise throws an exception naming the first id that is absent. Callers reach the
 * root through getRoot and the children through the public final fields.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import coop.nisc.android.core.ui.widget.ListButtonContainer;

public final class FragmentManualCoopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout buttonCont;

  @NonNull
  public final CustomButton cancelBtn;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final TextView findProviderByNameTitle;

  @NonNull
  public final ImageView header;

  @NonNull
  public final EditText manualSearchUtilityName;

  @NonNull
  public final TextView nameSearchHint;

  @NonNull
  public final ListButtonContainer nearbyUtilityBtnContainer;

  @NonNull
  public final LinearLayout providerDescriptionText;

  @NonNull
  public final CustomButton utilityNotFoundBtn;

  /**
   * Private, so every instance comes from bind and all ten fields are non-null.
   */
  private FragmentManualCoopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout buttonCont, @NonNull CustomButton cancelBtn,
      @NonNull Guideline centerGuideLine, @NonNull TextView findProviderByNameTitle,
      @NonNull ImageView header, @NonNull EditText manualSearchUtilityName,
      @NonNull TextView nameSearchHint, @NonNull ListButtonContainer nearbyUtilityBtnContainer,
      @NonNull LinearLayout providerDescriptionText, @NonNull CustomButton utilityNotFoundBtn) {
    this.rootView = rootView;
    this.buttonCont = buttonCont;
    this.cancelBtn = cancelBtn;
    this.centerGuideLine = centerGuideLine;
    this.findProviderByNameTitle = findProviderByNameTitle;
    this.header = header;
    this.manualSearchUtilityName = manualSearchUtilityName;
    this.nameSearchHint = nameSearchHint;
    this.nearbyUtilityBtnContainer = nearbyUtilityBtnContainer;
    this.providerDescriptionText = providerDescriptionText;
    this.utilityNotFoundBtn = utilityNotFoundBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout params are not resolved and the view stays
   * unattached.
   */
  @NonNull
  public static FragmentManualCoopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told never to attach. When attachToParent is true, attaching is done here with
   * addView, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static FragmentManualCoopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manual_coop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualCoopSearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The ten lookups run in field order. The first null result skips the remaining ones, so when
    // several views are absent only the earliest is reported. findViewById infers its return type
    // from the variable, so an id bound to a view of another type throws a ClassCastException at
    // that assignment rather than breaking out.
    missingId: {
      id = R.id.button_cont;
      ConstraintLayout buttonCont = rootView.findViewById(id);
      if (buttonCont == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      CustomButton cancelBtn = rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.center_guide_line;
      Guideline centerGuideLine = rootView.findViewById(id);
      if (centerGuideLine == null) {
        break missingId;
      }

      id = R.id.find_provider_by_name_title;
      TextView findProviderByNameTitle = rootView.findViewById(id);
      if (findProviderByNameTitle == null) {
        break missingId;
      }

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.manual_search_utility_name;
      EditText manualSearchUtilityName = rootView.findViewById(id);
      if (manualSearchUtilityName == null) {
        break missingId;
      }

      id = R.id.name_search_hint;
      TextView nameSearchHint = rootView.findViewById(id);
      if (nameSearchHint == null) {
        break missingId;
      }

      // The assignment casts the found view to ListButtonContainer, so the view with this id must
      // be of that type.
      id = R.id.nearby_utility_btn_container;
      ListButtonContainer nearbyUtilityBtnContainer = rootView.findViewById(id);
      if (nearbyUtilityBtnContainer == null) {
        break missingId;
      }

      id = R.id.provider_description_text;
      LinearLayout providerDescriptionText = rootView.findViewById(id);
      if (providerDescriptionText == null) {
        break missingId;
      }

      id = R.id.utility_not_found_btn;
      CustomButton utilityNotFoundBtn = rootView.findViewById(id);
      if (utilityNotFoundBtn == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so any other root type throws a ClassCastException.
      return new FragmentManualCoopSearchBinding((RelativeLayout) rootView, buttonCont, cancelBtn,
          centerGuideLine, findProviderByNameTitle, header, manualSearchUtilityName,
          nameSearchHint, nearbyUtilityBtnContainer, providerDescriptionText, utilityNotFoundBtn);
    }
    // For example, if both the header image and the cancel button are absent, only the cancel
    // button is reported, because it is checked first. The message then ends in "id/cancel_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
