// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a chart of bars, lines and markers together.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

/**
 * Draws the bars (stacked parts in the colours of their places), then the lines, then the markers
 * of its data, and the legend's entries along the top.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> {
    private boolean mDrawValueAboveBar = true;
    private boolean mDrawBarShadow;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    /**
     * This stub stores the flag, but drawData here never reads it. In MPAndroidChart the flag
     * decides whether values sit above or inside the bars.
     */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    /**
     * This flag is also never read by drawData here. MPAndroidChart draws a shadow behind each bar
     * when it is on.
     */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float span = mData.getXMax() - mData.getXMin();
        float pixelsPerX = (right() - left()) / (span > 0 ? span : 1f);
        if (mData.getBarData() != null) {
            drawBars(canvas, mData.getBarData().getDataSets(), mData.getBarData().getBarWidth() * pixelsPerX / 2f);
        }
        if (mData.getLineData() != null) {
            for (ILineDataSet set : mData.getLineData().getDataSets()) {
                boolean stepped = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.STEPPED;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getColor());
                mPaint.setStrokeWidth(set instanceof LineDataSet ? ((LineDataSet) set).getLineWidth() : 1f);
                canvas.drawPath(linePath(set, stepped), mPaint);
            }
        }
        if (mData.getScatterData() != null) {
            for (IScatterDataSet set : mData.getScatterData().getDataSets()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float x = xPixel(entry.getX());
                    float y = yPixel(entry.getY());
                    if (set.getShapeRenderer() != null) {
                        set.getShapeRenderer().renderShape(canvas, set, mViewPortHandler, x, y, mPaint);
                    } else {
                        canvas.drawRect(x - 4f, y - 4f, x + 4f, y + 4f, mPaint);
                    }
                }
            }
        }
        // The legend always goes in one row from the top left, whatever its alignments or enabled
        // flag say. MPAndroidChart places it by them.
        float legendX = left();
        mPaint.setStyle(Paint.Style.FILL);
        for (LegendEntry entry : getLegend().getEntries()) {
            mPaint.setColor(entry.formColor);
            canvas.drawRect(legendX, 4f, legendX + mPaint.getTextSize(), 4f + mPaint.getTextSize(), mPaint);
            legendX += mPaint.getTextSize() * 1.5f;
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(entry.label, legendX, 4f + mPaint.getTextSize(), mPaint);
            legendX += mPaint.measureText(entry.label) + mPaint.getTextSize();
        }
    }
}
