/*
 * Binds the fragment_telecom_wireless_usage layout to typed fields under a RelativeLayout root.
 * Both inflate overloads end in bind, which resolves three child IDs in order and builds the
 * object only when every one is found. Otherwise it throws, naming the resource name of the first
 * missing ID. Fields are final, so a binding always refers to the one tree it was bound to.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class FragmentTelecomWirelessUsageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * A child found by the root_container ID; it is separate from the private rootView field and
   * from getRoot().
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView updatedDate;

  private FragmentTelecomWirelessUsageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull LinearLayout rootContainer,
      @NonNull TextView updatedDate) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.rootContainer = rootContainer;
    this.updatedDate = updatedDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTelecomWirelessUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTelecomWirelessUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root the parent's LayoutParams and leaves
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.fragment_telecom_wireless_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTelecomWirelessUsageBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The labeled block gives every null check one shared exit; reaching its end means all three
    // children exist.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.root_container;
      LinearLayout rootContainer = rootView.findViewById(id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.updated_date;
      TextView updatedDate = rootView.findViewById(id);
      if (updatedDate == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookups succeed, so a root of another type
      // throws ClassCastException here.
      return new FragmentTelecomWirelessUsageBinding((RelativeLayout) rootView, bottomContainer,
          rootContainer, updatedDate);
    }
    // id is the last ID assigned before the break; if updated_date is the one missing, the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
