package coop.nisc.android.core.event.graph;

import com.github.mikephil.charting.data.Entry;

import coop.nisc.android.core.gesture.Gesture;

/**
 * Posted on the bus when the usage chart is swiped, with the swipe's direction and the value (or
 * null) and pixels where it started.
 */
public class ChartFlingEvent {
    private final Gesture gesture;
    private final Entry entry;
    private final float x;
    private final float y;

    public ChartFlingEvent(Gesture gesture, Entry entry, float x, float y) {
        this.gesture = gesture;
        this.entry = entry;
        this.x = x;
        this.y = y;
    }

    public Gesture getGesture() {
        return gesture;
    }

    public Entry getEntry() {
        return entry;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
