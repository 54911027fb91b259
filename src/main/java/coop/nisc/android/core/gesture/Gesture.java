package coop.nisc.android.core.gesture;

/**
 * The direction of a swipe on a chart.
 */
public enum Gesture {
    SWIPE_LEFT, SWIPE_RIGHT, SWIPE_UP, SWIPE_DOWN
}
