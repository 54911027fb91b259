package coop.nisc.android.core.pojo.contactus;

/**
 * The state of a service order.
 */
public enum ServiceOrderStatus {
    PENDING,
    OPEN,
    COMPLETED
}
