package coop.nisc.android.core.pojo.servicelocation;

/**
 * The state of service at a location.
 */
public enum ServiceStatus {
    ACTIVE,
    PENDING_CONNECT,
    PENDING_DISCONNECT,
    INACTIVE
}
