package coop.nisc.android.core.pojo.device;

/**
 * The kind of a registered device ({@link Device#getType()}).
 */
public enum DeviceType {
}
