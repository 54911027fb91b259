package coop.nisc.android.core.util;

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
}
