package coop.nisc.android.core.graph;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.LegendEntry;

import java.util.List;

/**
 * Holds a combined chart with its title and the labels of its left and right axes, which the
 * screen showing it puts beside the chart.
 */
public class CombinedChartView extends FrameLayout {
    private CombinedChart chart;
    private String title = "";
    private String leftLabel = "";
    private String rightLabel = "";

    public CombinedChartView(Context context) {
        super(context);
    }

    public void setChart(CombinedChart chart) {
        removeAllViews();
        this.chart = chart;
        addView(chart, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public CombinedChart getChart() {
        return chart;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLeftLabel() {
        return leftLabel;
    }

    public void setLeftLabel(String leftLabel) {
        this.leftLabel = leftLabel;
    }

    public String getRightLabel() {
        return rightLabel;
    }

    public void setRightLabel(String rightLabel) {
        this.rightLabel = rightLabel;
    }

    /**
     * Shows these entries as the chart's legend.
     */
    public void setCustomLegend(List<LegendEntry> entries) {
        chart.getLegend().setCustom(entries);
        chart.invalidate();
    }
}
