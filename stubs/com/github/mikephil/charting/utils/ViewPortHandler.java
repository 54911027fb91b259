// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, served by no registry here):
// only the members the app calls.
package com.github.mikephil.charting.utils;

/**
 * The area of the view in which a chart draws.
 */
public class ViewPortHandler {
}
