/*
 * Binds fragment_scheduled_payment_summary_list, whose root is a ConstraintLayout holding a
 * LinearLayout list container and a TextView label. bind finds the two children by id and throws a
 * NullPointerException naming whichever is missing first. The contentContainer field is not looked
 * up but is the root itself.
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

public final class FragmentScheduledPaymentSummaryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final TextView scheduledPaymentsLbl;

  private FragmentScheduledPaymentSummaryListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentScheduledPaymentSummaryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduledPaymentSummaryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root is this layout's top view; parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_scheduled_payment_summary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduledPaymentSummaryListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id.
    int id;
    missingId: {
      // Comes from casting the root, so there is no id to check and it cannot be missing;
      // contentContainer and getRoot return the same ConstraintLayout.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      // This is the first assignment to id, and every break comes after it, so id is always set by
      // the time the error path reads it.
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

      return new FragmentScheduledPaymentSummaryListBinding((ConstraintLayout) rootView,
          contentContainer, listContainer, scheduledPaymentsLbl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
