/*
 * Shows a new invoice history fragment in the single-pane toolbar frame and titles the screen.
 */
package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.fragment.InvoiceHistoryFragment;

/**
 * The member's miscellaneous-receivable invoices, reached from the home screen's drawer.
 */
public class InvoiceHistoryActivity extends BaseSinglePaneActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate so onTitleChanged finds the toolbar binding and shows the
        // title.
        setTitle(R.string.invoice_history_title);
    }

    @Override
    protected Fragment onCreatePane() {
        return new InvoiceHistoryFragment();
    }
}
