package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.CreditCardType;
import coop.nisc.android.core.pojo.payment.ScheduledPayment;
import coop.nisc.android.core.util.UtilCurrency;
import coop.nisc.android.core.util.UtilPayment;

/**
 * Why a scheduled payment was declined; the same screen as for a payment made now.
 */
public class ScheduledPaymentDeclinedFragment extends PaymentDeclinedFragment {
    private static final String SCHEDULED_PAYMENT = "coop.nisc.android.core.scheduledPayments";

    public static ScheduledPaymentDeclinedFragment newInstance(ScheduledPayment scheduledPayment) {
        ScheduledPaymentDeclinedFragment fragment = new ScheduledPaymentDeclinedFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(SCHEDULED_PAYMENT, scheduledPayment);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected String getMessage() {
        ScheduledPayment payment = getArguments().getParcelable(SCHEDULED_PAYMENT);
        String method = payment.getCreditCardType() != null
                ? CreditCardType.valueOf(payment.getCreditCardType()).getDisplay() : CardAcctType.valueOf(payment.getCardAccountType()).getDisplay();
        return getString(R.string.bill_pay_text_scheduled_declined_message, UtilCurrency.formatCurrency(payment.getTotalPaymentAmount()),
                String.valueOf(payment.getScheduledDate()), method + " " + UtilPayment.getShortenedMaskedNumber(String.valueOf(payment.getMaskedNumber())));
    }

    public interface PaymentDeclinedButtonListener extends PaymentDeclinedFragment.PaymentDeclinedButtonListener {
    }
}
