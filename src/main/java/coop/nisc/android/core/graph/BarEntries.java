package coop.nisc.android.core.graph;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Bars and the width, in x units, each is drawn with.
 */
public class BarEntries {
    private final List<BarEntry> entries;
    private final float barWidth;

    public BarEntries(List<BarEntry> entries, float barWidth) {
        this.entries = entries;
        this.barWidth = barWidth;
    }

    public List<BarEntry> getEntries() {
        return entries;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
