// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the legend of a chart's data sets.
package com.github.mikephil.charting.components;

/**
 * The legend, one entry per data set label, placed by its alignments.
 */
public class Legend extends ComponentBase {

    /**
     * Vertical place of the legend.
     */
    public enum LegendVerticalAlignment {
        TOP, CENTER, BOTTOM
    }

    /**
     * Horizontal place of the legend.
     */
    public enum LegendHorizontalAlignment {
        LEFT, CENTER, RIGHT
    }

    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        mVerticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return mVerticalAlignment;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        mHorizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return mHorizontalAlignment;
    }
}
