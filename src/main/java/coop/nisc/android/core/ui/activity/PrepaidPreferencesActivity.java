/*
 * Hosts the prepaid preferences screen: the single-pane base shows the fragment from onCreatePane,
 * and onCreate only sets the title.
 */
package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.fragment.PrepaidPreferencesFragment;

/**
 * Provides the activity for the prepaid preferences screen.
 */
public class PrepaidPreferencesActivity extends BaseSinglePaneActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_prepaid_preferences);
    }

    @Override
    protected Fragment onCreatePane() {
        // Returns a new fragment with no arguments each time the base asks for the pane.
        return new PrepaidPreferencesFragment();
    }
}
