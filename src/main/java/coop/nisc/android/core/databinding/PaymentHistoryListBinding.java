/*
 * Binds the payment_history_list layout, whose root is a SwipeRefreshLayout wrapping a content
 * LinearLayout, a divider and a last-updated text view. bind resolves the three child ids in order
 * and throws on the first one missing. inflate builds the tree and calls bind.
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

public final class PaymentHistoryListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Typed as plain View, so a view of any class under the divider id satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView lastUpdated;

  /**
   * Refers to the same object as rootView, so this field and getRoot can be used interchangeably.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private PaymentHistoryListBinding(@NonNull SwipeRefreshLayout rootView,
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
  public static PaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; adding the view happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.payment_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryListBinding bind(@NonNull View rootView) {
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

      // No lookup here: the root is reused, so this step cannot raise the missing-view error, only
      // ClassCastException if the root is of another type.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new PaymentHistoryListBinding((SwipeRefreshLayout) rootView, contentContainer, divider,
          lastUpdated, swipeContainer);
    }
    // id holds content_container, divider or last_updated, whichever was searched last before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
