/*
 * Shows an editable form for an existing bank-account payment method and hands the edited method,
 * or a delete request, to the host activity. onCreateView binds the views, builds both spinners
 * and reads the origin. onActivityCreated then restores the payment method and flags from the
 * arguments or saved state, fills the form and may lock it, so it depends on views and the
 * configuration that onCreateView sets up. Text and spinner listeners enable Continue only while
 * some field differs from the stored value. Methods annotated for the Otto bus close the deleting
 * progress dialog and either report a failure or finish the activity.
 */
package coop.nisc.android.core.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.squareup.otto.Subscribe;

import coop.nisc.android.core.R;
import coop.nisc.android.core.event.payment.RemovePaymentMethodExceptionEvent;
import coop.nisc.android.core.event.payment.RemovePaymentMethodResultEvent;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.gadget.HomeGadgets;
import coop.nisc.android.core.pojo.payment.CardAcctType;
import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.utility.CoopConfiguration;
import coop.nisc.android.core.ui.activity.BaseActivity;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.ui.widget.FloatingSpinner;
import coop.nisc.android.core.util.UtilAnalytics;
import coop.nisc.android.core.util.UtilForm;
import coop.nisc.android.core.util.UtilInputValidation;
import coop.nisc.android.core.util.UtilPayment;
import coop.nisc.android.core.util.UtilString;

import java.util.ArrayList;
import java.util.Arrays;

public class UpdateCheckingSavingsFragment extends BaseFragment {

    //CONSTANTS
    private String origin = "";
    private static final String ERROR_DIALOG_TAG = "errorDialog";
    /**
     * Tag of the deleting progress dialog; both remove handlers hide the dialog by this tag, so
     * whatever shows it must use the same value.
     */
    public static final String DELETING_PAYMENT_METHOD_DIALOG_TAG = "deletingPaymentMethodDialog";
    /**
     * Keys used only for saved instance state; the arguments bundle stores the card type and
     * payment method under different literal keys.
     */
    private static final String PAYMENT_METHOD = "paymentMethod";
    private static final String CARD_ACCT_TYPE = "mCardAcctType";
    private static final String STARTING_ACCOUNT_INDEX = "startingAccountIndex";
    private static final String ALLOW_UPDATING_PAYMENT_METHOD = "allowUpdatingPaymentMethod";

    //VIEWS
    private FloatingEditText mFirstNameView;
    private FloatingEditText mLastNameView;
    private FloatingEditText mAddress1View;
    private FloatingEditText mAddress2View;
    private FloatingEditText mCityView;
    private FloatingSpinner mStateView;
    private FloatingEditText mZipView;
    private FloatingEditText mRoutingNumView;
    private FloatingEditText mAccountNumView;
    private FloatingSpinner mAccountType;
    private FloatingEditText mDescriptionView;
    private TextView mAccountTypeErrorMessage;
    private Button continueBtn;
    private Button deleteBtn;

    //Variables
    private String mBusinessAccountType;
    private String mPersonalAccountType;
    private String mAccountTypeLabel;
    private String mState;
    /**
     * Spinner position of the account type chosen when the form was first filled;
     * isContinueEnabled compares the current selection with it, and it is saved because a refill
     * from saved state does not recompute it.
     */
    private int startingAccountIndex;
    /**
     * Both flags are unboxed in fillFromPaymentMethod and onSaveInstanceState, so
     * onActivityCreated must set them first.
     */
    private Boolean allowUpdatingPaymentMethod;
    private Boolean fromAutoPay;

    /**
     * Rebuilt on each delete click, so it holds at most the one payment method shown here.
     */
    private ArrayList<NiscEAcct> paymentMethodsToDelete;

    //OBJECTS
    private NiscEAcct mPaymentMethod;
    private CardAcctType mCardAcctType;
    private CoopConfiguration coopConfiguration;

    //LISTENERS
    private ContinueButtonListener mContinueButtonListener;
    DeletePaymentMethodListener deletePaymentMethodListener;

