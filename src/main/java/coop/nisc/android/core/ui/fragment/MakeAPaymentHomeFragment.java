/*
 * Drives a payment on one account: onCreateDisposables loads the member's accounts and stored
 * payment methods together on a background thread, keeps only the given prepaid accounts when
 * there are any, and shows them as radio buttons and a spinner. The accounts and methods lists
 * line up by index with those widgets, because each radio button's id is its account's position
 * and each spinner position is its method's. Choosing an account fills in a suggested amount. pay
 * checks the input and submits one payment, then reloads on approval or opens the declined screen;
 * a card added after a decline is kept and merged into the next load.
 */
package coop.nisc.android.core.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.IntentExtra;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.payment.AcctPayment;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.payment.PaymentResponse3;
import coop.nisc.android.core.pojo.payment.PaymentSubmission;
import coop.nisc.android.core.preference.PrepaidPreferences;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.provider.AccountProvider;
import coop.nisc.android.core.server.provider.PaymentProvider;
import coop.nisc.android.core.ui.activity.AddCreditDebitActivity;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.activity.BillHistoryActivity;
import coop.nisc.android.core.ui.activity.ManagePaymentMethodsActivity;
import coop.nisc.android.core.ui.activity.PaymentDeclinedActivity;
import coop.nisc.android.core.ui.activity.PrepaidPreferencesActivity;
import coop.nisc.android.core.util.UtilCurrency;
import coop.nisc.android.core.util.UtilPayment;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The member's accounts with their amounts due, each time the screen starts (or only the prepaid
 * accounts it was given, with the amount the prepaid preferences suggest); one is paid with a
 * stored payment method, or a new card added here. A declined payment opens the declined screen,
 * whose "new payment method" comes back here to add a card.
 */
public class MakeAPaymentHomeFragment extends BaseDisposableAwareFragment {
    /**
     * Tag for every error dialog shown by this fragment.
     */
    private static final String ERROR_DIALOG_TAG = "errorDialog";
    /**
     * Arguments key for the prepaid account list; a null value means every account is shown.
     */
    private static final String PREPAID_ACCOUNTS = "coop.nisc.android.core.AccountList";

    /**
     * Index i is both the radio button id and the position the check listener, showBillHistory and
     * pay look up.
     */
    private final List<Account> accounts = new ArrayList<>();
    /**
     * Lines up with the spinner's labels, so the selected position indexes this list.
     */
    private final List<NiscEAcct> methods = new ArrayList<>();
    private RadioGroup accountsView;
    private EditText amountView;
    private Spinner methodView;
    private TextView messageView;
    /**
     * A card added after a declined payment; each later load appends it to methods if the server
     * list does not already contain it, and then selects it.
     */
    private NiscEAcct newMethod;

