/*
 * Gives typed access to the views of the wifi_fragment_coop_search layout, so callers need no
 * findViewById calls of their own. Either inflate overload builds the view tree from that resource
 * and hands its root to bind. bind looks up seven child views by ID and builds one immutable
 * instance through the private constructor. bind also works alone on a tree inflated elsewhere.
 * Every reference belongs to that one tree, so a new tree needs a new binding.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ListButtonContainer;

public final class WifiFragmentCoopSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Spinner cloudSelection;

  @NonNull
  public final TextView findProviderByNameTitle;

  @NonNull
  public final ImageView header;

  @NonNull
  public final EditText manualSearchUtilityName;

  @NonNull
  public final TextView nameSearchHint;

  /**
   * The result of the lookup is cast to this module's ListButtonContainer, so a view with this ID
   * of another class makes bind fail.
   */
  @NonNull
  public final ListButtonContainer nearbyUtilityBtnContainer;

  @NonNull
  public final LinearLayout providerDescriptionText;

  private WifiFragmentCoopSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner cloudSelection, @NonNull TextView findProviderByNameTitle,
      @NonNull ImageView header, @NonNull EditText manualSearchUtilityName,
      @NonNull TextView nameSearchHint, @NonNull ListButtonContainer nearbyUtilityBtnContainer,
      @NonNull LinearLayout providerDescriptionText) {
    this.rootView = rootView;
    this.cloudSelection = cloudSelection;
    this.findProviderByNameTitle = findProviderByNameTitle;
    this.header = header;
    this.manualSearchUtilityName = manualSearchUtilityName;
    this.nameSearchHint = nameSearchHint;
    this.nearbyUtilityBtnContainer = nearbyUtilityBtnContainer;
    this.providerDescriptionText = providerDescriptionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WifiFragmentCoopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WifiFragmentCoopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout params; adding the view
    // by hand keeps root as the inflated layout, where LayoutInflater would return the parent when
    // attaching. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.wifi_fragment_coop_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WifiFragmentCoopSearchBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this labeled block leaves id holding the
    // first view that was not found; when several are absent, the lookup order decides which one
    // is reported.
    missingId: {
      id = R.id.cloud_selection;
      Spinner cloudSelection = rootView.findViewById(id);
      if (cloudSelection == null) {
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

      // Reached only when all seven lookups succeeded.
      return new WifiFragmentCoopSearchBinding((RelativeLayout) rootView, cloudSelection,
          findProviderByNameTitle, header, manualSearchUtilityName, nameSearchHint,
          nearbyUtilityBtnContainer, providerDescriptionText);
    }
    // Turns the numeric ID into its full resource name, so the message names the view instead of
    // giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
