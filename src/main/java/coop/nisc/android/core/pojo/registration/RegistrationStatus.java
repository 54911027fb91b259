package coop.nisc.android.core.pojo.registration;

/**
 * The state of a member's registration; travels in parcels by ordinal (EnhancedParcel).
 */
public enum RegistrationStatus {
}