    /**
     * With prepaid accounts, only those are shown, and the amount suggested is the one the prepaid
     * preferences give; null shows every account with its amount due.
     */
    public static MakeAPaymentHomeFragment newInstance(ArrayList<Account> prepaidAccounts) {
        MakeAPaymentHomeFragment fragment = new MakeAPaymentHomeFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelableArrayList(PREPAID_ACCOUNTS, prepaidAccounts);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_make_a_payment_home, container, false);
        accountsView = rootView.findViewById(R.id.payment_accounts);
        amountView = rootView.findViewById(R.id.payment_amount);
        methodView = rootView.findViewById(R.id.payment_method);
        messageView = rootView.findViewById(R.id.payment_message);
        accountsView.setOnCheckedChangeListener((group, checkedId) -> {
            // Ids are account indexes, so checkedId reads straight from accounts; the NO_ID that
            // clearCheck sends is ignored.
            if (checkedId != View.NO_ID && getPrepaidAccounts() != null) {
                amountView.setText(getPrepaidSuggestion(accounts.get(checkedId)).toPlainString());
            } else if (checkedId != View.NO_ID) {
                BigDecimal due = accounts.get(checkedId).getSummary().getTotalAmtDue();
                // Example: 12.345 due rounds half up to 12.35; a null amount due leaves the field
                // empty.
                amountView.setText(due == null ? "" : due.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString());
            }
        });
        rootView.findViewById(R.id.pay_btn).setOnClickListener(v -> pay());
        rootView.findViewById(R.id.bill_history_btn).setOnClickListener(v -> showBillHistory());
        rootView.findViewById(R.id.payment_methods_btn).setOnClickListener(v -> startActivity(new Intent(requireContext(), ManagePaymentMethodsActivity.class)));
        View prepaidPreferences = rootView.findViewById(R.id.prepaid_preferences_btn);
        // The prepaid preferences button appears only when prepaid accounts were given.
        prepaidPreferences.setVisibility(getPrepaidAccounts() == null ? View.GONE : View.VISIBLE);
        prepaidPreferences.setOnClickListener(v -> startActivity(new Intent(requireContext(), PrepaidPreferencesActivity.class)));
        return rootView;
    }

    @Override
    protected void onCreateDisposables() {
        String email = getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, "");
        // zipWith runs both calls and combines their results only when both succeed; if either
        // fails, the error goes to showError and the current lists stay as they are.
        addDisposable(Single.fromCallable(() -> getInjector().getInstance(AccountProvider.class).getAccountsByEmail(email))
                .zipWith(Single.fromCallable(() -> getInjector().getInstance(PaymentProvider.class).getStoredPaymentAccounts()), (loadedAccounts, loadedMethods) -> {
                    List<Account> shownAccounts = new ArrayList<>();
                    for (Account account : loadedAccounts) {
                        // Filtering runs on the background thread, before the lists reach the main
                        // thread.
                        if (getPrepaidAccounts() == null || isPrepaid(account)) {
                            shownAccounts.add(account);
                        }
                    }
                    return new Pair<List<Account>, List<NiscEAcct>>(shownAccounts, new ArrayList<>(loadedMethods));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    // Both lists are refilled in place on the main thread, just before
                    // showAccounts rebuilds the widgets that index into them.
                    accounts.clear();
                    accounts.addAll(loaded.first);
                    methods.clear();
                    methods.addAll(loaded.second);
                    // contains uses NiscEAcct equality, so a card the server already returns is
                    // not listed twice.
                    if (newMethod != null && !methods.contains(newMethod)) {
                        methods.add(newMethod);
                    }
                    showAccounts();
                }, this::showError));
    }

    private ArrayList<Account> getPrepaidAccounts() {
        // Null when no arguments were set or when newInstance was given null.
        return getArguments() == null ? null : getArguments().getParcelableArrayList(PREPAID_ACCOUNTS);
    }

    /**
     * Matches by account number alone, using equals on the summary ids; the caller first checks
     * that the prepaid list is not null.
     */
    private boolean isPrepaid(Account account) {
        for (Account prepaid : getPrepaidAccounts()) {
            if (prepaid.getSummary().getId().getAcctNbr().equals(account.getSummary().getId().getAcctNbr())) {
                return true;
            }
        }
        return false;
    }

    /**
     * By days, that many days of the account's average daily cost; by price, the amount set.
     */
    private BigDecimal getPrepaidSuggestion(Account account) {
        PreferenceManager preferenceManager = getInjector().getInstance(PreferenceManager.class);
        if (getString(R.string.pref_key_prepaid_default_day_amount).equals(PrepaidPreferences.getType(requireContext(), preferenceManager))) {
            BigDecimal daily = account.getSummary().getPrepaidAvgDailyAmt();
            return (daily == null ? BigDecimal.ZERO : daily).multiply(BigDecimal.valueOf(PrepaidPreferences.getDayAmount(requireContext(), preferenceManager)))
                    .setScale(2, BigDecimal.ROUND_HALF_UP);
        }
        return PrepaidPreferences.getPaymentAmount(requireContext(), preferenceManager);
    }

    private void showAccounts() {
        // The checked index is read before the buttons are rebuilt, so the same position can be
        // checked again afterwards.
        int checked = accountsView.getCheckedRadioButtonId();
        // Clearing first sends the check listener NO_ID, which it ignores, so removing the buttons
        // leaves no stale selection.
        accountsView.clearCheck();
        accountsView.removeAllViews();
        for (int i = 0; i < accounts.size(); i++) {
            Account account = accounts.get(i);
            BigDecimal due = account.getSummary().getTotalAmtDue();
            RadioButton button = new RadioButton(requireContext());
            button.setId(i);
            button.setText(account.getSummary().getId().getAcctNbr() + " - " + getString(R.string.bill_pay_text_amount_due,
                    UtilCurrency.formatCurrency(due == null ? BigDecimal.ZERO : due)));
            accountsView.addView(button);
        }
        // Restored only while that index still exists; checking it fires the listener again, so
        // the amount field is reset to that account's suggestion.
        if (checked != View.NO_ID && checked < accounts.size()) {
            accountsView.check(checked);
        }
        // Labels are built in methods order, so spinner positions match methods indexes.
        List<String> labels = new ArrayList<>();
        for (NiscEAcct method : methods) {
            UtilPayment.maybeUpdateCardAcctType(method);
            UtilPayment.maybeUpdateCreditCardType(method);
            labels.add(UtilPayment.getDisplayForPaymentMethod(method) + " " + UtilPayment.getShortenedMaskedNumber(method.getAccount().getMaskedNbr()));
        }
        methodView.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_simple_item, labels));
        if (newMethod != null) {
            // After the merge in onCreateDisposables the added card is always in methods, so
            // indexOf finds it.
            methodView.setSelection(methods.indexOf(newMethod));
        }
    }

    /**
     * The billing history of the account chosen above.
     */
    private void showBillHistory() {
        int checked = accountsView.getCheckedRadioButtonId();
        // With no account chosen there is no index to look up, so an error dialog is shown
        // instead.
        if (checked == View.NO_ID) {
            showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.bill_pay_error_choose_account), false, ERROR_DIALOG_TAG);
            return;
        }
        startActivity(new Intent(requireContext(), BillHistoryActivity.class).putExtra(IntentExtra.ACCOUNT, accounts.get(checked)));
    }

    /**
     * Checks run in this order: account, then amount, then method, and the first failure stops
     * with its own message; only after all three pass is the payment built and sent.
     */
    private void pay() {
        int checked = accountsView.getCheckedRadioButtonId();
        BigDecimal amount = UtilCurrency.parseBigDecimalFromCurrency(amountView.getText().toString());
        if (checked == View.NO_ID) {
            showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.bill_pay_error_choose_account), false, ERROR_DIALOG_TAG);
            return;
        }
        // Zero or negative amounts, such as 0.00 or -5, put an error on the amount field instead
        // of opening a dialog.
        if (amount.signum() <= 0) {
            amountView.setError(getString(R.string.bill_pay_error_amount));
            return;
        }
        // An empty spinner reports a negative position, which is how a missing stored method is
        // detected.
        if (methodView.getSelectedItemPosition() < 0) {
            showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.bill_pay_error_choose_method), false, ERROR_DIALOG_TAG);
            return;
        }
        trackEvent("buttonClick", "pay", 0L);
        Account account = accounts.get(checked);
        NiscEAcct method = methods.get(methodView.getSelectedItemPosition());
        // Builds one AcctPayment for the chosen account, with the customer and account numbers
        // turned into strings and the other fields left null.
        AcctPayment payment = new AcctPayment(String.valueOf(account.getSummary().getId().getCustNbr()), null,
                String.valueOf(account.getSummary().getId().getAcctNbr()), account.getSummary().getService(), null, amount,
                null, null, null, null, null);
        String email = getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, "");
        // The submission wraps that single payment together with the chosen method and the
        // member's email.
        PaymentSubmission submission = new PaymentSubmission(email, null, false, false, BigDecimal.ZERO, BigDecimal.ZERO, null, null,
                method, null, new AcctPayment[]{payment}, null, false);
        // Hides the previous approval message before a new attempt.
        messageView.setVisibility(View.GONE);
        showLoadingView();
        // Submitted on an io thread; the loading view is removed on both success and failure
        // before the result is handled.
        addDisposable(Single.fromCallable(() -> getInjector().getInstance(PaymentProvider.class).submitPayment(submission))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    removeLoadingView();
                    paid(method, response);
                }, error -> {
                    removeLoadingView();
                    showError(error);
                }));
    }

    private void paid(NiscEAcct method, PaymentResponse3 response) {
        // Boolean.TRUE.equals treats a null approval flag as declined.
        if (Boolean.TRUE.equals(response.getIsApproved())) {
            messageView.setText(getString(R.string.bill_pay_text_payment_approved, UtilCurrency.formatCurrency(response.getTotalPaymentAmt()), response.getAuthCode()));
            messageView.setVisibility(View.VISIBLE);
            // After approval, accounts and methods are loaded again, so the amounts due are
            // fetched anew.
            onCreateDisposables();
        } else {
            // Starting the declined screen under MAKE_PAYMENT sends its result back to
            // onActivityResult.
            startActivityForResult(new Intent(requireContext(), PaymentDeclinedActivity.class)
                    .putExtra("coop.nisc.android.core.NiscEAcct", method)
                    .putExtra("coop.nisc.android.core.PaymentResponse", response), RequestCode.MAKE_PAYMENT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A PAYMENT_DECLINED result from the declined screen opens the add-card screen preset to
        // credit.
        if (requestCode == RequestCode.MAKE_PAYMENT && resultCode == ResultCode.PAYMENT_DECLINED) {
            startActivityForResult(new Intent(requireContext(), AddCreditDebitActivity.class)
                    .putExtra("coop.nisc.android.core.CardAcctType", CardAcctType.Credit.ordinal()), RequestCode.NEW_PAYMENT_METHOD);
        } else if (requestCode == RequestCode.NEW_PAYMENT_METHOD && resultCode == android.app.Activity.RESULT_OK) {
            // The added card is only stored here; it appears the next time onCreateDisposables
            // loads the lists.
            newMethod = data.getParcelableExtra("coop.nisc.android.core.NiscEAcct");
        }
    }

    private void showError(Throwable error) {
        // Exceptions go to the host activity first; unhandled ones, and Throwables that are not
        // Exceptions, show their message under the error tag.
        if (!(error instanceof Exception) || !((BaseActivity) requireActivity()).maybeHandleException((Exception) error)) {
            showMessageView(getString(R.string.generic_dialog_title_error), error.getMessage(), false, ERROR_DIALOG_TAG);
        }
    }
}
