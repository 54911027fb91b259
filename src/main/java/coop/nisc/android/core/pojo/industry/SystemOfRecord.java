package coop.nisc.android.core.pojo.industry;

/**
 * The co-op system that holds an account: the utility billing system or the telecom one.
 */
public enum SystemOfRecord {
    UTILITY,
    TELECOM
}
