/*
 * Hosts the add-credit/debit form, sends its continue action to the confirmation screen, and
 * passes a successful confirmation back to whoever started it. onCreatePane builds the fragment
 * from the card-account type ordinal in the launch intent. continueButtonClicked starts
 * ConfirmCreditDebitActivity for a result. onActivityResult forwards only RESULT_OK, with its
 * data, and then finishes, so a canceled confirmation leaves this form open.
 */
package coop.nisc.android.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.ui.fragment.AddCreditDebitFragment;

/**
 * Provides the activity for the Add Credit/Debit card screen.
 */
public class AddCreditDebitActivity extends BaseSinglePaneActivity
    implements AddCreditDebitFragment.ContinueButtonListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.bill_pay_title_add_credit_debit);
    }

    @Override
    protected Fragment onCreatePane() {
        // The intent carries an ordinal that indexes CardAcctType.values(); when the extra is
        // absent it defaults to 0, the first constant.
        CardAcctType cardAcctType = CardAcctType.values()[getIntent()
            .getIntExtra("coop.nisc.android.core.CardAcctType", 0)];
        return AddCreditDebitFragment.newInstance(cardAcctType);
    }

    @Override
    public void continueButtonClicked(NiscEAcct account) {
        final Intent intent = new Intent(this, ConfirmCreditDebitActivity.class);
        intent.putExtra("coop.nisc.android.core.NiscEAcct", account); // Pass NiscEAcct object to Confirmation Activity
        startActivityForResult(intent, RequestCode.NEW_PAYMENT_METHOD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }
}
