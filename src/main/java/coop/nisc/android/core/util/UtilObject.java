/*
 * Null-tolerant equality, hashing of several values through Arrays.hashCode, and default
 * substitution; equals(null, null) is true, and hash with no values gives 1.
 */
package coop.nisc.android.core.util;

import java.util.Arrays;

/**
 * Null-safe object helpers.
 */
public final class UtilObject {

    private UtilObject() {
    }

    public static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static <T> T defaultIfNull(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }
}
