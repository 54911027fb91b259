package coop.nisc.android.core.pojo.contactus;

/**
 * What sending a custom form does: file a service order, or record a tracked contact.
 */
public enum FormAction {
    SERVICE_ORDER,
    CONTACT_TRACKING
}
