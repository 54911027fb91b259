/*
 * Gives typed access to the four child views of the home_service_cell layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and bind can also be called directly on a root
 * that was inflated elsewhere. bind finds each view by ID in a fixed order and builds the object
 * only when every lookup succeeds, so a built instance never holds a null view. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

public final class HomeServiceCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentEmptyProgressView loadingIndicator;

  @NonNull
  public final LinearLayout notificationHolder;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView serviceTimestamp;

  private HomeServiceCellBinding(@NonNull LinearLayout rootView,
      @NonNull ContentEmptyProgressView loadingIndicator,
      @NonNull LinearLayout notificationHolder, @NonNull TextView serviceDescription,
      @NonNull TextView serviceTimestamp) {
    this.rootView = rootView;
    this.loadingIndicator = loadingIndicator;
    this.notificationHolder = notificationHolder;
    this.serviceDescription = serviceDescription;
    this.serviceTimestamp = serviceTimestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeServiceCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeServiceCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout's own root instead
    // of the parent, while the parent is still used for the root's layout params. The root is then
    // added by hand, and a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.home_service_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeServiceCellBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.loading_indicator;
      ContentEmptyProgressView loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.notification_holder;
      LinearLayout notificationHolder = rootView.findViewById(id);
      if (notificationHolder == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = rootView.findViewById(id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.service_timestamp;
      TextView serviceTimestamp = rootView.findViewById(id);
      if (serviceTimestamp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException rather than the missing-view exception.
      return new HomeServiceCellBinding((LinearLayout) rootView, loadingIndicator,
          notificationHolder, serviceDescription, serviceTimestamp);
    }
    // id still holds the failed lookup: if only service_timestamp is absent, three checks pass and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
