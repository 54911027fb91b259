/*
 * Binds the service_location_item layout, whose root is a CardView holding address and description
 * TextViews and a TagPanel. inflate builds the card and hands it to bind. bind can also wrap an
 * existing card, for example one being reused in a list. bind checks the three children in order
 * and throws with the resource name of the first one missing.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.TagPanel;

public final class ServiceLocationItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView serviceDescription;

  /**
   * The TagPanel class in the ui.widget package, assigned by id like the other children.
   */
  @NonNull
  public final TagPanel tagPanel;

  private ServiceLocationItemBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull TextView serviceDescription, @NonNull TagPanel tagPanel) {
    this.rootView = rootView;
    this.address = address;
    this.serviceDescription = serviceDescription;
    this.tagPanel = tagPanel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceLocationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceLocationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the card, but with false the inflater
    // does not add the card to it.
    View root = inflater.inflate(R.layout.service_location_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceLocationItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The lookup order is address, service_description, tag_panel, and only the first missing
      // view is reported.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = rootView.findViewById(id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.tag_panel;
      // The result is cast to TagPanel when assigned. A different view type carrying tag_panel
      // causes a ClassCastException, not the missing-view error.
      TagPanel tagPanel = rootView.findViewById(id);
      if (tagPanel == null) {
        break missingId;
      }

      // The root must be a CardView, otherwise this cast throws.
      return new ServiceLocationItemBinding((CardView) rootView, address, serviceDescription,
          tagPanel);
    }
    // Only a break leads here, and id then holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
