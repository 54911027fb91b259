package coop.nisc.android.core.pojo.contactus;

/**
 * The application a service order was sent from.
 */
public enum AppType {
    SMARTHUB_MOBILE
}
