package coop.nisc.android.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import coop.nisc.android.core.databinding.ListButtonBinding;

/**
 * A clickable row with a left image and text, a right text and a progress indicator. It inflates
 * the merge layout list_button into itself.
 */
public class ListButton extends RelativeLayout {

    public ListButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        ListButtonBinding.inflate(LayoutInflater.from(context), this);
    }
}
