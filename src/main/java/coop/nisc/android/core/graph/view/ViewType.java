package coop.nisc.android.core.graph.view;

/**
 * A period a usage graph shows.
 */
public interface ViewType {
    ViewTypes getViewType();
}
