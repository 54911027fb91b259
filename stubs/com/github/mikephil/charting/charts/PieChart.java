// Stand-in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, served by no registry
// here): only what the app's layouts need now, a view that takes the place where the chart of
// a pie is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of a chart of a pie in a layout.
 */
public class PieChart extends View {

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
