/*
 * Gives typed access to the invoice_history_overview layout, a LinearLayout root holding
 * created-date, invoice-number and total-due text fields. inflate creates the layout detached and
 * calls bind. bind takes the container from the root and looks up the three text fields by ID,
 * throwing a NullPointerException that names the first missing one.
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

public final class InvoiceHistoryOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView createdDate;

  @NonNull
  public final TextView invoiceNumber;

  @NonNull
  public final TextView totalDue;

  private InvoiceHistoryOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView createdDate,
      @NonNull TextView invoiceNumber, @NonNull TextView totalDue) {
    this.rootView = rootView;
    this.container = container;
    this.createdDate = createdDate;
    this.invoiceNumber = invoiceNumber;
    this.totalDue = totalDue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceHistoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes the returned view the layout root that bind expects. attachToParent
    // true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.invoice_history_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceHistoryOverviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before id is assigned. No break can happen ahead of the first id
      // assignment below.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.created_date;
      TextView createdDate = rootView.findViewById(id);
      if (createdDate == null) {
        break missingId;
      }

      id = R.id.invoice_number;
      TextView invoiceNumber = rootView.findViewById(id);
      if (invoiceNumber == null) {
        break missingId;
      }

      id = R.id.total_due;
      TextView totalDue = rootView.findViewById(id);
      if (totalDue == null) {
        break missingId;
      }

      return new InvoiceHistoryOverviewBinding((LinearLayout) rootView, container, createdDate,
          invoiceNumber, totalDue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
