package coop.nisc.android.core.pojo.contactus;

/**
 * The function of a service order.
 */
public enum FunctionCode {
    CONNECT,
    DISCONNECT,
    TRANSFER,
    OTHER
}
