package coop.nisc.android.core.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe collection checks.
 */
public final class UtilCollection {

    private UtilCollection() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNullOrEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /**
     * Splits value at each match of the regular expression separator; "E|W" with "\\|" gives E and W.
     */
    public static Collection<String> toCollection(String value, String separator) {
        return new ArrayList<>(Arrays.asList(value.split(separator)));
    }
}
