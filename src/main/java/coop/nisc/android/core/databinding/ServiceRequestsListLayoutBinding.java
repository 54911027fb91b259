/*
 * Binds the service_requests_list_layout: a LinearLayout root containing a RecyclerView and a
 * header TextView. inflate creates the tree and calls bind. bind looks up the RecyclerView first
 * and then the header. It returns a binding holding both, plus the root, only when both are
 * present.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ServiceRequestsListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field name matches the recycler_view id that bind looks up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView serviceRequestHeader;

  private ServiceRequestsListLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView serviceRequestHeader) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.serviceRequestHeader = serviceRequestHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceRequestsListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceRequestsListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, and attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.service_requests_list_layout, parent, false);
    // A true flag requires a non-null parent, because addView is called on it unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceRequestsListLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The first lookup to return null decides the error. If both children are missing, only
      // recycler_view is reported.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_request_header;
      TextView serviceRequestHeader = rootView.findViewById(id);
      if (serviceRequestHeader == null) {
        break missingId;
      }

      // The cast happens after both lookups, so a missing child is reported ahead of a wrong root
      // type.
      return new ServiceRequestsListLayoutBinding((LinearLayout) rootView, recyclerView,
          serviceRequestHeader);
    }
    // id still holds whichever of the two ids was searched last, which is the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
