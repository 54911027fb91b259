// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, served by no registry
// here): a view that takes the place where the chart of bars is drawn, keeps what the app sets on
// it and draws its bars plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

/**
 * A chart of bars.
 */
public class BarChart extends View {
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private Description description = new Description();
    private BarData data;
    private final Paint paint = new Paint();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTouchEnabled(boolean enabled) {
        setClickable(enabled);
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawValueAboveBar(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setFitBars(boolean enabled) {
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    /**
     * Each bar as a rectangle in the data set's colour, its length against the left axis maximum.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getDataSetByIndex(0).getValues().isEmpty()) {
            return;
        }
        int count = data.getDataSetByIndex(0).getValues().size();
        float max = axisLeft.getAxisMaximum() > 0 ? axisLeft.getAxisMaximum() : 1;
        float slot = getHeight() / (float) count;
        paint.setColor(data.getDataSetByIndex(0).getColor());
        for (BarEntry entry : data.getDataSetByIndex(0).getValues()) {
            float top = entry.getX() * slot + slot * (1 - data.getBarWidth()) / 2;
            canvas.drawRect(0, top, getWidth() * entry.getY() / max, top + slot * data.getBarWidth(), paint);
        }
    }
}
