// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.0.x, served by no registry here):
// only the members the app calls.
package com.github.mikephil.charting.components;

/**
 * The axis of the values.
 */
public class YAxis extends AxisBase {
}
