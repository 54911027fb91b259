/*
 * Binds the scheduled_payment_summary_list layout, whose ConstraintLayout root is also exposed as
 * the content container. Inside it are a LinearLayout list container and a label TextView. Both
 * inflate overloads inflate without attaching, optionally add the root to the parent, and then
 * call bind. bind casts the root, then looks up the two children. It throws with the missing
 * child's resource name if either is absent.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class ScheduledPaymentSummaryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView, because bind sets both from the same root.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView scheduledPaymentsLbl;

  private ScheduledPaymentSummaryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentContainer, @NonNull LinearLayout listContainer,
      @NonNull TextView scheduledPaymentsLbl) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.listContainer = listContainer;
    this.scheduledPaymentsLbl = scheduledPaymentsLbl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledPaymentSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledPaymentSummaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this layout's root, which bind needs. A parent given
    // here still supplies layout params.
    View root = inflater.inflate(R.layout.scheduled_payment_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledPaymentSummaryListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      // The content container is the root itself, not a looked-up child. A non-ConstraintLayout
      // root therefore throws ClassCastException here, before any id is checked.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      // Only these two children can trigger the missing-view error. If list_container is absent,
      // scheduled_payments_lbl is never looked up.
      id = R.id.list_container;
      LinearLayout listContainer = rootView.findViewById(id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.scheduled_payments_lbl;
      TextView scheduledPaymentsLbl = rootView.findViewById(id);
      if (scheduledPaymentsLbl == null) {
        break missingId;
      }

      // The root and contentContainer arguments carry the same view. The cast repeats the one at
      // the top of the block.
      return new ScheduledPaymentSummaryListBinding((ConstraintLayout) rootView, contentContainer,
          listContainer, scheduledPaymentsLbl);
    }
    // When this line runs, id holds the last failed lookup, either list_container or
    // scheduled_payments_lbl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
