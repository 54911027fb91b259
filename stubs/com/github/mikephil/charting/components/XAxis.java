// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the horizontal axis.
package com.github.mikephil.charting.components;

/**
 * The axis of x values, drawn at the top or the bottom.
 */
public class XAxis extends AxisBase {

    /**
     * Where the axis is drawn.
     */
    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    private XAxisPosition mPosition = XAxisPosition.TOP;
    private float mLabelRotationAngle;

    public void setLabelRotationAngle(float angle) {
        mLabelRotationAngle = angle;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    public XAxisPosition getPosition() {
        return mPosition;
    }
}
