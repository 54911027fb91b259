package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.ui.fragment.AddCreditDebitFragment;

/**
 * Provides the activity for updating a stored card: the card form over the stored card, then its
 * confirmation, which stores the change. A confirmed update ends this screen with
 * UPDATE_PAYMENT_METHOD_SUCCESS and the stored card.
 */
public class UpdateCreditDebitActivity extends BaseSinglePaneActivity
    implements AddCreditDebitFragment.ContinueButtonListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_update_credit_debit);
    }

    @Override
    protected Fragment onCreatePane() {
        return AddCreditDebitFragment.newInstance((NiscEAcct) getIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct"));
    }

    @Override
    public void continueButtonClicked(NiscEAcct account) {
        startActivityForResult(new Intent(this, ConfirmUpdateCreditDebitActivity.class)
                .putExtra("coop.nisc.android.core.NiscEAcct", account), RequestCode.UPDATE_PAYMENT_METHOD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            setResult(ResultCode.UPDATE_PAYMENT_METHOD_SUCCESS, data);
            finish();
        }
    }
}
