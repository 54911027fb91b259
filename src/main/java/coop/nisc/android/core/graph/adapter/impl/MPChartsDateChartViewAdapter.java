/*
 * Wraps a combined chart view together with the fixed start and end of the range it shows. It also
 * keeps one flag that callers set once a series has claimed the left axis. Panning is passed
 * straight to the wrapped chart's drag setting.
 */
package coop.nisc.android.core.graph.adapter.impl;

import coop.nisc.android.core.graph.CombinedChartView;
import coop.nisc.android.core.graph.adapter.DateChartViewAdapter;

/**
 * Adapts a combined chart view over the range from start to end.
 */
public class MPChartsDateChartViewAdapter implements DateChartViewAdapter {
    private final CombinedChartView chartView;
    private final long startTime;
    private final long endTime;
    /**
     * Starts false and changes only through setLeftAxisTaken; the adapter itself only returns it.
     */
    private boolean leftAxisTaken;

    public MPChartsDateChartViewAdapter(CombinedChartView chartView, long startTime, long endTime) {
        this.chartView = chartView;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public CombinedChartView getChartView() {
        return chartView;
    }

    /**
     * Panning drags the chart.
     */
    @Override
    public void setPanEnabled(boolean isPanEnabled) {
        chartView.getChart().setDragEnabled(isPanEnabled);
    }

    @Override
    public boolean isLeftAxisTaken() {
        return leftAxisTaken;
    }

    @Override
    public void setLeftAxisTaken(boolean leftAxisTaken) {
        this.leftAxisTaken = leftAxisTaken;
    }

    @Override
    public long getStartTime() {
        return startTime;
    }

    @Override
    public long getEndTime() {
        return endTime;
    }
}
