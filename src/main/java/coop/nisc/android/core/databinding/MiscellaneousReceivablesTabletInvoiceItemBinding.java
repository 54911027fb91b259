/*
 * Binds the miscellaneous_receivables_tablet_invoice_item layout, a RelativeLayout root with
 * TextViews for amount, date, description and number, plus a TagPanel. inflate produces the tree
 * and delegates to bind. bind resolves the five children by id in order and builds the binding, or
 * throws a NullPointerException naming the first id it could not resolve.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.TagPanel;

public final class MiscellaneousReceivablesTabletInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView number;

  @NonNull
  public final TagPanel tagPanel;

  private MiscellaneousReceivablesTabletInvoiceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amount, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView number, @NonNull TagPanel tagPanel) {
    this.rootView = rootView;
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.number = number;
    this.tagPanel = tagPanel;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscellaneousReceivablesTabletInvoiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiscellaneousReceivablesTabletInvoiceItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this row's RelativeLayout. Attaching, when
    // asked for, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.miscellaneous_receivables_tablet_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscellaneousReceivablesTabletInvoiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // under the RelativeLayout.
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.tag_panel;
      TagPanel tagPanel = rootView.findViewById(id);
      if (tagPanel == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null. The root must also be a
      // RelativeLayout, or this cast throws.
      return new MiscellaneousReceivablesTabletInvoiceItemBinding((RelativeLayout) rootView, amount,
          date, description, number, tagPanel);
    }
    // id still holds the id of the view that caused the break. For example, it is R.id.number if
    // amount, date and description were found but number was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
