/*
 * Hosts the stored payment methods screen: the single-pane base shows the pane that onCreatePane
 * returns, and this activity only sets the title and receives message dialog dismissals.
 */
package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.fragment.ManagePaymentMethodsFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

/**
 * Provides the activity for the stored payment methods screen.
 */
public class ManagePaymentMethodsActivity extends BaseSinglePaneActivity
    implements MessageDialogFragment.MessageDialogListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_payment_methods);
    }

    @Override
    protected Fragment onCreatePane() {
        return new ManagePaymentMethodsFragment();
    }

    /**
     * Dismissing a message dialog does nothing here, whatever its tag.
     */
    @Override
    public void messageDialogDismissed(String messageDialogTag) {

    }
}
