// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a vertical axis, left or right.
package com.github.mikephil.charting.components;

/**
 * An axis of y values on one side of the chart; data sets name the side they depend on.
 */
public class YAxis extends AxisBase {

    /**
     * The side of an axis.
     */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    /**
     * Where the labels are drawn.
     */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mStartAtZero;

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    /**
     * Whether the axis starts at 0 rather than at the lowest value.
     */
    public void setStartAtZero(boolean startAtZero) {
        mStartAtZero = startAtZero;
    }

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
