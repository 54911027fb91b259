package coop.nisc.android.core.graph.view;

import android.os.Parcelable;

/**
 * A period a usage graph shows; it travels in parcels, as a weather request's view does.
 */
public interface ViewType extends Parcelable {
    ViewTypes getViewType();
}
