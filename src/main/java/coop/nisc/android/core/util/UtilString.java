package coop.nisc.android.core.util;

/**
 * String helpers shared by the app.
 */
public final class UtilString {
    private UtilString() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
