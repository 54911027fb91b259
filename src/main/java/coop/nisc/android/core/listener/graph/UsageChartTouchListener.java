/*
 * Replaces the chart library's touch handling with one shared instance that feeds touches to its
 * gesture detector and forwards long presses, flings and double taps to whatever
 * OnChartGestureListener the current chart holds. getInstance rebinds mChart on later calls, so
 * the instance acts on the chart passed last.
 */
package coop.nisc.android.core.listener.graph;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;

public final class UsageChartTouchListener extends ChartTouchListener<CombinedChart> {

    private static UsageChartTouchListener instance;

    public static UsageChartTouchListener getInstance(CombinedChart chart) {
        if (instance == null) {
            instance = new UsageChartTouchListener(chart);
        } else {
            instance.setChart(chart);
        }

        return instance;
    }

    public void setChart(CombinedChart chart) {
        this.mChart = chart;
    }


    private UsageChartTouchListener(CombinedChart chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener listener = mChart.getOnChartGestureListener();

        boolean consumed;

        // With no gesture listener set, the event is never given to the detector, yet onTouch
        // still returns true and so consumes every event.
        if (listener != null) {
            // check if the gesture detector consumed the event.
            consumed = mGestureDetector.onTouchEvent(event);

            if (!consumed) {
                // An ACTION_UP that the detector did not consume is reported to the listener as a
                // single tap.
                if(event.getAction() == MotionEvent.ACTION_UP){
                    listener.onChartSingleTapped(event);
                }
            }
        }

        return true;
    }

    @Override
    public void onLongPress(MotionEvent me) {
        OnChartGestureListener listener = mChart.getOnChartGestureListener();

        if (listener != null) {
            listener.onChartLongPressed(me);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        OnChartGestureListener listener = mChart.getOnChartGestureListener();

        if (listener != null) {
            listener.onChartFling(e1, e2, velocityX, velocityY);
        }

        // Forwarding does not change the result, which is left to the superclass.
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {

        OnChartGestureListener listener = mChart.getOnChartGestureListener();

        if (listener != null) {
            listener.onChartDoubleTapped(e);
        }

        // As in onFling, the listener is notified first and the superclass's answer is returned.
        return super.onDoubleTap(e);
    }
}
