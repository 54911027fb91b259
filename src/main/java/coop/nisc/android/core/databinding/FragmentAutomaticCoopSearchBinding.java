/*
 * Binds the fragment_automatic_coop_search layout, whose root is a RelativeLayout, to fourteen
 * typed children. These include a ScrollView, an AutoCompleteTextView for address text, an
 * ImageButton, an ImageView, a ListButtonContainer, several LinearLayouts and two CustomButtons.
 * The inflate overloads create the tree and pass its root to bind, which looks up the fourteen ids
 * in declaration order. bind returns an instance only if every id is found, and otherwise throws
 * NullPointerException naming the first absent one. Callers read the children through the final
 * fields and the root through getRoot.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.ListButtonContainer;

public final class FragmentAutomaticCoopSearchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot hands callers that class directly, and bind only succeeds
   * on a root of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id under the RelativeLayout root; it is a child ScrollView, not the root.
   */
  @NonNull
  public final ScrollView addressSearchContainer;

  @NonNull
  public final TextView addressSearchHeader;

  @NonNull
  public final TextView addressSearchHint;

  @NonNull
  public final AutoCompleteTextView addressSearchText;

  @NonNull
  public final ConstraintLayout buttonCont;

  @NonNull
  public final CustomButton cancelBtn;

  @NonNull
  public final Guideline centerGuideLine;

  @NonNull
  public final ImageView header;

  @NonNull
  public final ImageButton locationSearchButton;

  @NonNull
  public final ListButtonContainer nearbyUtilityBtnContainer;

  /**
   * Declared as LinearLayout, so bind requires a layout container with this id, not a TextView.
   */
  @NonNull
  public final LinearLayout providerDescriptionText;

  @NonNull
  public final LinearLayout providerSelector;

  @NonNull
  public final LinearLayout searchResultContainer;

  @NonNull
  public final CustomButton utilityNotFoundBtn;

  private FragmentAutomaticCoopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ScrollView addressSearchContainer, @NonNull TextView addressSearchHeader,
      @NonNull TextView addressSearchHint,
      @NonNull AutoCompleteTextView addressSearchText,
      @NonNull ConstraintLayout buttonCont, @NonNull CustomButton cancelBtn,
      @NonNull Guideline centerGuideLine, @NonNull ImageView header,
      @NonNull ImageButton locationSearchButton,
      @NonNull ListButtonContainer nearbyUtilityBtnContainer,
      @NonNull LinearLayout providerDescriptionText, @NonNull LinearLayout providerSelector,
      @NonNull LinearLayout searchResultContainer, @NonNull CustomButton utilityNotFoundBtn) {
    this.rootView = rootView;
    this.addressSearchContainer = addressSearchContainer;
    this.addressSearchHeader = addressSearchHeader;
    this.addressSearchHint = addressSearchHint;
    this.addressSearchText = addressSearchText;
    this.buttonCont = buttonCont;
    this.cancelBtn = cancelBtn;
    this.centerGuideLine = centerGuideLine;
    this.header = header;
    this.locationSearchButton = locationSearchButton;
    this.nearbyUtilityBtnContainer = nearbyUtilityBtnContainer;
    this.providerDescriptionText = providerDescriptionText;
    this.providerSelector = providerSelector;
    this.searchResultContainer = searchResultContainer;
    this.utilityNotFoundBtn = utilityNotFoundBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutomaticCoopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutomaticCoopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Passing false keeps the returned view the layout
    // root, which bind then casts to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_automatic_coop_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutomaticCoopSearchBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // With fourteen checks in sequence, only the first absent id is reported. If cancel_btn and
    // header are both missing, the break after cancel_btn leaves id equal to R.id.cancel_btn, and
    // header is never checked.
    missingId: {
      id = R.id.address_search_container;
      ScrollView addressSearchContainer = rootView.findViewById(id);
      if (addressSearchContainer == null) {
        break missingId;
      }

      id = R.id.address_search_header;
      TextView addressSearchHeader = rootView.findViewById(id);
      if (addressSearchHeader == null) {
        break missingId;
      }

      id = R.id.address_search_hint;
      TextView addressSearchHint = rootView.findViewById(id);
      if (addressSearchHint == null) {
        break missingId;
      }

      id = R.id.address_search_text;
      // Typed as AutoCompleteTextView, so a plain EditText with this id makes the typed
      // findViewById result throw ClassCastException here instead of breaking.
      AutoCompleteTextView addressSearchText = rootView.findViewById(id);
      if (addressSearchText == null) {
        break missingId;
      }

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

      id = R.id.header;
      ImageView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.location_search_button;
      ImageButton locationSearchButton = rootView.findViewById(id);
      if (locationSearchButton == null) {
        break missingId;
      }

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

      id = R.id.provider_selector;
      LinearLayout providerSelector = rootView.findViewById(id);
      if (providerSelector == null) {
        break missingId;
      }

      id = R.id.search_result_container;
      LinearLayout searchResultContainer = rootView.findViewById(id);
      if (searchResultContainer == null) {
        break missingId;
      }

      id = R.id.utility_not_found_btn;
      CustomButton utilityNotFoundBtn = rootView.findViewById(id);
      if (utilityNotFoundBtn == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; a root of another class throws
      // ClassCastException even when all fourteen children exist.
      return new FragmentAutomaticCoopSearchBinding((RelativeLayout) rootView,
          addressSearchContainer, addressSearchHeader, addressSearchHint, addressSearchText,
          buttonCont, cancelBtn, centerGuideLine, header, locationSearchButton,
          nearbyUtilityBtnContainer, providerDescriptionText, providerSelector, searchResultContainer,
          utilityNotFoundBtn);
    }
    // Converts the id of the failed lookup into its package:type/entry name so the exception names
    // the view, for example ending in id/utility_not_found_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
