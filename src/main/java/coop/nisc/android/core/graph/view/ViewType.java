package coop.nisc.android.core.graph.view;

import android.os.Parcelable;

import coop.nisc.android.core.graph.view.impl.ViewRange;

/**
 * A period a usage graph shows; it travels in parcels, as a weather request's view does. Its range
 * moves back and forth by offsets from the newest period.
 */
public interface ViewType extends Parcelable {
    ViewTypes getViewType();

    ViewRange getNext();

    ViewRange getPrev();

    ViewRange getCurrent();

    String getChartTitle();

    String getXAxisLabel();

    String getYAxisLabel();

    int getViewRangeMax();
}
