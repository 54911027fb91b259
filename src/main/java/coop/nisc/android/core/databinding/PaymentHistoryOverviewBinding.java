/*
 * Binds the payment_history_overview layout: a LinearLayout root with billing date, invoice number
 * and total due text views and a TagPanel. bind fills the fields in declaration order, with
 * container being the root itself. inflate builds the tree and then calls bind.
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
import coop.nisc.android.core.ui.widget.TagPanel;

public final class PaymentHistoryOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billingDate;

  /**
   * container and getRoot return the same LinearLayout instance.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TagPanel tagPanel;

  @NonNull
  public final TextView totalDue;

  private PaymentHistoryOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView billingDate, @NonNull LinearLayout container,
      @NonNull TextView invoiceNumber, @NonNull TagPanel tagPanel, @NonNull TextView totalDue) {
    this.rootView = rootView;
    this.billingDate = billingDate;
    this.container = container;
    this.invoiceNumber = invoiceNumber;
    this.tagPanel = tagPanel;
    this.totalDue = totalDue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_history_overview, parent, false);
    // parent is marked nullable, but addView is called on it whenever attachToParent is true, so a
    // parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryOverviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.billing_date;
      TextView billingDate = rootView.findViewById(id);
      if (billingDate == null) {
        break missingId;
      }

      // The root cast sits between lookups, so it runs only after billing_date is found; if
      // billing_date is missing, the error is thrown before this cast.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.invoice_number;
      TextView invoiceNumber = rootView.findViewById(id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.tag_panel;
      // The generic findViewById result is cast to TagPanel, so a view of another class under
      // tag_panel raises ClassCastException rather than the missing-view error.
      TagPanel tagPanel = rootView.findViewById(id);
      if (tagPanel == null) {
        break missingId;
      }

      id = R.id.total_due;
      TextView totalDue = rootView.findViewById(id);
      if (totalDue == null) {
        break missingId;
      }

      return new PaymentHistoryOverviewBinding((LinearLayout) rootView, billingDate, container,
          invoiceNumber, tagPanel, totalDue);
    }
    // id holds whichever of billing_date, invoice_number, tag_panel or total_due came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
