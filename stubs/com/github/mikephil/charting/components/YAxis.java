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

    private final AxisDependency mAxisDependency;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }
}
