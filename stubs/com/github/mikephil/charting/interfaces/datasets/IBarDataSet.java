// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a data set of a bar chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * The data sets a bar chart draws.
 */
public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
}
