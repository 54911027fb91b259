package coop.nisc.android.core.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Screen measures.
 */
public final class UtilUI {
    private UtilUI() {}

    /**
     * The given density-independent pixels in pixels on this screen.
     */
    public static int getDPForValue(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
