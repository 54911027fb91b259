/*
 * Shows the payment history for the Account passed in the launch intent, and shows a loading
 * message from onPostCreate. It also answers confirmation and message dialogs raised from this
 * screen. Only a "yes" on a confirmation does anything: it opens an external store page. Every
 * other dialog answer is ignored.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.ui.dialog.ConfirmationDialogFragment;
import coop.nisc.android.core.ui.fragment.BillHistoryFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;

/**
 * Provides the activity for the payment history screen.
 */
public class BillHistoryActivity extends BaseSinglePaneActivity
    implements ConfirmationDialogFragment.ConfirmationDialogListener, MessageDialogFragment.MessageDialogListener {
    /**
     * Set by onCreatePane, and looked up again by the base fragment tag when the activity is
     * recreated, so it points at the fragment the FragmentManager restored.
     */
    private BillHistoryFragment billHistoryFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setProgressDialogMsg(getString(R.string.bill_pay_dialog_load_billing_history));

        if (savedInstanceState != null) {
            billHistoryFragment = (BillHistoryFragment) getSupportFragmentManager()
                .findFragmentByTag(getFRAGMENT_TAG());
        }
    }

    @Override
    protected Fragment onCreatePane() {
        billHistoryFragment = BillHistoryFragment.newInstance((Account) getIntent()
            .getParcelableExtra("coop.nisc.android.core.Account"));
        return billHistoryFragment;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_bill_history);
        // The progress message shown here was set in onCreate, before this call.
        showLoading();
    }

    @Override
    public void confirmDialogYesClicked(final String confirmationDialogTag) {
        // Any confirmation tag leads here, because the tag isn't checked. The page is opened with
        // ACTION_VIEW, so whichever app handles that URI receives it.
        startActivity(
            new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/"
                + "details?id=com.adobe.reader&hl=en_US"))
        );
    }

    @Override
    public void confirmDialogCanceled(final String confirmationDialogTag) {
        //noop
    }

    @Override
    public void confirmDialogNoClicked(final String confirmationDialogTag) {
        //noop
    }

    @Override
    public void messageDialogDismissed(final String messageDialogTag) {
        //noop
    }
}
