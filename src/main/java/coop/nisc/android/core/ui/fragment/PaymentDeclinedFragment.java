package coop.nisc.android.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentPaymentDeclinedBinding;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.payment.PaymentResponse3;
import coop.nisc.android.core.util.UtilCurrency;
import coop.nisc.android.core.util.UtilPayment;

/**
 * Why a payment was declined, with a button to choose another payment method and one back to
 * Bill & Pay.
 */
public class PaymentDeclinedFragment extends BaseFragment {
    private static final String NISC_E_ACCT = "coop.nisc.android.core.NiscEAcct";
    private static final String PAYMENT_RESPONSE = "coop.nisc.android.core.PaymentResponse";

    private PaymentDeclinedButtonListener listener;

    public static PaymentDeclinedFragment newInstance(NiscEAcct niscEAcct, PaymentResponse3 paymentResponse) {
        PaymentDeclinedFragment fragment = new PaymentDeclinedFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(NISC_E_ACCT, niscEAcct);
        arguments.putParcelable(PAYMENT_RESPONSE, paymentResponse);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (PaymentDeclinedButtonListener) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentPaymentDeclinedBinding binding = FragmentPaymentDeclinedBinding.inflate(inflater, container, false);
        binding.message.setText(getMessage() + "\n\n" + getString(R.string.bill_pay_text_declined_retry));
        binding.backBtn.setText(R.string.bill_pay_text_back_to_bill_pay);
        binding.backBtn.setOnClickListener(v -> listener.backToBnpButtonClicked());
        binding.newPaymentMethodBtn.setOnClickListener(v -> listener.newPaymentMethodButtonClicked());
        PaymentResponse3 response = getArguments().getParcelable(PAYMENT_RESPONSE);
        binding.errorMessage.setText(response == null ? null : response.getResponseReason());
        return binding.getRoot();
    }

    protected String getMessage() {
        NiscEAcct niscEAcct = getArguments().getParcelable(NISC_E_ACCT);
        PaymentResponse3 response = getArguments().getParcelable(PAYMENT_RESPONSE);
        return getString(R.string.bill_pay_text_declined_message, UtilCurrency.formatCurrency(response.getTotalPaymentAmt()),
                UtilPayment.getDisplayForPaymentMethod(niscEAcct) + " " + UtilPayment.getShortenedMaskedNumber(niscEAcct.getAccount().getMaskedNbr()));
    }

    public interface PaymentDeclinedButtonListener {
        void newPaymentMethodButtonClicked();

        void backToBnpButtonClicked();
    }
}
