/*
 * Binds the home_graph_layout, whose root is a ContentEmptyProgressView holding a top
 * ConstraintLayout, a chart ConstraintLayout with a HorizontalBarChart, and several TextViews and
 * ImageViews. The inflate overloads create the view and pass it to bind. bind finds eight children
 * by ID in a fixed order, then reuses the root as usageLoadingIndicator. Fields are final and set
 * only by the private constructor, so any binding returned by bind has every view present.
 */
package coop.nisc.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.HorizontalBarChart;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.widget.ContentEmptyProgressView;

public final class HomeGraphLayoutBinding implements ViewBinding {
  @NonNull
  private final ContentEmptyProgressView rootView;

  @NonNull
  public final TextView billOverviewText;

  @NonNull
  public final ConstraintLayout chartCont;

  @NonNull
  public final TextView chartEmpty;

  @NonNull
  public final ImageView graphSettingsIcon;

  @NonNull
  public final ImageView graphTrendArrow;

  @NonNull
  public final HorizontalBarChart homeGraph;

  @NonNull
  public final TextView industry;

  @NonNull
  public final ConstraintLayout topCont;

  /**
   * Same object as rootView, so the root is reachable both through getRoot and under this name.
   */
  @NonNull
  public final ContentEmptyProgressView usageLoadingIndicator;

  private HomeGraphLayoutBinding(@NonNull ContentEmptyProgressView rootView,
      @NonNull TextView billOverviewText, @NonNull ConstraintLayout chartCont,
      @NonNull TextView chartEmpty, @NonNull ImageView graphSettingsIcon,
      @NonNull ImageView graphTrendArrow, @NonNull HorizontalBarChart homeGraph,
      @NonNull TextView industry, @NonNull ConstraintLayout topCont,
      @NonNull ContentEmptyProgressView usageLoadingIndicator) {
    this.rootView = rootView;
    this.billOverviewText = billOverviewText;
    this.chartCont = chartCont;
    this.chartEmpty = chartEmpty;
    this.graphSettingsIcon = graphSettingsIcon;
    this.graphTrendArrow = graphTrendArrow;
    this.homeGraph = homeGraph;
    this.industry = industry;
    this.topCont = topCont;
    this.usageLoadingIndicator = usageLoadingIndicator;
  }

  @Override
  @NonNull
  public ContentEmptyProgressView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeGraphLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeGraphLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below, and a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_graph_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeGraphLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the first null child in order from bill_overview_text
    // to topCont is the one named in the message. For example, if home_graph is missing and
    // everything before it is present, the message reports home_graph.
    missingId: {
      id = R.id.bill_overview_text;
      TextView billOverviewText = rootView.findViewById(id);
      if (billOverviewText == null) {
        break missingId;
      }

      id = R.id.chart_cont;
      ConstraintLayout chartCont = rootView.findViewById(id);
      if (chartCont == null) {
        break missingId;
      }

      id = R.id.chart_empty;
      TextView chartEmpty = rootView.findViewById(id);
      if (chartEmpty == null) {
        break missingId;
      }

      id = R.id.graph_settings_icon;
      ImageView graphSettingsIcon = rootView.findViewById(id);
      if (graphSettingsIcon == null) {
        break missingId;
      }

      id = R.id.graph_trend_arrow;
      ImageView graphTrendArrow = rootView.findViewById(id);
      if (graphTrendArrow == null) {
        break missingId;
      }

      id = R.id.home_graph;
      HorizontalBarChart homeGraph = rootView.findViewById(id);
      if (homeGraph == null) {
        break missingId;
      }

      id = R.id.industry;
      TextView industry = rootView.findViewById(id);
      if (industry == null) {
        break missingId;
      }

      // This ID is written in camel case, so it appears in R.id as topCont rather than in the
      // underscore form the other IDs here use.
      id = R.id.topCont;
      ConstraintLayout topCont = rootView.findViewById(id);
      if (topCont == null) {
        break missingId;
      }

      // The root is not looked up, so id still holds R.id.topCont and this field can never cause a
      // missing-view error; a root of another type throws ClassCastException.
      ContentEmptyProgressView usageLoadingIndicator = (ContentEmptyProgressView) rootView;

      return new HomeGraphLayoutBinding((ContentEmptyProgressView) rootView, billOverviewText,
          chartCont, chartEmpty, graphSettingsIcon, graphTrendArrow, homeGraph, industry, topCont,
          usageLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
