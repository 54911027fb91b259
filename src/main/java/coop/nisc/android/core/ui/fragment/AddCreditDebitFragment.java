/*
 * Collects a new card, or edits a stored one, and hands the result to a host that must implement
 * ContinueButtonListener. If the co-op configuration does not accept credit cards, onCreateView
 * hides the form and returns before any field, spinner or button listener is set up. Otherwise a
 * text watcher keeps the card-type field in step with the typed number, and the month and year
 * spinners are filled with a label row first. A stored card passed through newInstance prefills
 * the form. On continue, validate checks the card, then the expiry, then the address;
 * getNewAccount then either updates the stored card in place or builds a new NiscEAcct.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentAddCreditDebitFragmentBinding;
import coop.nisc.android.core.pojo.gadget.HomeGadgets;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.CreditCardType;
import coop.nisc.android.core.pojo.payment.EAccount;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.util.UtilAnalytics;
import coop.nisc.android.core.util.UtilPayment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The form for a new credit or debit card: the holder's name and address, the card number (whose
 * brand shows as it is typed), the expiry month and year, and a description. A number of a brand
 * the co-op does not accept, one that fails its brand's check, or a past expiry is refused.
 */
public class AddCreditDebitFragment extends BaseFragment {
    private static final String CARD_ACCT_TYPE = "coop.nisc.android.core.CardAcctType";
    private static final String NISC_E_ACCT = "coop.nisc.android.core.NiscEAcct";
    /**
     * The number of years offered, counting from the current one.
     */
    private static final int YEARS_SHOWN = 15;

    private PaymentAddressFields addressFields;
    private FloatingEditText cardNumberView;
    private FloatingEditText cardTypeView;
    private FloatingEditText descriptionView;
    private Spinner monthView;
    private Spinner yearView;
    private CoopConfiguration coopConfiguration;
    private NiscEAcct storedCard;

    private ContinueButtonListener continueButtonListener;

