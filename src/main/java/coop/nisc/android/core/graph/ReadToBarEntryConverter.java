package coop.nisc.android.core.graph;

import com.github.mikephil.charting.data.BarEntry;

import coop.nisc.android.core.comparator.RateTypeAndNameComparator;
import coop.nisc.android.core.pojo.reading.Read;
import coop.nisc.android.core.pojo.reading.ReadingMetrics;
import coop.nisc.android.core.pojo.usage.RateTypeAndName;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilGraph;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Turns reads into bars placed by time: a bar's x is its interval's start in minutes after the
 * earliest read's start, so that intervals of any length keep their place.
 */
public abstract class ReadToBarEntryConverter {

    /**
     * The part of a bar's slot the bar fills.
     */
    private static final float BAR_WIDTH_FRACTION = 0.85F;
    private static final float DEFAULT_INTERVAL_MINUTES = 60F;

    /**
     * The bar height of a read's metrics.
     */
    public abstract float getY(ReadingMetrics readingMetrics);

    /**
     * One bar per interval start, stacked with a part per rate in RateTypeAndNameComparator order
     * (0 where a rate has no read then); bars are as wide as the shortest interval, less a gap.
     */
    public BarEntries convert(Map<RateTypeAndName, Map<Integer, Read>> readings) {
        Map<RateTypeAndName, Map<Integer, Read>> rates = new TreeMap<>(new RateTypeAndNameComparator());
        rates.putAll(readings);
        long earliestStart = UtilGraph.getEarliestStartTime(rates);

        TreeMap<Long, float[]> values = new TreeMap<>();
        TreeMap<Long, ArrayList<Read>> reads = new TreeMap<>();
        float intervalMinutes = Float.MAX_VALUE;
        int rateIndex = 0;
        for (Map<Integer, Read> rateReads : rates.values()) {
            for (Read read : rateReads.values()) {
                long start = read.getInterval().getStart();
                if (!values.containsKey(start)) {
                    values.put(start, new float[rates.size()]);
                    reads.put(start, new ArrayList<Read>());
                }
                values.get(start)[rateIndex] = getY(read.getMetrics());
                reads.get(start).add(read);
                intervalMinutes = Math.min(intervalMinutes, UtilDate.toMinutes(read.getInterval().getEnd() - start));
            }
            rateIndex++;
        }

        List<BarEntry> entries = new ArrayList<>();
        for (Map.Entry<Long, float[]> entry : values.entrySet()) {
            float x = UtilDate.toMinutes(entry.getKey() - earliestStart);
            entries.add(new BarEntry(x, entry.getValue(), UtilGraph.getReadsData(reads.get(entry.getKey()))));
        }
        if (intervalMinutes == Float.MAX_VALUE || intervalMinutes <= 0) {
            intervalMinutes = DEFAULT_INTERVAL_MINUTES;
        }
        return new BarEntries(entries, intervalMinutes * BAR_WIDTH_FRACTION);
    }
}
