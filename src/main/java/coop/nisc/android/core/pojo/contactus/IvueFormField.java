package coop.nisc.android.core.pojo.contactus;

/**
 * The service-order field a control's value fills.
 */
public enum IvueFormField {
    DESCRIPTION
}
