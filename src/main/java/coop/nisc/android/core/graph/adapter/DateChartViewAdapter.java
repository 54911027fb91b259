package coop.nisc.android.core.graph.adapter;

import android.view.View;

/**
 * A chart view over a date range, with whether its left axis is already claimed by a series.
 */
public interface DateChartViewAdapter {

    View getChartView();

    void setPanEnabled(boolean isPanEnabled);

    boolean isLeftAxisTaken();

    void setLeftAxisTaken(boolean leftAxisTaken);

    long getStartTime();

    long getEndTime();
}
