// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the data of a combined chart: bars, lines and markers together.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a bar, a line and a scatter data; its data sets are theirs, bars first, then lines, then
 * markers.
 */
public class CombinedData extends ChartData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private BarData mBarData;
    private LineData mLineData;
    private ScatterData mScatterData;

    public CombinedData() {
        super(new ArrayList<>());
    }

    public void setData(BarData data) {
        mBarData = data;
    }

    public void setData(LineData data) {
        mLineData = data;
    }

    public void setData(ScatterData data) {
        mScatterData = data;
    }

    public BarData getBarData() {
        return mBarData;
    }

    public LineData getLineData() {
        return mLineData;
    }

    public ScatterData getScatterData() {
        return mScatterData;
    }

    @Override
    public List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> getDataSets() {
        List<IBarLineScatterCandleBubbleDataSet<? extends Entry>> sets = new ArrayList<>();
        for (ChartData<?> data : new ChartData<?>[]{mBarData, mLineData, mScatterData}) {
            if (data != null) {
                for (Object set : data.getDataSets()) {
                    sets.add((IBarLineScatterCandleBubbleDataSet<? extends Entry>) set);
                }
            }
        }
        return sets;
    }

    /**
     * Removes the data set from the data that holds it; false when none does.
     */
    @Override
    public boolean removeDataSet(IBarLineScatterCandleBubbleDataSet<? extends Entry> dataSet) {
        if (dataSet instanceof IBarDataSet && mBarData != null && mBarData.removeDataSet((IBarDataSet) dataSet)) {
            return true;
        }
        if (dataSet instanceof ILineDataSet && mLineData != null && mLineData.removeDataSet((ILineDataSet) dataSet)) {
            return true;
        }
        return dataSet instanceof IScatterDataSet && mScatterData != null && mScatterData.removeDataSet((IScatterDataSet) dataSet);
    }
}
