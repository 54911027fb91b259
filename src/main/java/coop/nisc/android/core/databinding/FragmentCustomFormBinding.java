/*
 * Looks up the views of the fragment_custom_form layout once and keeps them in final fields, so
 * callers reach the customer name and address texts, the provider description and the two
 * containers without calling findViewById again. Instances come only from bind. Both inflate
 * methods build the view tree and hand its root to bind. bind checks each child id in a fixed
 * order and throws on the first one that is absent, so any binding it returns has every field set.
 * The root must be a ScrollView, and it also serves as serviceOrderDetailsContainer.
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
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentCustomFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout accountDetailsContainer;

  @NonNull
  public final LinearLayout customFormContainer;

  @NonNull
  public final TextView customFormCustAddr1;

  @NonNull
  public final TextView customFormCustAddr2;

  @NonNull
  public final TextView customFormCustName;

  @NonNull
  public final TextView customFormProviderDescription;

  /**
   * Not looked up by id: bind assigns the root ScrollView itself here, so this field and getRoot
   * return the same view.
   */
  @NonNull
  public final ScrollView serviceOrderDetailsContainer;

  private FragmentCustomFormBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout accountDetailsContainer, @NonNull LinearLayout customFormContainer,
      @NonNull TextView customFormCustAddr1, @NonNull TextView customFormCustAddr2,
      @NonNull TextView customFormCustName, @NonNull TextView customFormProviderDescription,
      @NonNull ScrollView serviceOrderDetailsContainer) {
    this.rootView = rootView;
    this.accountDetailsContainer = accountDetailsContainer;
    this.customFormContainer = customFormContainer;
    this.customFormCustAddr1 = customFormCustAddr1;
    this.customFormCustAddr2 = customFormCustAddr2;
    this.customFormCustName = customFormCustName;
    this.customFormProviderDescription = customFormProviderDescription;
    this.serviceOrderDetailsContainer = serviceOrderDetailsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's layout_ attributes have no parent to build
    // LayoutParams from, and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout root instead
    // of parent, and bind receives the right view. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_custom_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.account_details_container;
      LinearLayout accountDetailsContainer = rootView.findViewById(id);
      if (accountDetailsContainer == null) {
        break missingId;
      }

      id = R.id.custom_form_container;
      LinearLayout customFormContainer = rootView.findViewById(id);
      if (customFormContainer == null) {
        break missingId;
      }

      id = R.id.custom_form_cust_addr_1;
      TextView customFormCustAddr1 = rootView.findViewById(id);
      if (customFormCustAddr1 == null) {
        break missingId;
      }

      id = R.id.custom_form_cust_addr_2;
      TextView customFormCustAddr2 = rootView.findViewById(id);
      if (customFormCustAddr2 == null) {
        break missingId;
      }

      id = R.id.custom_form_cust_name;
      TextView customFormCustName = rootView.findViewById(id);
      if (customFormCustName == null) {
        break missingId;
      }

      id = R.id.custom_form_provider_description;
      TextView customFormProviderDescription = rootView.findViewById(id);
      if (customFormProviderDescription == null) {
        break missingId;
      }

      // The root is cast here, not searched for. A root that is not a ScrollView throws
      // ClassCastException, but only after all six lookups above have succeeded.
      ScrollView serviceOrderDetailsContainer = (ScrollView) rootView;

      return new FragmentCustomFormBinding((ScrollView) rootView, accountDetailsContainer,
          customFormContainer, customFormCustAddr1, customFormCustAddr2, customFormCustName,
          customFormProviderDescription, serviceOrderDetailsContainer);
    }
    // Reached only by a break. At that point id holds the first id that findViewById could not
    // resolve. If only custom_form_cust_name is absent, the message ends in
    // id/custom_form_cust_name, because getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
