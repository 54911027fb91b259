/*
 * Reviews a credit or debit card before it is stored or updated. It fills the rows of
 * ConfirmPaymentMethodFragment with the card's details and hands the server's copy of the account
 * to the host activity through ConfirmCreditDebitListener.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.payment.EAccount;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.util.UtilPayment;

/**
 * The review of a new card, or of changes to a stored one.
 */
public class ConfirmCreditDebitFragment extends ConfirmPaymentMethodFragment {
    private ConfirmCreditDebitListener listener;

    public static ConfirmCreditDebitFragment newInstance(NiscEAcct niscEAcct) {
        ConfirmCreditDebitFragment fragment = new ConfirmCreditDebitFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(NISC_E_ACCT, niscEAcct);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host activity does not implement
        // ConfirmCreditDebitListener.
        listener = (ConfirmCreditDebitListener) context;
    }

    @Override
    protected void addEntries(NiscEAcct niscEAcct) {
        EAccount account = niscEAcct.getAccount();
        // The joined text always holds a space, so addEntry never drops this row even when both
        // parts are empty.
        addEntry(R.string.bill_pay_label_card_type, UtilPayment.getDisplayForPaymentMethod(niscEAcct) + " " + account.getCardAcctType());
        addEntry(R.string.bill_pay_label_card_number, account.getMaskedNbr());
        addEntry(R.string.bill_pay_label_expiration, UtilPayment.getFormattedExpirationDate(account.getExpirationDate()));
        addHolderEntries(account);
    }

    @Override
    protected void onConfirmed(NiscEAcct stored) {
        // Runs on the main thread once the store or update call has succeeded.
        listener.confirmButtonClicked(stored);
    }

    public interface ConfirmCreditDebitListener {
        void confirmButtonClicked(NiscEAcct account);
    }
}
