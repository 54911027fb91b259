/*
 * Confirms a new credit/debit card passed as a NiscEAcct extra, using ConfirmCreditDebitFragment
 * to display it. A confirm click returns RESULT_OK with the account under the same extra key, then
 * finishes. A back press returns RESULT_CANCELED. AddCreditDebitActivity starts this screen, and
 * it closes itself and forwards the data only on RESULT_OK.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.ui.fragment.ConfirmCreditDebitFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

/**
 * Provides the activity for the Confirm Credit/Debit card screen.
 */
public class ConfirmCreditDebitActivity extends BaseSinglePaneActivity
    implements ConfirmCreditDebitFragment.ConfirmCreditDebitListener, MessageDialogFragment.MessageDialogListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressDialogMsg(getString(R.string.bill_pay_dialog_adding_payment_method));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_confirm_credit_debit);
    }

    @Override
    protected Fragment onCreatePane() {
        NiscEAcct niscEAcct = getIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        return ConfirmCreditDebitFragment.newInstance(niscEAcct);
    }

    @Override
    public void confirmButtonClicked(NiscEAcct account) {
        // Putting the account back under the key it arrived with lets AddCreditDebitActivity pass
        // this same Intent upward unchanged.
        setResult(RESULT_OK, new Intent().putExtra("coop.nisc.android.core.NiscEAcct", account));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Set before calling super, so this is the result delivered when the activity finishes.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void messageDialogDismissed(String messageDialogTag) {

    }
}
