// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, served by no registry here):
// only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * A part of a chart: whether it shows, its offsets and its text.
 */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected float xOffset;
    protected float yOffset;
    protected float textSize = 10f;
    protected int textColor;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
