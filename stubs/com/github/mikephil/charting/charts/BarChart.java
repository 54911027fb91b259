// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, served by no registry
// here): only what the app's layouts need now, a view that takes the place where the chart of
// bars is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of a chart of bars in a layout.
 */
public class BarChart extends View {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
