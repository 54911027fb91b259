/*
 * Gives typed access to the invoice_bill_history_list layout, whose root is a SwipeRefreshLayout
 * holding a content container, a divider and a last-updated text field. inflate creates the layout
 * detached and calls bind. bind looks up three child IDs, takes the swipe container from the root
 * itself, and throws a NullPointerException naming the first missing ID.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class InvoiceBillHistoryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lastUpdated;

  /**
   * Same object as rootView, exposed under its own name; bind fills it by casting the root rather
   * than by an ID lookup.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private InvoiceBillHistoryListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull View divider, @NonNull TextView lastUpdated,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.divider = divider;
    this.lastUpdated = lastUpdated;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceBillHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceBillHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view equal to the layout root. Attaching happens below
    // and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.invoice_bill_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceBillHistoryListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.last_updated;
      TextView lastUpdated = rootView.findViewById(id);
      if (lastUpdated == null) {
        break missingId;
      }

      // There is no ID check here, since the root cannot be missing. A root of another type throws
      // ClassCastException at this cast after the three lookups succeed.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new InvoiceBillHistoryListBinding((SwipeRefreshLayout) rootView, contentContainer,
          divider, lastUpdated, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
