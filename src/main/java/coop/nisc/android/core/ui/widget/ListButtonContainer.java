/*
 * Stacks list buttons vertically by fixing its orientation in the constructor, whatever the layout
 * XML sets.
 */
package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Holds list buttons stacked one under another.
 */
public class ListButtonContainer extends LinearLayout {

    public ListButtonContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
