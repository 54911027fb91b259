/*
 * Lists a new bank account's details for review, shows or hides the disclaimer according to its
 * arguments, and passes the account given to onConfirmed on to a host that must implement
 * ConfirmCheckingSavingsListener. Rows are added through the parent's addEntry and
 * addHolderEntries; the parent decides when addEntries and onConfirmed run.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.payment.EAccount;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.util.UtilPayment;

/**
 * The review of a new checking or savings account, with the debit disclaimer when asked for.
 */
public class ConfirmCheckingSavingsFragment extends ConfirmPaymentMethodFragment {
    private static final String SHOW_DISCLAIMER = "coop.nisc.android.core.showDisclaimer";

    private ConfirmCheckingSavingsListener listener;

    public static ConfirmCheckingSavingsFragment newInstance(NiscEAcct niscEAcct, boolean showDisclaimer) {
        ConfirmCheckingSavingsFragment fragment = new ConfirmCheckingSavingsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(NISC_E_ACCT, niscEAcct);
        arguments.putBoolean(SHOW_DISCLAIMER, showDisclaimer);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach if the host does not implement
        // ConfirmCheckingSavingsListener.
        listener = (ConfirmCheckingSavingsListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The flag is read from the arguments each time the view is created, so a recreated
        // fragment shows the disclaimer the same way.
        rootView.findViewById(R.id.disclaimer).setVisibility(getArguments().getBoolean(SHOW_DISCLAIMER) ? View.VISIBLE : View.GONE);
        return rootView;
    }

    @Override
    protected void addEntries(NiscEAcct niscEAcct) {
        EAccount account = niscEAcct.getAccount();
        // The business flag may be null; Boolean.TRUE.equals treats null like false, which shows
        // Personal.
        addEntry(R.string.bill_pay_label_account_type, UtilPayment.getDisplayForPaymentMethod(niscEAcct) + " - "
                + getString(Boolean.TRUE.equals(account.getBusinessAcctSw()) ? R.string.bill_pay_text_business : R.string.bill_pay_text_personal));
        // The routing number is kept as a Long, so it is displayed through padRoutingNumber.
        addEntry(R.string.bill_pay_label_routing_number, UtilPayment.padRoutingNumber(niscEAcct.getBank().getRoutingNbr()));
        // Only the masked number is shown, never the full account number.
        addEntry(R.string.bill_pay_label_account_number, account.getMaskedNbr());
        addHolderEntries(account);
    }

    @Override
    protected void onConfirmed(NiscEAcct stored) {
        listener.confirmButtonClicked(stored);
    }

    public interface ConfirmCheckingSavingsListener {
        void confirmButtonClicked(NiscEAcct account);
    }
}
