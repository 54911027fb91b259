// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, served by no registry here):
// only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * The axis along which the bars stand.
 */
public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
