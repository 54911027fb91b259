// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a chart of bars, stacked bars drawn in the colours of their parts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws a bar from 0 to each value; the parts of a stacked bar lie on each other.
 */
public class BarChart extends BarLineChartBase<BarData> {

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = (right() - left()) / (2f * Math.max(1f, mData.getXMax() - mData.getXMin() + 1f)) * 0.8f;
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float[] parts = entry.isStacked() ? entry.getYVals() : new float[]{entry.getY()};
                float base = 0f;
                for (int part = 0; part < parts.length; part++) {
                    mPaint.setColor(set.getColor(part));
                    float x = xPixel(entry.getX());
                    canvas.drawRect(x - halfWidth, yPixel(base + parts[part]), x + halfWidth, yPixel(base), mPaint);
                    base += parts[part];
                }
            }
        }
    }

    protected boolean mDrawValueAboveBar = true;
    protected boolean mDrawBarShadow;
    protected boolean mFitBars;

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }
}
