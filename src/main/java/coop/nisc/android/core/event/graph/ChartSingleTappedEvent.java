package coop.nisc.android.core.event.graph;

/**
 * Posted on the bus when the usage chart is tapped once.
 */
public class ChartSingleTappedEvent {
}
