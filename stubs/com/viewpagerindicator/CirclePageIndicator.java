// Stand-in for ViewPagerIndicator's CirclePageIndicator (com.viewpagerindicator:library, served by
// no registry here): only what the app's layouts need now, the view under a pager where its page
// dots go.
package com.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The place of a pager's page dots in a layout.
 */
public class CirclePageIndicator extends View {

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
