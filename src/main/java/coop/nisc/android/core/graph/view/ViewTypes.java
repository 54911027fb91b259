package coop.nisc.android.core.graph.view;

/**
 * The periods a usage graph can show.
 */
public enum ViewTypes {
    Day,
    Week,
    Month,
    Year
}
