package coop.nisc.android.core.util;

/**
 * Names the screens that analytics events are reported under.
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
}