    public static AddCreditDebitFragment newInstance(CardAcctType cardAcctType) {
        AddCreditDebitFragment fragment = new AddCreditDebitFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(CARD_ACCT_TYPE, cardAcctType.ordinal());
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * The form over a stored card: its number stays as stored, the rest can be changed.
     */
    public static AddCreditDebitFragment newInstance(NiscEAcct storedCard) {
        // The account kind comes from the stored card's name string, so CardAcctType.valueOf
        // throws if that string is not a constant name. The card itself then goes into the same
        // arguments bundle.
        AddCreditDebitFragment fragment = newInstance(CardAcctType.valueOf(storedCard.getAccount().getCardAcctType()));
        fragment.getArguments().putParcelable(NISC_E_ACCT, storedCard);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        continueButtonListener = (ContinueButtonListener) context;
    }

    @Override
    public String getPageId() {
        return UtilAnalytics.buildPageView(HomeGadgets.BILLING_GADGET.getName(), "addCreditDebit");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentAddCreditDebitFragmentBinding binding = FragmentAddCreditDebitFragmentBinding.inflate(inflater, container, false);
        View rootView = binding.getRoot();
        coopConfiguration = getCoopConfiguration();
        binding.addressLbl.setText(R.string.bill_pay_label_address);
        binding.cardInfoLbl.setText(R.string.bill_pay_label_card_info);
        // When this branch returns, addressFields, the card views and the spinners stay null, and
        // the continue button has no listener.
        if (!coopConfiguration.getSettings().getAcceptCreditCard()) {
            binding.disabledText.setText(R.string.bill_pay_text_card_disabled);
            rootView.findViewById(R.id.card_form).setVisibility(View.GONE);
            return rootView;
        }
        addressFields = new PaymentAddressFields(rootView);
        cardNumberView = PaymentAddressFields.field(rootView, R.id.card_number, R.string.bill_pay_label_card_number);
        cardNumberView.setInputType(InputType.TYPE_CLASS_NUMBER);
        cardNumberView.setMaxLength(19);
        cardTypeView = PaymentAddressFields.field(rootView, R.id.card_type, R.string.bill_pay_label_card_type);
        // Display only: its text comes from the watcher below or, for a stored card, from its
        // saved type.
        cardTypeView.setEnabled(false);
        descriptionView = PaymentAddressFields.field(rootView, R.id.description, R.string.bill_pay_label_description);
        rootView.findViewById(R.id.delete_btn).setVisibility(View.GONE);
        cardNumberView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including the setText of a stored card's masked number, so
                // the type shown follows whatever text is in the field. For a stored card, the
                // explicit setText a few lines below then overwrites it with the saved type.
                CreditCardType type = UtilPayment.getCreditCardType(s.toString());
                cardTypeView.setText(type.getDisplay());
                cardTypeView.getEditText().setCompoundDrawablesWithIntrinsicBounds(UtilPayment.getDrawableResIdForCreditCardType(type), 0, 0, 0);
            }
        });

        List<String> months = new ArrayList<>();
        months.add(getString(R.string.bill_pay_label_month));
        for (int month = 1; month <= 12; month++) {
            months.add(String.format("%02d", month));
        }
        List<String> years = new ArrayList<>();
        years.add(getString(R.string.bill_pay_label_year));
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        // If the current year is Y, the list is the label row followed by Y through Y+14, sixteen
        // entries in all.
        for (int year = thisYear; year < thisYear + YEARS_SHOWN; year++) {
            years.add(String.valueOf(year));
        }
        monthView = rootView.findViewById(R.id.month);
        monthView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_simple_item, months));
        yearView = rootView.findViewById(R.id.year);
        yearView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_simple_item, years));

        storedCard = getArguments().getParcelable(NISC_E_ACCT);
        // Prefilling happens only on first creation and is skipped when savedInstanceState is
        // non-null, that is, when the fragment is being recreated.
        if (storedCard != null && savedInstanceState == null) {
            EAccount account = storedCard.getAccount();
            cardNumberView.setText(account.getMaskedNbr());
            // The masked number cannot be edited, and validate skips the number checks while
            // storedCard is set, so the host gets back the number that was stored.
            cardNumberView.setEnabled(false);
            cardTypeView.setText(CreditCardType.valueOf(account.getCreditCardType()).getDisplay());
            String expiration = UtilPayment.getFormattedExpirationDate(account.getExpirationDate());
            // The formatted expiry is read as two month characters, one character after them, then
            // the year. Because the label sits at position 0, month "07" lands at position 7.
            monthView.setSelection(months.indexOf(expiration.substring(0, 2)));
            // A year no longer offered, such as one before the current year, gives -1. max turns
            // that into the label row, so validate then asks for a new expiry.
            yearView.setSelection(Math.max(0, years.indexOf(expiration.substring(3))));
            descriptionView.setText(account.getDescription());
            addressFields.show(account);
        }
        rootView.findViewById(R.id.continue_btn).setOnClickListener(v -> {
            if (validate()) {
                trackEvent("buttonClick", "continue", 0L);
                continueButtonListener.continueButtonClicked(getNewAccount());
            }
        });
        return rootView;
    }

    /**
     * The card first, then the holder; only the first failing field shows its error.
     */
    private boolean validate() {
        String number = cardNumberView.getText();
        CreditCardType type = UtilPayment.getCreditCardType(number);
        // AAA from getCreditCardType is refused as an invalid number before the brand-specific
        // check runs. Both checks are skipped for a stored card, whose field holds only the masked
        // number.
        if (storedCard == null && (type == CreditCardType.AAA || !UtilPayment.validateCardNumber(number, UtilPayment.getCreditCardTypeInt(type)))) {
            cardNumberView.setError(getString(R.string.bill_pay_error_card_number));
            return false;
        }
        // Acceptance depends on the co-op configuration, and the error text includes the brand's
        // display name.
        if (storedCard == null && !UtilPayment.isAccepted(type, coopConfiguration)) {
            cardNumberView.setError(getString(R.string.bill_pay_error_card_not_accepted, type.getDisplay()));
            return false;
        }
        // The label rows count as no choice. The parsed expiry is compared with the current moment
        // using before, and the error is set on the card-type field rather than on the spinners.
        if (monthView.getSelectedItemPosition() <= 0 || yearView.getSelectedItemPosition() <= 0
                || UtilPayment.getExpDateFromString(getExpirationDate()).before(Calendar.getInstance())) {
            cardTypeView.setError(getString(R.string.bill_pay_error_card_expired));
            return false;
        }
        // Address checks run last, so a card or expiry error hides any address error until it is
        // fixed.
        return addressFields.validate();
    }

    /**
     * MMyyyy, as getExpDateFromString reads it.
     */
    private String getExpirationDate() {
        return monthView.getSelectedItem().toString() + yearView.getSelectedItem().toString();
    }

    private NiscEAcct getNewAccount() {
        // A stored card is changed in place and returned as the same object; its number, brand and
        // account kind stay as loaded.
        if (storedCard != null) {
            storedCard.getAccount().setExpirationDate(getExpirationDate());
            addressFields.fill(storedCard.getAccount());
            storedCard.getAccount().setDescription(descriptionView.getText().trim());
            return storedCard;
        }
        String number = cardNumberView.getText();
        EAccount account = new EAccount();
        account.setAcctNbr(number);
        account.setMaskedNbr(UtilPayment.maskNumber(number));
        // The brand is worked out again from the full number, the same call the watcher used for
        // the displayed type.
        account.setCreditCardType(UtilPayment.getCreditCardType(number).name());
        account.setCardAcctType(CardAcctType.values()[getArguments().getInt(CARD_ACCT_TYPE)].name());
        account.setExpirationDate(getExpirationDate());
        addressFields.fill(account);
        account.setDescription(descriptionView.getText().trim());
        NiscEAcct niscEAcct = new NiscEAcct();
        // true marks a card; AddCheckingSavingsFragment sets false for bank accounts.
        niscEAcct.setCardSw(true);
        niscEAcct.setPaymentAppCd(UtilPayment.DEFAULT_PAYMENT_APP_CODE);
        niscEAcct.setUserName(UtilPayment.DEFAULT_PAYMENT_APP_CODE);
        niscEAcct.setAccount(account);
        return niscEAcct;
    }

    /**
     * Implemented by the host, which receives either the updated stored card or a newly built one.
     */
    public interface ContinueButtonListener {
        void continueButtonClicked(NiscEAcct account);
    }
}
