/*
 * Sets a light gray oval drawable as the background of an image view inflated from layout, so the
 * image is drawn over a filled shape.
 */
package coop.nisc.android.core.smarthubwifi.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that draws its image on a filled circle.
 */
public class CircleBackgroundImageView extends AppCompatImageView {

    public CircleBackgroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The oval stretches to the view's bounds, so it is a circle only when the view is square.
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(Color.LTGRAY);
        setBackground(circle);
    }
}
