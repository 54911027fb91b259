package coop.nisc.android.core.pojo.registration;

/**
 * A field that a registering member may be asked to verify ({@link AvailableSecurityFields}).
 */
public enum SecurityField {
}
