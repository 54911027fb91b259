package coop.nisc.android.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.ui.fragment.AddCheckingSavingsFragment;

/**
 * Provides the activity for the Add Checking/Savings Account screen.
 */
public class AddCheckingSavingsActivity extends BaseSinglePaneActivity
    implements AddCheckingSavingsFragment.ContinueButtonListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.bill_pay_title_add_checking_savings);
    }

    @Override
    protected Fragment onCreatePane() {
        CardAcctType cardAcctType = CardAcctType.values()[getIntent()
            .getIntExtra("coop.nisc.android.core.CardAcctType", 0)];
        boolean showDisclaimer = getIntent()
            .getBooleanExtra("coop.nisc.android.core.showDisclaimer", false);
        return AddCheckingSavingsFragment.newInstance(cardAcctType, showDisclaimer);
    }

    @Override
    public void continueButtonClicked(NiscEAcct account, boolean showDisclaimer) {
        final Intent intent = new Intent(this, ConfirmCheckingSavingsActivity.class);
        intent.putExtra("coop.nisc.android.core.NiscEAcct", account); // Pass NiscEAcct object to Confirmation Activity
        intent.putExtra("coop.nisc.android.core.showDisclaimer", showDisclaimer); // Pass disclaimer toggle by param
        // The request code is not checked when the result returns, so any RESULT_OK from the
        // confirmation screen is enough.
        startActivityForResult(intent, RequestCode.NEW_PAYMENT_METHOD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a confirmed account closes this screen and passes the confirmation's data back to
        // the caller. Any other result leaves the user on the form.
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data);
            finish();
        }
    }
}
