/*
 * Binds a layout whose root is a ContentEmptyProgressView holding a FrameLayout found by ID.
 * inflate creates the tree and hands it to bind, which looks up the required child and either
 * builds the binding or throws naming the missing ID.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

@SuppressWarnings("UnusedDeclaration")
public final class ActivityTelecomUsageBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final FrameLayout usageDetailsContainer;

  @NonNull
  public final ContentEmptyProgressView usageProgressSwitcher;

  private ActivityTelecomUsageBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull FrameLayout usageDetailsContainer,
      @NonNull ContentEmptyProgressView usageProgressSwitcher) {
    this.rootView = rootView;
    this.usageDetailsContainer = usageDetailsContainer;
    this.usageProgressSwitcher = usageProgressSwitcher;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTelecomUsageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelecomUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_telecom_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelecomUsageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the shared error path below, with id
    // still holding the ID that was not found.
    missingId: {
      id = R.id.usage_details_container;
      FrameLayout usageDetailsContainer = rootView.findViewById(id);
      if (usageDetailsContainer == null) {
        break missingId;
      }

      // The switcher field is the root itself, cast a second time, not a separate child view.
      ContentEmptyProgressView usageProgressSwitcher = (ContentEmptyProgressView) rootView;

      return new ActivityTelecomUsageBinding((ContentEmptyProgressView) rootView, usageDetailsContainer, usageProgressSwitcher);
    }
    // getResourceName turns the numeric ID into its full package:type/name form so the exception
    // names the missing view, such as the usage_details_container entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
