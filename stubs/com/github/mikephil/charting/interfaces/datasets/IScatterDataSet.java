// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a data set of markers.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;

/**
 * Markers drawn at the values by a shape renderer.
 */
public interface IScatterDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {

    IShapeRenderer getShapeRenderer();
}
