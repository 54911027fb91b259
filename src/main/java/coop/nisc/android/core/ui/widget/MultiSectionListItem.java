package coop.nisc.android.core.ui.widget;

/**
 * An item of a list that mixes section headers with entries.
 */
public interface MultiSectionListItem {
    boolean isSection();
}
