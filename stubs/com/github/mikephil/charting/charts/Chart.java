// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// what every chart view shares: its data, description, legend, x axis, selection and zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * A chart view that keeps its data and draws it plainly, with the selected value marked. A chart
 * with no data says so.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    /**
     * The paint of the text shown when there is no data.
     */
    public static final int PAINT_INFO = 7;

    private String mNoDataText = "No chart data available.";
    private OnChartGestureListener mGestureListener;
    protected T mData;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected float mExtraTopOffset;
    protected float mExtraBottomOffset;
    protected float mExtraLeftOffset;
    protected float mExtraRightOffset;
    private Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setDescription(Description description) {
        mDescription = description;
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    /**
     * Marks these values as selected, or none for null, without telling the listener.
     */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /**
     * Selects the value the highlight names, or clears the selection when there is none, and
     * tells the listener if asked to.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry entry = null;
        if (high != null && mData != null && high.getDataSetIndex() >= 0 && high.getDataSetIndex() < mData.getDataSetCount()) {
            entry = mData.getDataSetByIndex(high.getDataSetIndex()).getEntryForXValue(high.getX());
        }
        highlightValues(entry == null ? null : new Highlight[]{high});
        if (callListener && mSelectionListener != null) {
            if (entry == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(entry, high);
            }
        }
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    /**
     * The stand-in draws the whole chart at once.
     */
    public void animateX(int durationMillis, Easing.EasingOption easing) {
        invalidate();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        mViewPortHandler.setChartDimens(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mNoDataText, getWidth() / 4f, getHeight() / 2f, mPaint);
            return;
        }
        drawData(canvas);
        if (mDescription.isEnabled() && !mDescription.getText().isEmpty()) {
            mPaint.setColor(Color.DKGRAY);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawText(mDescription.getText(), mExtraLeftOffset, getHeight() - mExtraBottomOffset, mPaint);
        }
    }

    protected abstract void drawData(Canvas canvas);

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    /**
     * The paint the chart draws with; the stand-in has one for all its parts.
     */
    public Paint getPaint(int which) {
        return mPaint;
    }

    public void setPaint(Paint paint, int which) {
        mPaint.set(paint);
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
        invalidate();
    }

    /**
     * Draws the data again; the stand-in does not animate.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }
}
