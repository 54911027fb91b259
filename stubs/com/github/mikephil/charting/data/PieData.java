// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the data of a pie chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * The data sets of a pie chart.
 */
public class PieData extends ChartData<IPieDataSet> {

    public PieData(List<IPieDataSet> dataSets) {
        super(dataSets);
    }

    public PieData(IPieDataSet... dataSets) {
        super(dataSets);
    }
}
