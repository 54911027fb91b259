// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, served by no registry here):
// only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * The text written in a corner of the chart.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
