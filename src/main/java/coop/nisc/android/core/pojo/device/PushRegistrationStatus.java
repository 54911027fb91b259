package coop.nisc.android.core.pojo.device;

/**
 * The state of a device's push registration ({@link PushRegistration#getPushRegistrationStatus()}).
 */
public enum PushRegistrationStatus {
}
