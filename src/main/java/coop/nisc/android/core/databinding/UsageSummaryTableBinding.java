/*
 * Holds typed references to the usage summary table layout: label and value text views for
 * average, high, minimum and total, their containers, a TableLayout and a header text view.
 * inflate creates the layout, adds it to a parent only on request, and binds the new root. bind
 * resolves thirteen children by ID in a fixed order, casts the root to LinearLayout and builds the
 * holder. The first missing child stops the lookups and is reported by name in a
 * NullPointerException, so later children are not checked.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

public final class UsageSummaryTableBinding implements ViewBinding {
  /**
   * A LinearLayout because bind casts the root to it; any other root class fails with a
   * ClassCastException after all thirteen lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView averageLabel;

  @NonNull
  public final TextView averageValue;

  @NonNull
  public final LinearLayout avgContainer;

  @NonNull
  public final TextView highLabel;

  @NonNull
  public final TextView highValue;

  @NonNull
  public final LinearLayout minContainer;

  @NonNull
  public final TextView minimumLabel;

  @NonNull
  public final TextView minimumValue;

  @NonNull
  public final TableLayout table;

  @NonNull
  public final LinearLayout totalContainer;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final TextView usageSummaryFlowDirectionHeader;

  private UsageSummaryTableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView averageLabel, @NonNull TextView averageValue,
      @NonNull LinearLayout avgContainer, @NonNull TextView highLabel, @NonNull TextView highValue,
      @NonNull LinearLayout minContainer, @NonNull TextView minimumLabel,
      @NonNull TextView minimumValue, @NonNull TableLayout table,
      @NonNull LinearLayout totalContainer, @NonNull TextView totalLabel,
      @NonNull TextView totalValue, @NonNull TextView usageSummaryFlowDirectionHeader) {
    this.rootView = rootView;
    this.averageLabel = averageLabel;
    this.averageValue = averageValue;
    this.avgContainer = avgContainer;
    this.highLabel = highLabel;
    this.highValue = highValue;
    this.minContainer = minContainer;
    this.minimumLabel = minimumLabel;
    this.minimumValue = minimumValue;
    this.table = table;
    this.totalContainer = totalContainer;
    this.totalLabel = totalLabel;
    this.totalValue = totalValue;
    this.usageSummaryFlowDirectionHeader = usageSummaryFlowDirectionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageSummaryTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a detached root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageSummaryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the return value is the layout's own
    // root; attaching is handled by the next step.
    View root = inflater.inflate(R.layout.usage_summary_table, parent, false);
    // The attach path dereferences parent, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageSummaryTableBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the view that was missing; for a
    // root lacking both average_label and table, average_label is reported because it is checked
    // first.
    missingId: {
      id = R.id.average_label;
      TextView averageLabel = rootView.findViewById(id);
      if (averageLabel == null) {
        break missingId;
      }

      id = R.id.average_value;
      TextView averageValue = rootView.findViewById(id);
      if (averageValue == null) {
        break missingId;
      }

      // The container IDs are looked up in alphabetical order with the other views, not grouped
      // with their labels, so this order decides which missing view is reported.
      id = R.id.avg_container;
      LinearLayout avgContainer = rootView.findViewById(id);
      if (avgContainer == null) {
        break missingId;
      }

      id = R.id.high_label;
      TextView highLabel = rootView.findViewById(id);
      if (highLabel == null) {
        break missingId;
      }

      id = R.id.high_value;
      TextView highValue = rootView.findViewById(id);
      if (highValue == null) {
        break missingId;
      }

      id = R.id.min_container;
      LinearLayout minContainer = rootView.findViewById(id);
      if (minContainer == null) {
        break missingId;
      }

      id = R.id.minimum_label;
      TextView minimumLabel = rootView.findViewById(id);
      if (minimumLabel == null) {
        break missingId;
      }

      id = R.id.minimum_value;
      TextView minimumValue = rootView.findViewById(id);
      if (minimumValue == null) {
        break missingId;
      }

      // The TableLayout is found like any other child; it is a separate ID, so a missing table is
      // reported even when every label and value exists.
      id = R.id.table;
      TableLayout table = rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.total_container;
      LinearLayout totalContainer = rootView.findViewById(id);
      if (totalContainer == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = rootView.findViewById(id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = rootView.findViewById(id);
      if (totalValue == null) {
        break missingId;
      }

      // Checked last, so a layout without this header passes all twelve earlier lookups before
      // failing here.
      id = R.id.usage_summary_flow_direction_header;
      TextView usageSummaryFlowDirectionHeader = rootView.findViewById(id);
      if (usageSummaryFlowDirectionHeader == null) {
        break missingId;
      }

      // Holds the same view references that were found, in the constructor's parameter order;
      // adding a view means adding it to the lookups, the constructor and this call in the same
      // position.
      return new UsageSummaryTableBinding((LinearLayout) rootView, averageLabel, averageValue,
          avgContainer, highLabel, highValue, minContainer, minimumLabel, minimumValue, table,
          totalContainer, totalLabel, totalValue, usageSummaryFlowDirectionHeader);
    }
    // Only a break reaches here; the recorded ID is turned into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
