/*
 * Final step of adding a checking/savings account: it shows the account and the disclaimer flag
 * from the intent, and on confirm returns the account to the caller. confirmButtonClicked sets
 * RESULT_OK with the NiscEAcct under the same extra key it arrived with, then finishes. A back
 * press sets RESULT_CANCELED first. AddCheckingSavingsActivity finishes itself only on RESULT_OK,
 * so only a confirmation also closes the add form.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.ui.fragment.ConfirmCheckingSavingsFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

/**
 * Provides the activity for the Confirm Checking/Savings Account screen.
 */
public class ConfirmCheckingSavingsActivity extends BaseSinglePaneActivity
    implements ConfirmCheckingSavingsFragment.ConfirmCheckingSavingsListener,
    MessageDialogFragment.MessageDialogListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressDialogMsg(getString(R.string.bill_pay_dialog_adding_payment_method));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_confirm_checking_savings);
    }

    @Override
    protected Fragment onCreatePane() {
        NiscEAcct niscEAcct = getIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        // The disclaimer defaults to hidden when the extra is absent.
        boolean showDisclaimer = getIntent().getBooleanExtra("coop.nisc.android.core.showDisclaimer", false);
        return ConfirmCheckingSavingsFragment.newInstance(niscEAcct, showDisclaimer);
    }

    @Override
    public void confirmButtonClicked(NiscEAcct account) {
        setResult(RESULT_OK, new Intent().putExtra("coop.nisc.android.core.NiscEAcct", account));
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives this code.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public void messageDialogDismissed(String messageDialogTag) {

    }
}
