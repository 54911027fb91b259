package coop.nisc.android.core.pojo.usage;

/**
 * What a usage chart's bars total: the cost of the reads or their usage.
 */
public enum ReadTotalType {
    COST, KWH
}
