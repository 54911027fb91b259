package coop.nisc.android.core.graph.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A horizontal bar that shows how much of a telecom usage allowance is used.
 */
public class TelecomUsageProgressBar extends ProgressBar {

    public TelecomUsageProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
