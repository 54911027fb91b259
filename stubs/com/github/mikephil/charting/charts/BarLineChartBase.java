// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// a chart of x and y axes: values placed by x and y, tapped to select the nearest.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.List;

/**
 * Places each value by its x and y between the data's bounds (y from 0), draws the axes' labels
 * and selects the value nearest a tap.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private static final float LABEL_SPACE = 40f;
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mPinchZoomEnabled;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    private boolean mDragEnabled = true;
    private boolean mDoubleTapToZoomEnabled = true;
    private boolean mAutoScaleMinMaxEnabled;

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /**
     * The value nearest a touch at these pixels, or null when the chart has none.
     */
    public Entry getEntryByTouchPoint(float x, float y) {
        Highlight nearest = nearestHighlight(x, y);
        return nearest == null ? null : mData.getDataSetByIndex(nearest.getDataSetIndex()).getEntryForXValue(nearest.getX());
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    public void zoom(float scaleX, float scaleY, float x, float y) {
        mViewPortHandler.zoom(scaleX, scaleY);
        invalidate();
    }

    /**
     * The stand-in always shows the whole chart, so there is nothing to move.
     */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        invalidate();
    }

    /**
     * The x and y values at these pixels, as xPixel and yPixel place them; 0, 0 while the chart
     * has no values.
     */
    public MPPointD getValuesByTouchPoint(float x, float y, YAxis.AxisDependency axis) {
        if (mData == null || mData.getEntryCount() == 0) {
            return new MPPointD(0, 0);
        }
        float minX = mData.getXMin();
        float maxX = mData.getXMax();
        float minY = Math.min(0f, mData.getYMin());
        float maxY = mData.getYMax();
        double xValue = maxX == minX ? minX : minX + (x - left()) / (right() - left()) * (maxX - minX);
        double yValue = maxY == minY ? minY : minY + (bottom() - y) / (bottom() - top()) * (maxY - minY);
        return new MPPointD(xValue, yValue);
    }

    protected float left() {
        return LABEL_SPACE * 2 + mExtraLeftOffset;
    }

    protected float right() {
        return getWidth() - mExtraRightOffset;
    }

    protected float top() {
        return mExtraTopOffset;
    }

    protected float bottom() {
        return getHeight() - LABEL_SPACE - mExtraBottomOffset;
    }

    /**
     * The pixel of an x value; a chart of one x puts it in the middle.
     */
    protected float xPixel(float x) {
        float min = mData.getXMin();
        float max = mData.getXMax();
        return max == min ? (left() + right()) / 2f : left() + (x - min) / (max - min) * (right() - left());
    }

    protected float yPixel(float y) {
        float min = Math.min(0f, mData.getYMin());
        float max = mData.getYMax();
        return max == min ? bottom() : bottom() - (y - min) / (max - min) * (bottom() - top());
    }

    /**
     * Draws each bar from 0 to its value, the parts of a stacked bar on each other in the colours
     * of their places.
     */
    protected void drawBars(Canvas canvas, List<IBarDataSet> sets, float halfWidth) {
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : sets) {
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

    /**
     * The path through a data set's values; a stepped path keeps each value until the next x.
     */
    protected Path linePath(IDataSet<? extends Entry> set, boolean stepped) {
        Path path = new Path();
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(xPixel(entry.getX()), yPixel(entry.getY()));
            } else {
                if (stepped) {
                    path.lineTo(xPixel(entry.getX()), yPixel(set.getEntryForIndex(i - 1).getY()));
                }
                path.lineTo(xPixel(entry.getX()), yPixel(entry.getY()));
            }
        }
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.DKGRAY);
        for (float x = mData.getXMin(); x <= mData.getXMax(); x += Math.max(1f, (float) Math.ceil((mData.getXMax() - mData.getXMin()) / 5f))) {
            canvas.drawText(getXAxis().getValueFormatter().getFormattedValue(x, getXAxis()), xPixel(x), getHeight() - mExtraBottomOffset, mPaint);
        }
        if (mAxisLeft.isEnabled()) {
            float maxY = mData.getYMax();
            for (int i = 0; i <= 4; i++) {
                canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(maxY * i / 4f, mAxisLeft), 0f, yPixel(maxY * i / 4f), mPaint);
            }
        }
        if (mIndicesToHighlight != null) {
            mPaint.setColor(Color.BLACK);
            mPaint.setStrokeWidth(2f);
            float x = xPixel(mIndicesToHighlight[0].getX());
            canvas.drawLine(x, top(), x, bottom(), mPaint);
        }
    }

    /**
     * A tap selects, of the values at the x nearest to it, the one nearest in height.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            highlightValue(nearestHighlight(event.getX(), event.getY()), true);
            performClick();
        }
        return true;
    }

    /**
     * Of the values at the x nearest to the pixels, the one nearest in height; null when none.
     */
    private Highlight nearestHighlight(float pixelX, float pixelY) {
        if (mData == null) {
            return null;
        }
        Highlight nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int set = 0; set < mData.getDataSetCount(); set++) {
            IDataSet<? extends Entry> dataSet = mData.getDataSetByIndex(set);
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                Entry entry = dataSet.getEntryForIndex(i);
                float distance = Math.abs(xPixel(entry.getX()) - pixelX) * 1000f + Math.abs(yPixel(entry.getY()) - pixelY);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = new Highlight(entry.getX(), entry.getY(), set);
                }
            }
        }
        return nearest;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected boolean mDrawGridBackground;
    protected boolean mDrawBorders;

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }
}
