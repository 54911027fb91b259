package coop.nisc.android.core.graph;

import android.content.Context;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * The combined chart of a utility's usage: bars of usage or cost with demand and weather lines.
 */
public class UtilityUsageCombinedChart extends CombinedChart {

    public UtilityUsageCombinedChart(Context context) {
        super(context);
    }
}
