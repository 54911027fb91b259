package coop.nisc.android.core.event.graph;

import com.github.mikephil.charting.data.Entry;

/**
 * Posted on the bus when a value of the usage chart is tapped twice, with the value and the pixels
 * of the tap.
 */
public class ChartDoubleTappedEvent {
    private final Entry entry;
    private final float x;
    private final float y;

    public ChartDoubleTappedEvent(Entry entry, float x, float y) {
        this.entry = entry;
        this.x = x;
        this.y = y;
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
