// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a chart of lines, each through its data set's values, optionally filled below.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each data set as a line in its colour, in the order of the sets.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet lineSet = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = linePath(set, lineSet != null && lineSet.getMode() == LineDataSet.Mode.STEPPED);
            if (lineSet != null && lineSet.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(xPixel(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom());
                fill.lineTo(xPixel(set.getEntryForIndex(0).getX()), bottom());
                fill.close();
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(lineSet.getFillColor());
                mPaint.setAlpha(85);
                canvas.drawPath(fill, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(lineSet == null ? 1f : lineSet.getLineWidth());
            canvas.drawPath(path, mPaint);
        }
    }
}
