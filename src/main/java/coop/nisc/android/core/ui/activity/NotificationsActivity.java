package coop.nisc.android.core.ui.activity;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.ui.fragment.NotificationsFragment;

/**
 * The notification inbox and the co-op's alerts, reached from the home screen's drawer.
 */
public class NotificationsActivity extends BaseSinglePaneActivity {

    @Override
    protected Fragment onCreatePane() {
        return new NotificationsFragment();
    }
}
