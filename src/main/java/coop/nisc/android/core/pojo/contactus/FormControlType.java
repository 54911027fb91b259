package coop.nisc.android.core.pojo.contactus;

/**
 * The kind of a custom form's control; each has its FormControl.
 */
public enum FormControlType {
    TEXT_BOX,
    PRICE,
    RADIO_BUTTON,
    MULTI_SELECT,
    TIME
}
