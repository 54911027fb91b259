/*
 * Shows that a payment was declined, picks one of two fragments based on what the launch intent
 * carries, and offers two ways out. A scheduled payment extra selects the scheduled-payment
 * fragment. Without it, the account and payment response extras go to the one-time declined
 * fragment. Asking for a new payment method finishes with ResultCode.PAYMENT_DECLINED. The
 * backToBnp button starts MakeAPaymentHomeActivity and finishes this one.
 */
package coop.nisc.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.payment.PaymentResponse3;
import coop.nisc.android.core.pojo.payment.ScheduledPayment;
import coop.nisc.android.core.ui.fragment.PaymentDeclinedFragment;
import coop.nisc.android.core.ui.fragment.ScheduledPaymentDeclinedFragment;

/**
 * Provides the activity for the Payment Declined screen.
 */
public class PaymentDeclinedActivity extends BaseSinglePaneActivity
    implements PaymentDeclinedFragment.PaymentDeclinedButtonListener,
    ScheduledPaymentDeclinedFragment.PaymentDeclinedButtonListener {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.bill_pay_title_payment_declined);
    }

    @Override
    protected Fragment onCreatePane() {
        Intent intent = getIntent();
        ScheduledPayment scheduledPayment = intent.getParcelableExtra("coop.nisc.android.core.scheduledPayments");

        // A null scheduled payment, which includes a missing extra, selects the one-time path. For
        // example, an intent with only the NiscEAcct and PaymentResponse extras shows
        // PaymentDeclinedFragment.
        if (scheduledPayment == null) {
            NiscEAcct niscEAcct = intent.getParcelableExtra("coop.nisc.android.core.NiscEAcct");
            PaymentResponse3 paymentResponse = intent.getParcelableExtra("coop.nisc.android.core.PaymentResponse");
            return PaymentDeclinedFragment.newInstance(niscEAcct, paymentResponse);
        }

        return ScheduledPaymentDeclinedFragment.newInstance(scheduledPayment);
    }

    @Override
    public void newPaymentMethodButtonClicked() {
        setResult(ResultCode.PAYMENT_DECLINED);
        finish();
    }

    @Override
    public void backToBnpButtonClicked() {
        startActivity(new Intent(this, MakeAPaymentHomeActivity.class));
        finish();
    }
}
