/*
 * Confirmation screen for updating an existing credit/debit card. It shares
 * ConfirmCreditDebitFragment with the add flow but differs in title, progress message and cancel
 * result. The NiscEAcct comes from the launch intent and is read twice, once for the title and
 * once for the fragment. Confirm returns RESULT_OK with the account. A back press returns
 * ResultCode.UPDATE_PAYMENT_METHOD_CANCELED instead of RESULT_CANCELED.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.ui.fragment.ConfirmCreditDebitFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

/**
 * Provides the activity for the Update Credit/Debit card confirmation screen.
 */
public class ConfirmUpdateCreditDebitActivity extends BaseSinglePaneActivity
    implements ConfirmCreditDebitFragment.ConfirmCreditDebitListener, MessageDialogFragment.MessageDialogListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setProgressDialogMsg(getString(R.string.bill_pay_dialog_updating_payment_method));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        final NiscEAcct niscEAcct = getIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        // The card type is appended through its string form, so the title follows that value
        // rather than a string resource.
        setTitle("Confirm " + niscEAcct.getAccount().getCardAcctType());
    }

    @Override
    protected Fragment onCreatePane() {
        NiscEAcct niscEAcct = getIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        return ConfirmCreditDebitFragment.newInstance(niscEAcct);
    }

    @Override
    public void confirmButtonClicked(NiscEAcct account) {
        // Uses the same extra key as the add flow, so a caller reads the updated account the same
        // way it reads a new one.
        setResult(RESULT_OK, new Intent().putExtra("coop.nisc.android.core.NiscEAcct", account));
        finish();
    }

    @Override
    public void onBackPressed() {
        // Result code signalling that the update confirmation was canceled
        setResult(ResultCode.UPDATE_PAYMENT_METHOD_CANCELED);
        // UPDATE_PAYMENT_METHOD_CANCELED is neither RESULT_OK nor RESULT_CANCELED, so callers must
        // match it explicitly.
        super.onBackPressed();
    }

    @Override
    public void messageDialogDismissed(String messageDialogTag) {

    }
}
