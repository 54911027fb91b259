package coop.nisc.android.core.log.impl;

import android.util.Log;

/**
 * The app's log, tagged with the simple name of the class that logs.
 */
public final class Logger {
	private Logger() {}

	public static void v(Class<?> source, String message) {
		Log.v(source.getSimpleName(), message);
	}

	public static void d(Class<?> source, String message) {
		Log.d(source.getSimpleName(), message);
	}
}
