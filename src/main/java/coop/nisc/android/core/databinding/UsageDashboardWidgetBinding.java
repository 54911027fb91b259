/*
 * Holds typed references to the seven views of the usage dashboard widget layout, rooted at a
 * container the caller already owns. inflate puts the layout's content straight into the given
 * parent and then passes that parent to bind. bind looks up each view by ID and builds the holder,
 * whose fields are never reassigned. bind also accepts any view that already contains these IDs.
 * The first ID not found stops the lookups and is reported by its resource name in a
 * NullPointerException.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import coop.nisc.android.core.R;

import java.util.Objects;

public final class UsageDashboardWidgetBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so any container holding the seven views can be the root;
   * after inflate it is the parent argument itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView dayViewAmount;

  @NonNull
  public final TextView dayViewDate;

  @NonNull
  public final LinearLayout dayViewDateContainer;

  @NonNull
  public final ProgressBar dayViewProgBar;

  @NonNull
  public final TextView unitOfEnergy;

  @NonNull
  public final LinearLayout usageDashboardWidgetBackground;

  @NonNull
  public final ConstraintLayout usageDashboardWidgetCont;

  private UsageDashboardWidgetBinding(@NonNull View rootView, @NonNull TextView dayViewAmount,
      @NonNull TextView dayViewDate, @NonNull LinearLayout dayViewDateContainer,
      @NonNull ProgressBar dayViewProgBar, @NonNull TextView unitOfEnergy,
      @NonNull LinearLayout usageDashboardWidgetBackground,
      @NonNull ConstraintLayout usageDashboardWidgetCont) {
    this.rootView = rootView;
    this.dayViewAmount = dayViewAmount;
    this.dayViewDate = dayViewDate;
    this.dayViewDateContainer = dayViewDateContainer;
    this.dayViewProgBar = dayViewProgBar;
    this.unitOfEnergy = unitOfEnergy;
    this.usageDashboardWidgetBackground = usageDashboardWidgetBackground;
    this.usageDashboardWidgetCont = usageDashboardWidgetCont;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageDashboardWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated into parent and parent then becomes the root, so a null parent is
    // rejected here with the name "parent".
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the content to parent, so the widget's views become
    // children of parent rather than of a new standalone view.
    inflater.inflate(R.layout.usage_dashboard_widget, parent);
    // The parent is bound instead of inflate's return value so that the lookups search the
    // container that now holds the widget's views.
    return bind(parent);
  }

  @NonNull
  public static UsageDashboardWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing
    // view; if several are missing, the first in this order is reported.
    missingId: {
      id = R.id.day_view_amount;
      TextView dayViewAmount = rootView.findViewById(id);
      if (dayViewAmount == null) {
        break missingId;
      }

      id = R.id.day_view_date;
      TextView dayViewDate = rootView.findViewById(id);
      if (dayViewDate == null) {
        break missingId;
      }

      id = R.id.day_view_date_container;
      LinearLayout dayViewDateContainer = rootView.findViewById(id);
      if (dayViewDateContainer == null) {
        break missingId;
      }

      id = R.id.day_view_prog_bar;
      ProgressBar dayViewProgBar = rootView.findViewById(id);
      if (dayViewProgBar == null) {
        break missingId;
      }

      id = R.id.unit_of_energy;
      TextView unitOfEnergy = rootView.findViewById(id);
      if (unitOfEnergy == null) {
        break missingId;
      }

      id = R.id.usage_dashboard_widget_background;
      LinearLayout usageDashboardWidgetBackground = rootView.findViewById(id);
      if (usageDashboardWidgetBackground == null) {
        break missingId;
      }

      id = R.id.usage_dashboard_widget_cont;
      ConstraintLayout usageDashboardWidgetCont = rootView.findViewById(id);
      if (usageDashboardWidgetCont == null) {
        break missingId;
      }

      return new UsageDashboardWidgetBinding(rootView, dayViewAmount, dayViewDate,
          dayViewDateContainer, dayViewProgBar, unitOfEnergy, usageDashboardWidgetBackground,
          usageDashboardWidgetCont);
    }
    // Reached only through a break, and turns the numeric ID into its resource name, so a missing
    // day_view_date is reported by that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
