package coop.nisc.android.core.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.ui.fragment.MakeAPaymentHomeFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

/**
 * Provides the activity for the Bill & Pay screen, where a member pays an account; started with a
 * list of prepaid accounts, it is the prepaid pay screen for those accounts.
 */
public class MakeAPaymentHomeActivity extends BaseSinglePaneActivity
    implements MessageDialogFragment.MessageDialogListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_make_a_payment);
        setProgressDialogMsg(getString(R.string.bill_pay_dialog_submitting_payment));
    }

    @Override
    protected Fragment onCreatePane() {
        return MakeAPaymentHomeFragment.newInstance(getIntent().getParcelableArrayListExtra("coop.nisc.android.core.AccountList"));
    }

    @Override
    public void messageDialogDismissed(String messageDialogTag) {

    }
}
