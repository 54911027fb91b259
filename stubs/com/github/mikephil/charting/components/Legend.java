// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the legend of a chart's data sets.
package com.github.mikephil.charting.components;

import java.util.List;

/**
 * The legend, one entry per data set label, placed by its alignments.
 */
public class Legend extends ComponentBase {

    /**
     * The shape drawn beside a legend label.
     */
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    private LegendEntry[] mEntries = new LegendEntry[0];
    private boolean mWordWrapEnabled;

    /**
     * The entries shown, the custom ones once they are set.
     */
    public LegendEntry[] getEntries() {
        return mEntries;
    }

    public void setCustom(List<LegendEntry> entries) {
        mEntries = entries.toArray(new LegendEntry[0]);
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }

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
