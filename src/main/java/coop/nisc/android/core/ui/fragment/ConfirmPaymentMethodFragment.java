/*
 * Lays out a payment method as label and value rows for review. On confirm it sends the method to
 * PaymentProvider on an io thread, storing it when it has no gateway record id and updating it
 * otherwise. Subclasses supply the rows through addEntries, which runs in onCreateView after the
 * entries container is found. They receive the server's returned account in onConfirmed on the
 * main thread. Failures go first to the activity's exception handling and otherwise to an error
 * message view.
 */
package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.ConfirmEntryBinding;
import coop.nisc.android.core.pojo.payment.EAccount;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.server.provider.PaymentProvider;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.util.UtilString;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The review of a payment method before it is kept: one row per entry, and a confirm button that
 * stores a new method with the co-op's server, or updates one it already holds, and hands the
 * server's copy to onConfirmed.
 */
public abstract class ConfirmPaymentMethodFragment extends BaseFragment {
    /**
     * Argument key for the account under review; getAccount reads it, so a subclass's factory must
     * put the account under this key.
     */
    protected static final String NISC_E_ACCT = "coop.nisc.android.core.NiscEAcct";
    private static final String ERROR_DIALOG_TAG = "errorDialog";

    /**
     * The running store or update call, disposed in onDestroy so its result does not reach a
     * destroyed fragment.
     */
    private Disposable confirmation;

    protected abstract void addEntries(NiscEAcct niscEAcct);

    protected abstract void onConfirmed(NiscEAcct stored);

    private LinearLayout entries;

    protected NiscEAcct getAccount() {
        return getArguments().getParcelable(NISC_E_ACCT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_confirm_payment_method, container, false);
        // entries must be set before addEntries runs, because addEntry inflates its rows into it.
        entries = rootView.findViewById(R.id.confirm_entries);
        addEntries(getAccount());
        rootView.findViewById(R.id.confirm_btn).setOnClickListener(v -> confirm());
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (confirmation != null) {
            confirmation.dispose();
        }
        super.onDestroy();
    }

    /**
     * One row; an empty entry is left out.
     */
    protected void addEntry(int label, String entry) {
        if (!UtilString.isNullOrEmpty(entry)) {
            // Inflated with attachToParent true, so rows appear in the order of the addEntry
            // calls.
            ConfirmEntryBinding row = ConfirmEntryBinding.inflate(getLayoutInflater(), entries, true);
            row.label.setText(label);
            row.entry.setText(entry);
        }
    }

    /**
     * The holder's name and address rows, and the description, that every method shows.
     */
    protected void addHolderEntries(EAccount account) {
        // The name and city rows join their parts with literal separators, so they are never empty
        // and always shown, even when every part is blank.
        addEntry(R.string.bill_pay_label_address, account.getFirstName() + " " + account.getLastName());
        addEntry(R.string.bill_pay_label_address_1, account.getAddr1());
        addEntry(R.string.bill_pay_label_address_2, account.getAddr2());
        addEntry(R.string.bill_pay_label_city, account.getCity() + ", " + account.getState() + " " + account.getZip());
        addEntry(R.string.bill_pay_label_description, account.getDescription());
    }

    private void confirm() {
        trackEvent("buttonClick", "confirm", 0L);
        NiscEAcct niscEAcct = getAccount();
        PaymentProvider provider = getInjector().getInstance(PaymentProvider.class);
        showLoadingView();
        // With no gateway record id the account is stored as new; with one, the stored account is
        // updated. Both calls run on an io thread, and results come back on the main thread.
        confirmation = Single.fromCallable(() -> niscEAcct.getGatewayRecordId() == null
                        ? provider.storePaymentAccount(niscEAcct) : provider.updateStoredPaymentAccount(niscEAcct))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    removeLoadingView();
                    onConfirmed(stored);
                }, error -> {
                    removeLoadingView();
                    // An error that is not an Exception, or that the activity does not handle, is
                    // shown as a message with its own text under the error dialog tag.
                    BaseActivity activity = (BaseActivity) requireActivity();
                    if (!(error instanceof Exception) || !activity.maybeHandleException((Exception) error)) {
                        showMessageView(getString(R.string.generic_dialog_title_error), error.getMessage(), false, ERROR_DIALOG_TAG);
                    }
                });
    }
}
