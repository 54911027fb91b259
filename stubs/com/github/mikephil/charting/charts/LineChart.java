// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, served by no registry
// here): only what the app's layouts need now, a view that takes the place where the chart of
// lines is drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of a chart of lines in a layout.
 */
public class LineChart extends View {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
