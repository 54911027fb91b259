/*
 * Wraps the fragment_track_issue_status layout in an object that holds its LinearLayout root and
 * six child views found by id: three TextViews, each next to a LinearLayout. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each id in a fixed order
 * and calls the private constructor only after every lookup succeeds. The first id not found stops
 * the lookup with a NullPointerException that names it, so no instance holds a null field.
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

public final class FragmentTrackIssueStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView communications;

  @NonNull
  public final LinearLayout communicationsContainer;

  @NonNull
  public final TextView powerOutage;

  @NonNull
  public final LinearLayout powerOutageContainer;

  @NonNull
  public final TextView serviceRequest;

  @NonNull
  public final LinearLayout serviceRequestContainer;

  /**
   * Private, so bind is the only way to make an instance, and bind calls it only after checking
   * every argument for null.
   */
  private FragmentTrackIssueStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView communications, @NonNull LinearLayout communicationsContainer,
      @NonNull TextView powerOutage, @NonNull LinearLayout powerOutageContainer,
      @NonNull TextView serviceRequest, @NonNull LinearLayout serviceRequestContainer) {
    this.rootView = rootView;
    this.communications = communications;
    this.communicationsContainer = communicationsContainer;
    this.powerOutage = powerOutage;
    this.powerOutageContainer = powerOutageContainer;
    this.serviceRequest = serviceRequest;
    this.serviceRequestContainer = serviceRequestContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackIssueStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackIssueStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of the parent, while
    // the parent still supplies layout params. If attachToParent is true, the parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_track_issue_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackIssueStatusBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.communications;
      TextView communications = rootView.findViewById(id);
      if (communications == null) {
        break missingId;
      }

      id = R.id.communications_container;
      LinearLayout communicationsContainer = rootView.findViewById(id);
      if (communicationsContainer == null) {
        break missingId;
      }

      id = R.id.power_outage;
      TextView powerOutage = rootView.findViewById(id);
      if (powerOutage == null) {
        break missingId;
      }

      id = R.id.power_outage_container;
      LinearLayout powerOutageContainer = rootView.findViewById(id);
      if (powerOutageContainer == null) {
        break missingId;
      }

      id = R.id.service_request;
      TextView serviceRequest = rootView.findViewById(id);
      if (serviceRequest == null) {
        break missingId;
      }

      id = R.id.service_request_container;
      LinearLayout serviceRequestContainer = rootView.findViewById(id);
      if (serviceRequestContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentTrackIssueStatusBinding((LinearLayout) rootView, communications,
          communicationsContainer, powerOutage, powerOutageContainer, serviceRequest,
          serviceRequestContainer);
    }
    // Reached only through a break, with id holding the last id assigned. For example, if
    // power_outage is missing, id is R.id.power_outage and the message gives that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
