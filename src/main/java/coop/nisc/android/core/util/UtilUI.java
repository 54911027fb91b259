package coop.nisc.android.core.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;

/**
 * Screen measures and view states.
 */
public final class UtilUI {
    private UtilUI() {}

    /**
     * The given density-independent pixels in pixels on this screen.
     */
    public static int getDPForValue(int dp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * True for a compound button that is both shown and checked.
     */
    public static boolean isVisibleAndChecked(CompoundButton button) {
        return button.getVisibility() == View.VISIBLE && button.isChecked();
    }
}
