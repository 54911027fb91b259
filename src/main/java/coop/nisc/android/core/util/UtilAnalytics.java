package coop.nisc.android.core.util;

/**
 * Names of the app's pages for analytics events.
 */
public final class UtilAnalytics {
    private UtilAnalytics() {}

    /**
     * A page within a home gadget, named "gadget/page".
     */
    public static String buildPageView(String gadgetName, String page) {
        return gadgetName + "/" + page;
    }
}
