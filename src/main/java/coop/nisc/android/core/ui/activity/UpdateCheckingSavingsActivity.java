/*
 * Edits a stored checking or savings account in UpdateCheckingSavingsFragment, which calls back
 * here on continue or delete. Both calls run PaymentProvider on an io thread and deliver their
 * results on the main thread. An update sets UPDATE_PAYMENT_METHOD_SUCCESS with the stored account
 * and finishes. A delete posts its outcome on the Otto bus. Both subscriptions sit in one
 * CompositeDisposable that onDestroy disposes.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.squareup.otto.Bus;

import coop.nisc.android.core.R;
import coop.nisc.android.core.event.payment.RemovePaymentMethodExceptionEvent;
import coop.nisc.android.core.event.payment.RemovePaymentMethodResultEvent;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.server.provider.PaymentProvider;
import coop.nisc.android.core.ui.dialog.ProgressDialogFragment;
import coop.nisc.android.core.ui.fragment.MessageDialogFragment;
import coop.nisc.android.core.ui.fragment.UpdateCheckingSavingsFragment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Provides the activity for updating or deleting a stored checking or savings account. An update
 * is stored with the co-op's server and ends the screen with UPDATE_PAYMENT_METHOD_SUCCESS and the
 * stored account; a delete is reported to the form on the bus, which ends the screen.
 */
public class UpdateCheckingSavingsActivity extends BaseSinglePaneActivity
    implements UpdateCheckingSavingsFragment.ContinueButtonListener,
    UpdateCheckingSavingsFragment.DeletePaymentMethodListener,
    MessageDialogFragment.MessageDialogListener {
    /**
     * Holds both network calls so that onDestroy can drop them, and no callback then touches a
     * destroyed activity.
     */
    private final CompositeDisposable calls = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.bill_pay_title_update_checking_savings);
        setProgressDialogMsg(getString(R.string.bill_pay_dialog_updating_payment_method));
    }

    @Override
    protected void onDestroy() {
        calls.dispose();
        super.onDestroy();
    }

    @Override
    protected Fragment onCreatePane() {
        // The extra is required: a missing account throws here, and so does a card account type
        // that names no CardAcctType constant.
        NiscEAcct niscEAcct = getIntent().getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        return UpdateCheckingSavingsFragment.newInstance(niscEAcct, CardAcctType.valueOf(niscEAcct.getAccount().getCardAcctType()),
                true, "editStoredPaymentMethod", false);
    }

    @Override
    public void continueButtonClicked(NiscEAcct newEAcct) {
        showLoading();
        // fromCallable defers the provider call until subscription, so the call runs on the io
        // scheduler rather than the main thread.
        calls.add(Single.fromCallable(() -> getInjector().getInstance(PaymentProvider.class).updateStoredPaymentAccount(newEAcct))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stored -> {
                    hideLoading();
                    // The result carries the account returned by the provider, not the edited one
                    // that was passed in.
                    setResult(ResultCode.UPDATE_PAYMENT_METHOD_SUCCESS, new Intent().putExtra("coop.nisc.android.core.NiscEAcct", stored));
                    finish();
                }, error -> {
                    hideLoading();
                    // Throwables that are not Exceptions, and exceptions that maybeHandleException
                    // declines, end in an error dialog with their message, and the screen stays
                    // open.
                    if (!(error instanceof Exception) || !maybeHandleException((Exception) error)) {
                        showMessageDialog(getString(R.string.generic_dialog_title_error), error.getMessage(), false, "errorDialog");
                    }
                }));
    }

    @Override
    public void deletePaymentMethod(ArrayList<NiscEAcct> paymentMethods) {
        // The progress dialog is shown under the tag that the fragment declares, and no code here
        // removes it.
        ProgressDialogFragment.newInstance(null, getString(R.string.bill_pay_dialog_deleting_payment_method), false)
                .show(getSupportFragmentManager(), UpdateCheckingSavingsFragment.DELETING_PAYMENT_METHOD_DIALOG_TAG);
        // The bus is fetched once on the main thread and captured by both callbacks.
        Bus bus = getInjector().getInstance(Bus.class);
        calls.add(Single.fromCallable(() -> getInjector().getInstance(PaymentProvider.class).removeStoredPaymentAccounts(paymentMethods))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(failCount -> bus.post(new RemovePaymentMethodResultEvent(failCount)),
                        error -> bus.post(new RemovePaymentMethodExceptionEvent(error instanceof Exception ? (Exception) error : new Exception(error)))));
    }

    @Override
    public void messageDialogDismissed(String messageDialogTag) {

    }
}
