/*
 * Writes log messages to the Android log, using the simple name of the given class as the tag.
 * Each level has a message-only form, and all but verbose also have a form that adds a throwable.
 */
package coop.nisc.android.core.log.impl;

import android.util.Log;

/**
 * Writes to the Android log, tagged with the simple name of the calling class.
 */
public final class Logger {
    /**
     * Only static methods are offered, so instances are never made.
     */
    private Logger() {}

    /**
     * The tag comes from the class passed in, not from the stack, so callers pass their own class.
     */
    public static void v(Class<?> source, String message) {
        Log.v(source.getSimpleName(), message);
    }

    public static void d(Class<?> source, String message) {
        Log.d(source.getSimpleName(), message);
    }

    public static void d(Class<?> source, String message, Throwable throwable) {
        Log.d(source.getSimpleName(), message, throwable);
    }

    public static void w(Class<?> source, String message) {
        Log.w(source.getSimpleName(), message);
    }

    public static void w(Class<?> source, String message, Throwable throwable) {
        Log.w(source.getSimpleName(), message, throwable);
    }

    public static void e(Class<?> source, String message) {
        Log.e(source.getSimpleName(), message);
    }

    public static void e(Class<?> source, String message, Throwable throwable) {
        Log.e(source.getSimpleName(), message, throwable);
    }
}
