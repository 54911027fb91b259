// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served by no registry here):
// the chart's zoom and the content area it shows.
package com.github.mikephil.charting.utils;

/**
 * The content area of a chart and how far it is zoomed in.
 */
public class ViewPortHandler {
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mWidth;
    private float mHeight;

    /**
     * Takes the size of the view.
     */
    public void setChartDimens(float width, float height) {
        mWidth = width;
        mHeight = height;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    /**
     * Multiplies the zoom, which never goes below 1.
     */
    public void zoom(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, mScaleX * scaleX);
        mScaleY = Math.max(1f, mScaleY * scaleY);
    }

    public MPPointF getContentCenter() {
        return new MPPointF(mWidth / 2f, mHeight / 2f);
    }
}
