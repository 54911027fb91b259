package coop.nisc.android.core.util;

import java.util.concurrent.TimeUnit;

/**
 * Timing of the OAuth session.
 */
public final class UtilAuth {
    private UtilAuth() {}

    /**
     * Milliseconds to wait before refreshing a token that lives the given number of seconds: three
     * quarters of its life, so the new token is in place before the old one expires.
     */
    public static long getRefreshRate(long expiration) {
        return TimeUnit.SECONDS.toMillis(expiration) * 3 / 4;
    }
}
