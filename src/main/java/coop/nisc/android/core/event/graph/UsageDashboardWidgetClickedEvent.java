package coop.nisc.android.core.event.graph;

import android.os.Bundle;

/**
 * Posted on the bus when a usage day tile is tapped; the bundle names the day to graph.
 */
public class UsageDashboardWidgetClickedEvent {
    private final Bundle bundle;

    public UsageDashboardWidgetClickedEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
