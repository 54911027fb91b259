/*
 * Turns chart gestures into Otto bus events: single taps always post, double taps post only when
 * an entry lies under the touch, and flings are classed into one of four swipe directions. A
 * single static instance is shared, and getInstance rebinds the chart and bus on every call, so
 * events go to whichever pair was passed last. The class also acts as a View touch listener whose
 * own GestureDetector routes taps and flings through the same chart callbacks.
 */
package coop.nisc.android.core.listener.graph;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.squareup.otto.Bus;

import coop.nisc.android.core.event.graph.ChartDoubleTappedEvent;
import coop.nisc.android.core.event.graph.ChartFlingEvent;
import coop.nisc.android.core.event.graph.ChartSingleTappedEvent;
import coop.nisc.android.core.gesture.Gesture;

public final class UsageChartGestureListener implements OnChartGestureListener, View.OnTouchListener {

    /**
     * Shared by every getInstance caller, but only the first call's context reaches the gesture
     * detector.
     */
    private static UsageChartGestureListener instance;

    private CombinedChart chart;
    private Bus bus;
    private final GestureDetector gestureDetector;

    private UsageChartGestureListener(Context context, CombinedChart chart, Bus bus) {
        this.chart = chart;
        this.bus = bus;
        this.gestureDetector = new GestureDetector(context, new GestureListener());
    }

    public static UsageChartGestureListener getInstance(Context context, CombinedChart chart, Bus bus) {
        if (instance == null) {
            instance = new UsageChartGestureListener(context, chart, bus);
        } else {
            instance.setChart(chart);
            instance.setBus(bus);
        }

        return instance;
    }

    private void setChart(CombinedChart chart) {
        this.chart = chart;
    }

    private void setBus(Bus bus) {
        this.bus = bus;
    }

    @Override
    public void onChartDoubleTapped(MotionEvent event) {
        // The entry is looked up at the tap point and may be null, in which case no event is
        // posted.
        Entry entry = findEntryForGesture(event.getX(), event.getY());

        if (entry != null) {
            bus.post(new ChartDoubleTappedEvent(entry, event.getX(), event.getY()));
        }
    }

    @Override
    public void onChartSingleTapped(MotionEvent event) {
        bus.post(new ChartSingleTappedEvent());
    }

    @Override
    public void onChartFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        PointF firstPoint = new PointF(firstEvent.getX(), firstEvent.getY());
        PointF secondPoint = new PointF(secondEvent.getX(), secondEvent.getY());

        // Each difference is start minus end, so a positive diffX means the finger moved left and
        // a positive diffY means it moved up, because screen y grows downward.
        float diffX = firstPoint.x - secondPoint.x;
        float diffY = firstPoint.y - secondPoint.y;

        Entry entry = findEntryForGesture(firstEvent.getX(), firstEvent.getY());
        Gesture gesture;

        // The larger movement decides the axis, and equal movement falls to the vertical branch.
        // Example: a start of (300, 50) and an end of (100, 60) give diffX 200 and diffY -10, so
        // the result is SWIPE_LEFT.
        if (Math.abs(diffX) > Math.abs(diffY)) {
            if (diffX > 0) {
                gesture = Gesture.SWIPE_LEFT;
            } else {
                gesture = Gesture.SWIPE_RIGHT;
            }
        } else {
            if (diffY > 0) {
                gesture = Gesture.SWIPE_UP;
            } else {
                gesture = Gesture.SWIPE_DOWN;
            }
        }

        // Horizontal swipes post even with no entry under the start point, while vertical swipes
        // post only when an entry is found there.
        if (entry != null ||
                gesture == Gesture.SWIPE_LEFT ||
                gesture == Gesture.SWIPE_RIGHT) {

            bus.post(new ChartFlingEvent(gesture, entry, firstEvent.getX(), firstEvent.getY()));
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Because of the short circuit, the detector sees the event only while the chart has no
        // data; once data is present this returns false without feeding the detector.
        return noChartDataAvailable() && gestureDetector.onTouchEvent(event);
    }

    private Entry findEntryForGesture(float x, float y) {
        return chart.getEntryByTouchPoint(x, y);
    }

    private boolean noChartDataAvailable() {
        return chart.getData() == null;
    }


    /**
     * These chart callbacks do nothing, so these gestures post no events.
     */
    @Override
    public void onChartGestureEnd(MotionEvent event, ChartTouchListener.ChartGesture gesture) { }

    @Override
    public void onChartGestureStart(MotionEvent event, ChartTouchListener.ChartGesture gesture) { }

    @Override
    public void onChartLongPressed(MotionEvent event) { }

    @Override
    public void onChartScale(MotionEvent event, float scaleX, float scaleY) { }

    @Override
    public void onChartTranslate(MotionEvent event, float deltaX, float deltaY) { }

    private final class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true on down makes onTouch return true for ACTION_DOWN when the chart has
            // no data, so the view keeps delivering the rest of the gesture here.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onChartSingleTapped(e);

            return true;
        }

        @Override
        public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
            // Returns false, so the touch event that ends a fling is reported as not handled.
            onChartFling(firstEvent, secondEvent, velocityX, velocityY);

            return false;
        }
    }
}
