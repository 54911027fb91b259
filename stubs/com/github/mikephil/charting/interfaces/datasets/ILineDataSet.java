// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a data set of a line chart.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

/**
 * The data sets a line chart draws.
 */
public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
}
