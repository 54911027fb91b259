package coop.nisc.android.core.graph.view;

import android.os.Parcelable;

/**
 * A period a usage graph or a weather request covers.
 */
public interface ViewType extends Parcelable {
    ViewTypes getViewType();
}
