/*
 * Collects a new bank account for payment and hands it to the host activity, which must implement
 * ContinueButtonListener. onCreateView builds the fields and wires the continue button. A tap runs
 * validate, which stops at the first failing check; only when every check passes does
 * getNewAccount read the views into a NiscEAcct. The account kind arrives as a CardAcctType
 * ordinal and the disclaimer flag as a boolean, both in the arguments. Both are read back from the
 * arguments at continue time rather than kept in fields.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.gadget.HomeGadgets;
import coop.nisc.android.core.pojo.payment.Bank;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.EAccount;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;
import coop.nisc.android.core.util.UtilAnalytics;
import coop.nisc.android.core.util.UtilPayment;

import java.util.Arrays;

/**
 * The form for a new checking or savings payment method: the holder's name and address, the
 * routing number, the account number twice, personal or business, and a description.
 */
public class AddCheckingSavingsFragment extends BaseFragment {
    private static final String SHOW_DISCLAIMER = "coop.nisc.android.core.showDisclaimer";
    private static final String CARD_ACCT_TYPE = "coop.nisc.android.core.CardAcctType";

    private PaymentAddressFields addressFields;
    private FloatingEditText routingNumView;
    private FloatingEditText accountNumView;
    private FloatingEditText confirmAccountNumView;
    private FloatingSpinner accountTypeView;
    private TextView accountTypeErrorMessage;
    private FloatingEditText descriptionView;

    private ContinueButtonListener continueButtonListener;

    /**
     * The enum is stored as its ordinal, so the values()[ordinal] lookup in getNewAccount depends
     * on CardAcctType keeping its declaration order while these arguments exist.
     */
    public static AddCheckingSavingsFragment newInstance(CardAcctType cardAcctType, boolean showDisclaimer) {
        AddCheckingSavingsFragment fragment = new AddCheckingSavingsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(CARD_ACCT_TYPE, cardAcctType.ordinal());
        arguments.putBoolean(SHOW_DISCLAIMER, showDisclaimer);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException at attach if the host does not implement
        // ContinueButtonListener, so a wrong host fails before the form is shown.
        continueButtonListener = (ContinueButtonListener) context;
    }

    @Override
    public String getPageId() {
        return UtilAnalytics.buildPageView(HomeGadgets.BILLING_GADGET.getName(), "addCheckingSavings");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_checking_savings_fragment, container, false);
        ((TextView) rootView.findViewById(R.id.address_lbl)).setText(R.string.bill_pay_label_address);
        ((TextView) rootView.findViewById(R.id.bank_info_lbl)).setText(R.string.bill_pay_label_bank_info);
        addressFields = new PaymentAddressFields(rootView);
        routingNumView = PaymentAddressFields.field(rootView, R.id.routing_num, R.string.bill_pay_label_routing_number);
        routingNumView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Typing stops at nine characters; whether the text is accepted is left to
        // validateABARoutingNumber in validate.
        routingNumView.setMaxLength(9);
        accountNumView = PaymentAddressFields.field(rootView, R.id.account_num, R.string.bill_pay_label_account_number);
        accountNumView.setInputType(InputType.TYPE_CLASS_NUMBER);
        confirmAccountNumView = PaymentAddressFields.field(rootView, R.id.confirm_account_num, R.string.bill_pay_label_confirm_account_number);
        confirmAccountNumView.setInputType(InputType.TYPE_CLASS_NUMBER);
        descriptionView = PaymentAddressFields.field(rootView, R.id.description, R.string.bill_pay_label_description);

        accountTypeView = rootView.findViewById(R.id.account_type);
        accountTypeView.setFloatingText(getString(R.string.bill_pay_label_account_type));
        // Position 0 holds the label text as a prompt, 1 is Personal and 2 is Business. validate
        // treats position 0 as nothing chosen, and getNewAccount treats only position 2 as
        // business.
        accountTypeView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_simple_item, Arrays.asList(
                getString(R.string.bill_pay_label_account_type), getString(R.string.bill_pay_text_personal), getString(R.string.bill_pay_text_business))));
        accountTypeErrorMessage = rootView.findViewById(R.id.spinner_error_message);
        accountTypeErrorMessage.setText(R.string.bill_pay_error_required);
        // Picking an item hides the required-field error that validate may have shown.
        accountTypeView.setListener(index -> accountTypeErrorMessage.setVisibility(View.GONE));

        rootView.findViewById(R.id.continue_btn).setOnClickListener(v -> {
            if (validate()) {
                trackEvent("buttonClick", "continue", 0L);
                // The disclaimer flag given to newInstance is passed to the host unchanged.
                continueButtonListener.continueButtonClicked(getNewAccount(), getArguments().getBoolean(SHOW_DISCLAIMER));
            }
        });
        return rootView;
    }

    /**
     * Only the first failing field shows its error.
     */
    private boolean validate() {
        // The test also catches -1, the spinner's no-selection position, as well as the prompt
        // row.
        if (accountTypeView.getSpinner().getSelectedItemPosition() <= 0) {
            accountTypeErrorMessage.setVisibility(View.VISIBLE);
            return false;
        }
        // On failure nothing is set here; any message is left to addressFields.
        if (!addressFields.validate()) {
            return false;
        }
        if (!UtilPayment.validateABARoutingNumber(routingNumView.getText())) {
            routingNumView.setError(getString(R.string.bill_pay_error_routing_number));
            return false;
        }
        // Four to seventeen digits only. For example, "123" fails, "1234" passes and an 18-digit
        // number fails.
        if (!accountNumView.getText().matches("[0-9]{4,17}")) {
            accountNumView.setError(getString(R.string.bill_pay_error_account_number));
            return false;
        }
        // This is an exact string comparison, so only the first field's format is checked and the
        // confirmation must match it character for character.
        if (!accountNumView.getText().equals(confirmAccountNumView.getText())) {
            confirmAccountNumView.setError(getString(R.string.bill_pay_error_account_numbers_differ));
            return false;
        }
        return true;
    }

    private NiscEAcct getNewAccount() {
        Bank bank = new Bank();
        // This is reached only after the routing check has passed. Stored as a Long, the number
        // does not keep any leading zero of the typed text, which is why the confirm screen
        // displays it through padRoutingNumber.
        bank.setRoutingNbr(Long.valueOf(routingNumView.getText()));
        EAccount account = new EAccount();
        account.setAcctNbr(accountNumView.getText());
        // The account carries both the full number and its masked form.
        account.setMaskedNbr(UtilPayment.maskNumber(accountNumView.getText()));
        account.setCardAcctType(CardAcctType.values()[getArguments().getInt(CARD_ACCT_TYPE)].name());
        addressFields.fill(account);
        account.setDescription(descriptionView.getText().trim());
        // Position 2 is Business, so position 1 gives false (personal).
        account.setBusinessAcctSw(accountTypeView.getSpinner().getSelectedItemPosition() == 2);
        NiscEAcct niscEAcct = new NiscEAcct();
        // false marks a bank account; AddCreditDebitFragment sets true for cards.
        niscEAcct.setCardSw(false);
        niscEAcct.setPaymentAppCd(UtilPayment.DEFAULT_PAYMENT_APP_CODE);
        niscEAcct.setUserName(UtilPayment.DEFAULT_PAYMENT_APP_CODE);
        niscEAcct.setBank(bank);
        niscEAcct.setAccount(account);
        return niscEAcct;
    }

    /**
     * Implemented by the host activity, which receives the built account and the showDisclaimer
     * flag given to newInstance.
     */
    public interface ContinueButtonListener {
        void continueButtonClicked(NiscEAcct account, boolean showDisclaimer);
    }
}
