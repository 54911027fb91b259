package coop.nisc.android.core.graph.factory;

/**
 * The kind of chart a chart factory builds.
 */
public enum ChartType {
    COMBINED
}