    /**
     * Stores a null card type as ordinal -1 so onActivityCreated can turn it back into null; the
     * other keys are read in onActivityCreated and onCreateView.
     */
    public static UpdateCheckingSavingsFragment newInstance(NiscEAcct paymentMethod, CardAcctType cardAcctType, Boolean allowUpdatingPaymentMethod, String origin, Boolean fromAutoPay) {
        UpdateCheckingSavingsFragment fragment = new UpdateCheckingSavingsFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("coop.nisc.android.core.CardAcctType", cardAcctType == null ? -1 : cardAcctType.ordinal());
        arguments.putParcelable("coop.nisc.android.core.NiscEAcct", paymentMethod);
        arguments.putString("editStoredPaymentMethod", origin);
        arguments.putBoolean(ALLOW_UPDATING_PAYMENT_METHOD,allowUpdatingPaymentMethod);
        arguments.putBoolean("fromAutoPay", fromAutoPay);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so state
     * must travel through the arguments bundle.
     */
    public UpdateCheckingSavingsFragment(){}

    /**
     * The host must implement both listener interfaces; a failure on either cast is rethrown with
     * a message naming the requirement.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mContinueButtonListener = (ContinueButtonListener) activity;
            deletePaymentMethodListener = (DeletePaymentMethodListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("activity must implement the listeners");
        }
    }

    /**
     * Runs after onCreateView, so the views and coopConfiguration exist. On restore it refills
     * with setNameFields false, which sets only the account and routing numbers and leaves the
     * other fields as they are; startingAccountIndex then comes from saved state. On a fresh start
     * it fills every field, which also computes startingAccountIndex.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            int ordinal = savedInstanceState.getInt(CARD_ACCT_TYPE);
            // An ordinal of -1 marks a missing card type and becomes null; any other value indexes
            // the enum constants.
            mCardAcctType = ordinal >= 0 ? CardAcctType.values()[ordinal] : null;
            mPaymentMethod = savedInstanceState.getParcelable(PAYMENT_METHOD);
            startingAccountIndex = savedInstanceState.getInt(STARTING_ACCOUNT_INDEX);
            allowUpdatingPaymentMethod = savedInstanceState.getBoolean(ALLOW_UPDATING_PAYMENT_METHOD);
            fromAutoPay = savedInstanceState.getBoolean("fromAutoPay");
            fillFromPaymentMethod(false);
        } else {
            int ordinal = getArguments().getInt("coop.nisc.android.core.CardAcctType");
            mCardAcctType = ordinal >= 0 ? CardAcctType.values()[ordinal] : null;
            mPaymentMethod = getArguments().getParcelable("coop.nisc.android.core.NiscEAcct");
            allowUpdatingPaymentMethod = getArguments().getBoolean(ALLOW_UPDATING_PAYMENT_METHOD);
            fromAutoPay = getArguments().getBoolean("fromAutoPay");
            fillFromPaymentMethod(true);
        }
    }

    /**
     * Analytics page id made from the billing gadget name and the fixed page name
     * "updateCheckingSavings".
     */
    @Override
    public String getPageId() {
        return UtilAnalytics.buildPageView(HomeGadgets.BILLING_GADGET.getName(), "updateCheckingSavings");
    }

    /**
     * The masked account number and padded routing number are written on every call; these two
     * views are disabled in onCreateView, so they only display.
     */
    private void fillFromPaymentMethod(boolean setNameFields) {
        mAccountNumView.setText(mPaymentMethod.getAccount().getMaskedNbr());
        mRoutingNumView.setText(UtilPayment.padRoutingNumber(mPaymentMethod.getBank().getRoutingNbr()));
        if (setNameFields) {
            mFirstNameView.setText(mPaymentMethod.getAccount().getFirstName());
            mLastNameView.setText(mPaymentMethod.getAccount().getLastName());
            mAddress1View.setText(mPaymentMethod.getAccount().getAddr1());
            mAddress2View.setText(mPaymentMethod.getAccount().getAddr2());
            mCityView.setText(mPaymentMethod.getAccount().getCity());
            // The spinner lists full names from states while the stored value is a short code, so
            // the code is looked up in states_short and the same position is selected. For
            // example, a code at position 3 selects row 3 and sets mState; a code not in the list
            // selects row 0 and leaves mState unchanged.
            int index = Arrays.asList(getResources().getStringArray(R.array.states_short)).indexOf(mPaymentMethod.getAccount().getState());
            if (index > -1) {
                mStateView.getSpinner().setSelection(index);
                mState = mPaymentMethod.getAccount().getState();
            } else {
                mStateView.getSpinner().setSelection(0);
            }
            // Runs before the zip text is set so the input type and length limit for the chosen
            // state are in place; the stored zip has its hyphens removed first.
            formatZipCode();
            mZipView.setText(mPaymentMethod.getAccount().getZip().replace("-", ""));
            mDescriptionView.setText(mPaymentMethod.getAccount().getDescription());

            // Given the list built in setupAccountTypeSpinner, with the hint at position 0, this
            // makes startingAccountIndex 1 for a personal account and 2 for a business one.
            ArrayAdapter adapter = (ArrayAdapter) mAccountType.getSpinner().getAdapter();
            if (mPaymentMethod.getAccount().getBusinessAcctSw() == true) {
                startingAccountIndex = adapter.getPosition(mBusinessAccountType);
                mAccountType.getSpinner().setSelection(startingAccountIndex);
            } else {
                startingAccountIndex = adapter.getPosition(mPersonalAccountType);
                mAccountType.getSpinner().setSelection(startingAccountIndex);
            }
        }
        // The three conditions are alternatives, since && binds tighter than ||: locked when
        // coming from auto pay and recurring check sign-up is off, when not from auto pay and
        // check payments are not accepted, or when updating is not allowed. Locking comes after
        // the setText calls above because their text watchers may have enabled Continue.
        if ((fromAutoPay && !coopConfiguration.getSettings().getPayBillSignUpRecurringCheck())
        || !fromAutoPay && !coopConfiguration.getSettings().getAcceptCheckPayment() || !allowUpdatingPaymentMethod) {
            lockFields();
        }
    }

    /**
     * Mirrors onActivityCreated's restore keys, with the card type again saved as an ordinal and
     * -1 for null; origin is saved so onCreateView can restore it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(CARD_ACCT_TYPE, mCardAcctType == null ? -1 : mCardAcctType.ordinal());
        outState.putParcelable(PAYMENT_METHOD, mPaymentMethod);
        outState.putString("editStoredPaymentMethod", origin);
        outState.putInt(STARTING_ACCOUNT_INDEX, startingAccountIndex);
        outState.putBoolean(ALLOW_UPDATING_PAYMENT_METHOD,allowUpdatingPaymentMethod);
        outState.putBoolean("fromAutoPay", fromAutoPay);
    }

    /**
     * The origin falls back from saved state to the arguments to an empty string.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if(savedInstanceState != null) {
            origin = savedInstanceState.getString("editStoredPaymentMethod");
        } else if(getArguments().getString("editStoredPaymentMethod") != null) {
            origin = getArguments().getString("editStoredPaymentMethod");
        } else {
            origin = "";
        }

        // Fetched here because fillFromPaymentMethod reads its settings later, in
        // onActivityCreated.
        coopConfiguration = getCoopConfiguration();
        final View rootView = inflater.inflate(R.layout.fragment_add_checking_savings_fragment, container, false);

        mFirstNameView = rootView.findViewById(R.id.first_name);
        mLastNameView = rootView.findViewById(R.id.last_name);
        mAddress1View = rootView.findViewById(R.id.address_1);
        mAddress2View = rootView.findViewById(R.id.address_2);
        mCityView = rootView.findViewById(R.id.city);
        mStateView = rootView.findViewById(R.id.state);
        mStateView.setAdapter(new ArrayAdapter<>(getActivity(),
                R.layout.list_simple_item, getResources().getStringArray(R.array.states)));
        mStateView.setFloatingText(getString(R.string.bill_pay_label_state));
        ((ArrayAdapter) mStateView.getSpinner().getAdapter()).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mZipView = rootView.findViewById(R.id.zip);
        mRoutingNumView = rootView.findViewById(R.id.routing_num);
        // The account number is shown masked and cannot be re-entered, so both number fields are
        // disabled and the confirmation field is hidden.
        mRoutingNumView.setEnabled(false);
        mAccountNumView = rootView.findViewById(R.id.account_num);
        mAccountNumView.setEnabled(false);
        rootView.findViewById(R.id.confirm_account_num).setVisibility(View.GONE);
        mAccountType = rootView.findViewById(R.id.account_type);
        mAccountTypeErrorMessage = rootView.findViewById(R.id.spinner_error_message);
        // Must run before fillFromPaymentMethod, which looks up the personal and business labels
        // and the adapter this sets up.
        setupAccountTypeSpinner();
        mDescriptionView = rootView.findViewById(R.id.description);
        continueBtn = rootView.findViewById(R.id.continue_btn);
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks short-circuit, so only the first failing field reports its error;
                // validateZip gets mState because the allowed zip format depends on the selected
                // state.
                if (validateAccountType()
                        && UtilForm.Companion.validateName(getContext(), mFirstNameView)
                        && UtilForm.Companion.validateName(getContext(), mLastNameView)
                        && UtilForm.Companion.validateAddress(getContext(), mAddress1View)
                        && UtilForm.Companion.validateCity(getContext(), mCityView)
                        && UtilForm.Companion.validateState(getContext(), mStateView)
                        && UtilForm.Companion.validateZip(getContext(), mZipView, mState)
                ) {
                    trackEvent("buttonClick", "continue", 0L);
                    // Passes the same mPaymentMethod instance after getNewAccount has overwritten
                    // its fields.
                    mContinueButtonListener.continueButtonClicked(getNewAccount());
                }
            }
        });

        // The pattern has no regex metacharacters, so matches acts as a whole-string equality test
        // here.
        if(origin.matches("editStoredPaymentMethod")){
            deleteBtn = rootView.findViewById(R.id.delete_btn);
            deleteBtn.setVisibility(View.VISIBLE);
            deleteBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // If no payment method is loaded, the listener still gets called, with an
                        // empty list.
                        paymentMethodsToDelete = new ArrayList<>();

                        if (mPaymentMethod != null) {
                            paymentMethodsToDelete.add(mPaymentMethod);
                        }

                        deletePaymentMethodListener.deletePaymentMethod(paymentMethodsToDelete);
                }

            });

            Guideline centerGuide = rootView.findViewById(R.id.center_guide_line);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) centerGuide.getLayoutParams();
            // Moves the center guideline to half the width only when the delete button is made
            // visible.
            params.guidePercent = 0.5f;
            centerGuide.setLayoutParams(params);
        }

        setUpListeners();

        return rootView;
    }


    /**
     * Disables the inner editors and spinners plus Continue; the description view is disabled
     * directly rather than through its inner editor, and the two number fields are already
     * disabled.
     */
    private void lockFields() {
        mFirstNameView.getEditText().setEnabled(false);
        mLastNameView.getEditText().setEnabled(false);
        mAddress1View.getEditText().setEnabled(false);
        mAddress2View.getEditText().setEnabled(false);
        mCityView.getEditText().setEnabled(false);
        mStateView.getSpinner().setEnabled(false);
        mZipView.getEditText().setEnabled(false);
        mAccountType.getSpinner().setEnabled(false);
        mDescriptionView.setEnabled(false);
        continueBtn.setEnabled(false);
    }

    /**
     * Builds the list in a fixed order, hint label at 0, personal at 1 and business at 2, which
     * fillFromPaymentMethod and validateAccountType rely on.
     */
    private void setupAccountTypeSpinner() {
        mPersonalAccountType = getResources().getString(R.string.bill_pay_text_personal);
        mBusinessAccountType = getResources().getString(R.string.bill_pay_text_business);
        mAccountTypeLabel = getResources().getString(R.string.bill_pay_label_account_type);
        ArrayList<String> accountTypeArray = new ArrayList<>();
        accountTypeArray.add(mAccountTypeLabel);
        accountTypeArray.add(mPersonalAccountType);
        accountTypeArray.add(mBusinessAccountType);
        //mAccountTypeLabel and the top item in list is meant to have hint text so a user must select something
        mAccountType.setFloatingText(getString(R.string.bill_pay_label_account_type));
        mAccountType.setAdapter(new ArrayAdapter(getContext(), R.layout.list_simple_item, accountTypeArray));
        ((ArrayAdapter) mAccountType.getSpinner().getAdapter()).setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }


    /**
     * Fails only while the hint row is selected, comparing by displayed text; the error shown here
     * is hidden again by the account type listener on any selection.
     */
    private boolean validateAccountType() {
        if(mAccountType.getSpinner().getSelectedItem().toString().equals(mAccountTypeLabel)) {
            mAccountTypeErrorMessage.setVisibility(View.VISIBLE);
            return false;
        }
        return true;
    }

    /**
     * The business flag is true only when the selected text equals the business label, so the hint
     * row would count as personal, though validateAccountType rejects it first. Text fields are
     * uppercased except the description; the state comes from mState as a short code, not from the
     * spinner text.
     */
    private NiscEAcct getNewAccount() {
        boolean businessAccount;
        if(mAccountType.getSpinner().getSelectedItem().toString().equals(mBusinessAccountType)) {
            businessAccount = true;
        } else {
            businessAccount = false;
        }
        mPaymentMethod.getAccount().setFirstName(mFirstNameView.getText().toString().toUpperCase());
        mPaymentMethod.getAccount().setLastName(mLastNameView.getText().toString().toUpperCase());
        mPaymentMethod.getAccount().setAddr1(mAddress1View.getText().toString().toUpperCase());
        mPaymentMethod.getAccount().setAddr2(mAddress2View.getText().toString().toUpperCase());
        mPaymentMethod.getAccount().setCity(mCityView.getText().toString().toUpperCase());
        mPaymentMethod.getAccount().setState(mState.toUpperCase());
        mPaymentMethod.getAccount().setZip(mZipView.getText().toString().toUpperCase());
        mPaymentMethod.getAccount().setDescription(mDescriptionView.getText().toString());
        mPaymentMethod.getAccount().setBusinessAcctSw(businessAccount);
        // Copies the customer number into the stored reference customer number and sets the fixed
        // user name "MOB" before the object is handed on.
        mPaymentMethod.setStoredRefCustomerNbr(mPaymentMethod.getCustomerNbr());
        mPaymentMethod.setUserName("MOB");
        return mPaymentMethod;
    }

    /**
     * Each watcher recomputes Continue after every edit; they are registered during onCreateView,
     * so the setText calls in fillFromPaymentMethod also trigger them.
     */
    private void setUpListeners() {
        mFirstNameView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                continueBtn.setEnabled(isContinueEnabled());
            }
        });
        mLastNameView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                continueBtn.setEnabled(isContinueEnabled());
            }
        });
        mAddress1View.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                continueBtn.setEnabled(isContinueEnabled());
            }
        });
        mAddress2View.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                continueBtn.setEnabled(isContinueEnabled());
            }
        });
        mCityView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                continueBtn.setEnabled(isContinueEnabled());
            }
        });
        mZipView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                continueBtn.setEnabled(isContinueEnabled());
            }
        });
        mDescriptionView.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                continueBtn.setEnabled(isContinueEnabled());
            }
        });

        // Any selection, including the hint row, hides the account type error and recomputes
        // Continue.
        mAccountType.setListener(new FloatingSpinner.FloatingSpinnerListener() {
            @Override
            public void onItemSelected(int index) {
                mAccountTypeErrorMessage.setVisibility(View.GONE);
                continueBtn.setEnabled(isContinueEnabled());
            }
        });

        // Maps the selected position into states_short to get the code, then reapplies the zip
        // input rules for that state before recomputing Continue.
        mStateView.setListener(new FloatingSpinner.FloatingSpinnerListener() {
            @Override
            public void onItemSelected(int index) {
                mState = getResources().getStringArray(R.array.states_short)[index];
                formatZipCode();
                continueBtn.setEnabled(isContinueEnabled());
            }
        });
    }

    /**
     * A state that isUtilInputValidation.isCanadianZip accepts gets a six-character uppercase text
     * postal code; every other state gets a five-digit numeric zip. A new filter array replaces
     * any previous filters each time.
     */
    private void formatZipCode() {
        if (UtilInputValidation.isCanadianZip(mState)) {
            mZipView.setHint(getString(R.string.bill_pay_hint_postal_code));
            mZipView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
            mZipView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        } else {
            mZipView.setInputType(InputType.TYPE_CLASS_NUMBER);
            mZipView.setHint(getString(R.string.bill_pay_hint_zip));
            mZipView.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }

    /**
     * Hides the deleting dialog, gives the activity the first chance to handle the exception, and
     * shows the exception message in an error dialog only if it did not.
     */
    @Subscribe
    public void onRemovePaymentMethodException(RemovePaymentMethodExceptionEvent event) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.hideProgressDialog(DELETING_PAYMENT_METHOD_DIALOG_TAG);
        final Exception e = event.getError();
        if (!activity.maybeHandleException(e)) {
            activity.showMessageDialog(getString(R.string.generic_dialog_title_error),
                    e.getMessage(), true, ERROR_DIALOG_TAG);
        }
    }

    /**
     * Any failure, even one, shows a delete-failed error and keeps the screen open; only a zero
     * fail count sets the success result code and finishes the activity.
     */
    @Subscribe
    public void onRemovePaymentMethodResult(RemovePaymentMethodResultEvent event) {
        ((BaseActivity) getActivity()).hideProgressDialog(DELETING_PAYMENT_METHOD_DIALOG_TAG);
        if (event.getFailCount() > 0) {
            ((BaseActivity) getActivity()).showMessageDialog(getString(R.string.generic_dialog_title_error),
                    getString(R.string.bill_pay_error_delete_failed), false, ERROR_DIALOG_TAG);
            return;
        }
        getActivity().setResult(ResultCode.DELETE_PAYMENT_METHOD_SUCCESS);
        getActivity().finish();

    }

    /**
     * Returns true as soon as any field differs from the stored value, so check order does not
     * change the result. A text field counts as changed only if it differs and at least one side
     * is non-empty. For example, a stored null description and an empty field fail equals but are
     * both empty, so that field does not count.
     */
    private boolean isContinueEnabled() {
        if (!mDescriptionView.getText().equals(mPaymentMethod.getAccount().getDescription()) &&
                (!UtilString.isNullOrEmpty(mDescriptionView.getText()) || !UtilString.isNullOrEmpty(mPaymentMethod.getAccount().getDescription()))) {
            return true;
        }
        // The stored zip has hyphens removed here, matching how fillFromPaymentMethod writes it
        // into the field.
        if (!mZipView.getText().equals(mPaymentMethod.getAccount().getZip().replace("-",""))  &&
                (!UtilString.isNullOrEmpty(mZipView.getText()) || !UtilString.isNullOrEmpty(mPaymentMethod.getAccount().getZip().replace("-","")))) {
            return true;
        }
        if (!mCityView.getText().equals(mPaymentMethod.getAccount().getCity()) &&
                (!UtilString.isNullOrEmpty(mCityView.getText()) || !UtilString.isNullOrEmpty(mPaymentMethod.getAccount().getCity()))) {
            return true;
        }
        if (!mAddress2View.getText().equals(mPaymentMethod.getAccount().getAddr2()) &&
                (!UtilString.isNullOrEmpty(mAddress2View.getText()) || !UtilString.isNullOrEmpty(mPaymentMethod.getAccount().getAddr2()))) {
            return true;
        }
        if (!mAddress1View.getText().equals(mPaymentMethod.getAccount().getAddr1()) &&
                (!UtilString.isNullOrEmpty(mAddress1View.getText()) || !UtilString.isNullOrEmpty(mPaymentMethod.getAccount().getAddr1()))) {
            return true;
        }
        if (!mLastNameView.getText().equals(mPaymentMethod.getAccount().getLastName()) &&
                (!UtilString.isNullOrEmpty(mLastNameView.getText()) || !UtilString.isNullOrEmpty(mPaymentMethod.getAccount().getLastName()))) {
            return true;
        }
        if (!mFirstNameView.getText().equals(mPaymentMethod.getAccount().getFirstName()) &&
                (!UtilString.isNullOrEmpty(mFirstNameView.getText()) || !UtilString.isNullOrEmpty(mPaymentMethod.getAccount().getFirstName()))) {
            return true;
        }
        // If the stored state is not in states_short, indexOf gives -1, so any selection counts as
        // a change.
        if (mStateView.getSpinner().getSelectedItemPosition() != Arrays.asList(getResources().getStringArray(R.array.states_short)).indexOf(mPaymentMethod.getAccount().getState())) {
            return true;
        }
        // Compared with the position recorded by fillFromPaymentMethod or restored from saved
        // state, not with the stored business flag.
        if (mAccountType.getSpinner().getSelectedItemPosition() != startingAccountIndex) {
            return true;
        }
        return false;

    }

    /**
     * The host activity implements this and receives the list built by the delete button.
     */
    public interface DeletePaymentMethodListener {
        void deletePaymentMethod(ArrayList<NiscEAcct> paymentMethods);
    }

    /**
     * The host activity implements this and receives the edited payment method after every
     * validation passes.
     */
    public interface ContinueButtonListener {
        void continueButtonClicked(NiscEAcct newEAcct);
    }
}
