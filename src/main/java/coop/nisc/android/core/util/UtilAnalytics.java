package coop.nisc.android.core.util;

import android.content.Context;

import coop.nisc.android.core.log.impl.Logger;

/**
 * Names the screens that analytics events are reported under, and reports them. No analytics
 * service is reached from here: page views and events go to the log.
 */
public final class UtilAnalytics {

    private UtilAnalytics() {
    }

    /**
     * A page of a gadget, as "gadget/page".
     */
    public static String buildPageView(String gadgetName, String page) {
        return gadgetName + "/" + page;
    }

    /**
     * A gadget's own page, as "gadget".
     */
    public static String buildPageView(String gadgetName) {
        return gadgetName;
    }

    public static void trackPageView(Context context, String page) {
        Logger.d(UtilAnalytics.class, "Page view: " + page);
    }

    public static void trackEvent(Context context, String category, String action, String label, Long value) {
        Logger.d(UtilAnalytics.class, "Event: " + category + "/" + action + "/" + label + "=" + value);
    }
}
