package coop.nisc.android.core.pojo.reading;

/**
 * The kind of utility service a meter measures.
 */
public enum Industry {
    ELECTRIC,
    WATER,
    GAS
}
