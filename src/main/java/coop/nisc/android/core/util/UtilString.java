package coop.nisc.android.core.util;

/**
 * String helpers.
 */
public final class UtilString {
	private UtilString() {}

	/**
	 * True for null and for the empty string; a string of spaces is not empty.
	 */
	public static boolean isNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}
}
