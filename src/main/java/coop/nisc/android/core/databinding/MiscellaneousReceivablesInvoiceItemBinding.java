/*
 * Binds the miscellaneous_receivables_invoice_item layout: a CardView root with address and
 * description TextViews, an amount due with its balance label, a due date with its label, a center
 * Guideline and a TagPanel. inflate creates the tree and calls bind, which looks up all ten
 * children by id in a fixed order. The first one that findViewById cannot find stops the search
 * and is named in a NullPointerException. Otherwise the private constructor stores them all.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.TagPanel;

public final class MiscellaneousReceivablesInvoiceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView address2;

  @NonNull
  public final TextView amountDue;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final Guideline center;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TagPanel tagPanel;

  private MiscellaneousReceivablesInvoiceItemBinding(@NonNull CardView rootView,
      @NonNull TextView address, @NonNull TextView address2, @NonNull TextView amountDue,
      @NonNull TextView balanceLabel, @NonNull Guideline center, @NonNull TextView cityStateZip,
      @NonNull TextView description, @NonNull TextView dueDate, @NonNull TextView dueDateLabel,
      @NonNull TagPanel tagPanel) {
    this.rootView = rootView;
    this.address = address;
    this.address2 = address2;
    this.amountDue = amountDue;
    this.balanceLabel = balanceLabel;
    this.center = center;
    this.cityStateZip = cityStateZip;
    this.description = description;
    this.dueDate = dueDate;
    this.dueDateLabel = dueDateLabel;
    this.tagPanel = tagPanel;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MiscellaneousReceivablesInvoiceItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiscellaneousReceivablesInvoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card, not the parent. When attachToParent is
    // true the card is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.miscellaneous_receivables_invoice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiscellaneousReceivablesInvoiceItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup so that it always matches the view just searched for.
      // The throw after the block depends on this to report the right name.
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address2;
      TextView address2 = rootView.findViewById(id);
      if (address2 == null) {
        break missingId;
      }

      id = R.id.amount_due;
      TextView amountDue = rootView.findViewById(id);
      if (amountDue == null) {
        break missingId;
      }

      id = R.id.balance_label;
      TextView balanceLabel = rootView.findViewById(id);
      if (balanceLabel == null) {
        break missingId;
      }

      // A Guideline is bound like any other child, so a layout without center fails binding even
      // though a guideline draws nothing.
      id = R.id.center;
      Guideline center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.city_state_zip;
      TextView cityStateZip = rootView.findViewById(id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = rootView.findViewById(id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.due_date_label;
      TextView dueDateLabel = rootView.findViewById(id);
      if (dueDateLabel == null) {
        break missingId;
      }

      // tag_panel is checked last, so it is reported only when all nine earlier views were found.
      id = R.id.tag_panel;
      TagPanel tagPanel = rootView.findViewById(id);
      if (tagPanel == null) {
        break missingId;
      }

      // The cast to CardView happens only after every lookup succeeds. A root of another type
      // throws ClassCastException here rather than the missing-id exception.
      return new MiscellaneousReceivablesInvoiceItemBinding((CardView) rootView, address, address2,
          amountDue, balanceLabel, center, cityStateZip, description, dueDate, dueDateLabel,
          tagPanel);
    }
    // getResourceName yields a package:type/entry string, and concat appends it to the fixed
    // prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
