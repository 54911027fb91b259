/*
 * Shows one meter's account details and previous reading, lets the user enter a new reading and
 * date, validates it, and sends it to ReadMeterService. onCreate loads the arguments from
 * createInstance or from the saved state, onCreateView finds the views, and onActivityCreated then
 * fills them, so binding always follows view creation. A submit goes straight through when
 * validation returns no message. It goes through a yes/no warning dialog when the message is a
 * warning, and it stops with an error view otherwise. The nested, retained MeterSubmissionReceiver
 * carries the service's result back, dismisses the loading dialog and shows success or failure.
 */
package coop.nisc.android.core.ui.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import coop.nisc.android.core.R;
import coop.nisc.android.core.intent.ResultCode;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.gadget.HomeGadgets;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterResponse;
import coop.nisc.android.core.pojo.reading.ConsumerReadMeterSummary;
import coop.nisc.android.core.receiver.DetachableResultReceiver;
import coop.nisc.android.core.server.service.ReadMeterService;
import coop.nisc.android.core.ui.dialog.ConfirmationDialogFragment;
import coop.nisc.android.core.ui.dialog.DatePickerDialogFragment;
import coop.nisc.android.core.ui.dialog.ProgressDialogFragment;
import coop.nisc.android.core.ui.widget.CustomButton;
import coop.nisc.android.core.ui.widget.CustomDatePicker;
import coop.nisc.android.core.ui.widget.FloatingEditText;
import coop.nisc.android.core.util.UtilAnalytics;
import coop.nisc.android.core.util.UtilConsumerReadValidation;
import coop.nisc.android.core.util.UtilDate;
import coop.nisc.android.core.util.UtilPrimaryColors;
import coop.nisc.android.core.util.UtilString;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class EnterMeterReadingFragment extends BaseFragment implements DatePickerDialog.OnDateSetListener {
    /**
     * Dialog tags are package-visible so the nested receiver can find the loading dialog that
     * submitSummary shows under the same tag and dismiss it.
     */
    static final String LOADING_DIALOG_TAG = "loadingDialogTag";
    static final String SUCCESS_DIALOG_TAG = "successDialogtag";
    static final String ERROR_DIALOG_TAG = "errorDialogTag";
    static final String CONFIRMATION_DIALOG_TAG = "confirmationDialogTag";

    /**
     * These bundle keys are shared by the arguments and the saved-instance state, so onCreate can
     * read either source with the same names.
     */
    private static final String CURRENT_SUMMARY = "consumerSummary";
    private static final String CURRENT_ACCOUNT = "selectedAccount";
    private static final String UPDATE_ALLOWED = "updateAllowed";

    /**
     * One formatter serves every date shown here: the previous reading date, the date spinner text
     * and each date picked in onDateSet.
     */
    private static final DateFormat DATE_FORMAT = UtilDate.getServerDateFormatInstance();

    /**
     * The summary is also the submission payload: its unprocessed reading and date are overwritten
     * right before each submit.
     */
    ConsumerReadMeterSummary currentSummary;
    private Account currentAccount;
    /**
     * The selected reading date. It is created on the first bind, replaced by each onDateSet, and
     * converted to millis on submit.
     */
    Calendar currentDate;
    /**
     * Chooses between editable and read-only mode in bindSummary, and decides which stored reading
     * that method prefers.
     */
    private boolean updateAllowed;

    //View stuff
    private TextView accountNumber;
    private TextView address;
    private TextView customerName;
    private TextView cityStateZip;
    private TextView meterNumber;
    private TextView registerNumber;

    private TextView previousReadingValue;
    private TextView previousreadingDate;

    FloatingEditText readingValue;
    private CustomDatePicker dateSpinner;
    private CustomButton cancelButton;
    private CustomButton confirmReading;
    private TextView confirmReadingReadOnly;
    private ImageView calendarImage;

    /**
     * A headless retained fragment that outlives this one across recreation, so a pending service
     * result still reaches the current instance.
     */
    private MeterSubmissionReceiver meterSubmissionReceiver;

    /**
     * Static method to be used to create new instances of the fragment with
     * any information that the fragment will need (ie arguments).
     *
     * @param currentAccount The account selected from the UI for reading meters
     * @param summary        Contains summary data for the selected meter
     * @param updateAllowed  If this is true user can change the reading else change is not allowed
     * @return A new fragment holding the given arguments.
     */
    public static EnterMeterReadingFragment createInstance(final Account currentAccount,
                                                           final ConsumerReadMeterSummary summary,
                                                           final boolean updateAllowed) {

        // The bundle is sized for exactly the three entries put below.
        final EnterMeterReadingFragment fragment = new EnterMeterReadingFragment();
        final Bundle bundle = new Bundle(3);
        bundle.putParcelable(CURRENT_SUMMARY, summary);
        bundle.putParcelable(CURRENT_ACCOUNT, currentAccount);
        bundle.putBoolean(UPDATE_ALLOWED, updateAllowed);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setTitle(R.string.bill_pay_title_meter_reading_enter_meter_reading);

        // Saved state wins over arguments, so values changed after creation, such as the summary's
        // unprocessed reading set by a submit, survive recreation.
        if (savedInstanceState != null) {
            // A date picker restored by the fragment manager is pointed at this new instance, so
            // its onDateSet lands here.
            final DatePickerDialogFragment dialogFragment = (DatePickerDialogFragment) getActivity().getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.class.getName());
            if (dialogFragment != null) {
                dialogFragment.setListener(this);
            }
            currentSummary = savedInstanceState.getParcelable(CURRENT_SUMMARY);
            currentAccount = savedInstanceState.getParcelable(CURRENT_ACCOUNT);
            updateAllowed = savedInstanceState.getBoolean(UPDATE_ALLOWED, false);
        } else {
            currentSummary = getArguments().getParcelable(CURRENT_SUMMARY);
            currentAccount = getArguments().getParcelable(CURRENT_ACCOUNT);
            updateAllowed = getArguments().getBoolean(UPDATE_ALLOWED, false);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding waits until now because it needs the views found in onCreateView. bindAccount
        // reads the account's detail and summary with no null checks, so the account argument must
        // be present.
        bindAccount(currentAccount);
        bindSummary(currentSummary);
        // An existing receiver registered under its class name is reused, so a submit started
        // before a rotation still reports back; otherwise a new one is added.
        meterSubmissionReceiver = (MeterSubmissionReceiver) getFragmentManager()
                .findFragmentByTag(MeterSubmissionReceiver.class.getName());
        if (meterSubmissionReceiver == null) {
            meterSubmissionReceiver = new MeterSubmissionReceiver();
            getFragmentManager()
                    .beginTransaction()
                    .add(meterSubmissionReceiver, MeterSubmissionReceiver.class.getName())
                    .commit();
        }
        // This runs on every attach, so the receiver always points at the latest fragment
        // instance.
        meterSubmissionReceiver.setFragment(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(CURRENT_SUMMARY, currentSummary);
        outState.putParcelable(CURRENT_ACCOUNT, currentAccount);
        outState.putBoolean(UPDATE_ALLOWED, updateAllowed);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_enter_meter_reading, container, false);

        customerName = view.findViewById(R.id.customer_name_number);
        accountNumber = view.findViewById(R.id.account_name_number);
        address = view.findViewById(R.id.address);
        cityStateZip = view.findViewById(R.id.city_state_zip);

        meterNumber = view.findViewById(R.id.meter_reading_meter_number);
        registerNumber = view.findViewById(R.id.meter_reading_register_number);
        previousReadingValue = view.findViewById(R.id.meter_reading_previous_reading);
        previousreadingDate = view.findViewById(R.id.meter_reading_previous_reading_date);

        readingValue = view.findViewById(R.id.enter_meter_read_value);
        dateSpinner = view.findViewById(R.id.enter_meter_read_date_spinner);

        confirmReading = view.findViewById(R.id.confirm_meter_read_button);
        cancelButton = view.findViewById(R.id.cancel_button);
        confirmReadingReadOnly = view.findViewById(R.id.enter_meter_read_no_submission_lbl);
        calendarImage = view.findViewById(R.id.calendar_image);
        UtilPrimaryColors.Companion.setSVGAsPrimaryColor(calendarImage);

        // Digits only and at most 18 characters keeps any entry below Long.MAX_VALUE, which has 19
        // digits, so Long.valueOf in getReadingValue cannot overflow on an all-digit value such as
        // eighteen nines.
        readingValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        readingValue.setMaxLength(18);

        setupListeners();

        return view;
    }

    private void setupListeners() {

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // go back to the previous screen
                getActivity().onBackPressed();
            }
        });

        confirmReading.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitMeterReading();
            }
        });
    }

    @Override
    public String getPageId() {
        return UtilAnalytics.buildPageView(HomeGadgets.BILLING_GADGET.getName(), "enterMeterReading");
    }

    /**
     * A null reading means the field was empty or missing, and getReadingValue has already flagged
     * it, so nothing happens. Otherwise validation gives one of three results: an empty message
     * when the reading passes, a warning the user may confirm, or an error that blocks the submit.
     */
    private void submitMeterReading() {
        final Long newReading = getReadingValue();
        if (newReading != null) {
            final String validationMessage = validateReading(newReading, currentSummary);
            if (UtilString.isNullOrEmpty(validationMessage)) {
                currentSummary.setUnprocessedMeterReading(newReading);
                currentSummary.setUnprocessedReadingDate(UtilDate.toMillis(currentDate.getTime()));
                submitSummary(currentSummary);

                // The event value 0 marks a submit that passed validation directly;
                // confirmDialogYesClicked sends 1 for a submit after a warning.
                trackEvent("buttonClick", "submitReading", 0L);
            } else if (!UtilConsumerReadValidation.isError(validationMessage)) {
                // The dialog is skipped if the fragment is already detached from its activity.
                final FragmentActivity activity = getActivity();
                if (activity != null) {
                    // Nothing is submitted here; a submit after a warning happens only through
                    // confirmDialogYesClicked.
                    ConfirmationDialogFragment dialog = ConfirmationDialogFragment.newInstance(
                            getString(R.string.bill_pay_dialog_title_meter_reading_warning),
                            validationMessage + " " + getString(R.string.bill_pay_dialog_meter_reading_warning_message),
                            false,
                            ConfirmationDialogFragment.Buttons.YES_NO);
                    dialog.show(activity.getSupportFragmentManager(), CONFIRMATION_DIALOG_TAG);
                }
            } else {
                showMessageView(getString(R.string.bill_pay_dialog_title_meter_reading_error), validationMessage, false, ERROR_DIALOG_TAG);
            }
        }
    }

    /**
     * Returns null without touching the summary when the view or its text is missing. It also
     * returns null when the text is empty, and then the field shows an error and takes focus so
     * the user sees why nothing was submitted.
     */
    private Long getReadingValue() {

        if (readingValue == null) {
            return null;
        }

        final Editable editableText = readingValue.getEditText().getEditableText();
        if (editableText == null) {
            return null;
        }

        final String newValueString = editableText.toString();

        if (UtilString.isNullOrEmpty(newValueString)) {
            readingValue.setError(getString(R.string.bill_pay_dialog_meter_reading_error_message));
            readingValue.requestFocus();
            return null;
        }

        // Leading zeros are accepted, so "00123" gives 123.
        return Long.valueOf(newValueString);
    }

    /**
     * Joins city, state and zip as "City, ST 12345", and forces that row visible on each bind.
     */
    private void bindAccount(final Account account) {
        customerName.setText(account.getDetail().getCustName());
        accountNumber.setText(getString(R.string.bill_pay_label_account) + " " + account.getSummary().getId().getAcctNbr());
        cityStateZip.setVisibility(View.VISIBLE);
        cityStateZip.setText(account.getDetail().getCity() + ", " + account.getDetail().getState() + " " + account.getDetail().getZip());
    }

    /**
     * A null summary leaves the meter fields and date spinner blank and sets no spinner listener,
     * so currentDate stays null.
     */
    private void bindSummary(final ConsumerReadMeterSummary finalSummary) {
        if (finalSummary == null) {
            return;
        }

        // populate fields of UI
        address.setText(finalSummary.getServiceLocationAddress());
        meterNumber.setText((finalSummary.getMeter() == null) ? getString(R.string.bill_pay_not_available) : finalSummary.getMeter());
        registerNumber.setText(String.valueOf(finalSummary.getRegisterSet()));
        previousReadingValue.setText(String.valueOf(finalSummary.getPreviousMeterReading()));
        previousreadingDate.setText(DATE_FORMAT.format(finalSummary.getPreviousReadingDate()));

        String currentValue = "";
        Date currentDate = null;

        // Editable mode prefers the unprocessed reading over the present one, while read-only mode
        // prefers the present one, and a zero reading shows as an empty field. For example, in
        // editable mode an unprocessed reading of 0 and a present reading of 1234 give an empty
        // field dated with the unprocessed date, because the unprocessed value is non-null.
        if (updateAllowed) {
            //Allow updating
            readingValue.getEditText().setTextColor(Color.BLACK);
            if (finalSummary.getUnprocessedMeterReading() != null) {
                final Long reading = finalSummary.getUnprocessedMeterReading();
                currentValue = (reading == 0) ? "" : String.valueOf(reading);
                currentDate = UtilDate.toDate(finalSummary.getUnprocessedReadingDate());
            } else if (finalSummary.getPresentMeterReading() != null) {
                final Long reading = finalSummary.getPresentMeterReading();
                currentValue = (reading == 0) ? "" : String.valueOf(reading);
                currentDate = UtilDate.toDate(finalSummary.getPresentReadingDate());
            }
        } else {
            //Since values cannot be updated they will be grayed out
           if(finalSummary.getPresentMeterReading() != null) {
                readingValue.getEditText().setTextColor(getContext().getResources().getColor(R.color.light_gray));
                final Long reading = finalSummary.getPresentMeterReading();
                currentValue = (reading == 0) ? "" : String.valueOf(reading);
                currentDate = UtilDate.toDate(finalSummary.getPresentReadingDate());
                // updateAllowed is false in this branch, so these calls disable the submit button,
                // the field and the date spinner, and show the read-only label.
                confirmReading.setEnabled(updateAllowed);
                confirmReadingReadOnly.setVisibility(updateAllowed ? View.GONE : View.VISIBLE);
                readingValue.setEnabled(updateAllowed);
                readingValue.setFocusable(updateAllowed);
                dateSpinner.setEnabled(updateAllowed);
            } else if (finalSummary.getUnprocessedMeterReading() != null) {
                final Long reading = finalSummary.getUnprocessedMeterReading();
                currentValue = (reading == 0) ? "" : String.valueOf(reading);
                currentDate = UtilDate.toDate(finalSummary.getUnprocessedReadingDate());
            }
        }

        // With no stored reading date, today's date and current time are used.
        setSummaryProperties(currentValue, currentDate != null ? currentDate : new Date());

        dateSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getFragmentManager().beginTransaction();
                // The picker's range runs from the previous reading date up to now, so a reading
                // cannot be dated before the last one or in the future.
                Calendar minimum = Calendar.getInstance();
                minimum.setTime(UtilDate.toDate(finalSummary.getPreviousReadingDate()));
                Calendar maximum = Calendar.getInstance();
                maximum.setTimeInMillis(System.currentTimeMillis());

                // The picker opens on the selected day and is tagged with its class name, so
                // onCreate can find it again after recreation.
                DatePickerDialogFragment newFragment = DatePickerDialogFragment.Companion.create(
                        EnterMeterReadingFragment.this.currentDate.get(Calendar.YEAR),
                        EnterMeterReadingFragment.this.currentDate.get(Calendar.MONTH),
                        EnterMeterReadingFragment.this.currentDate.get(Calendar.DAY_OF_MONTH),
                        minimum,
                        maximum);
                newFragment.setListener(EnterMeterReadingFragment.this);
                newFragment.show(getFragmentManager(), DatePickerDialogFragment.class.getName());
            }
        });
    }

    /**
     * Reuses the existing Calendar when there is one instead of replacing it.
     */
    private void setSummaryProperties(String currentValue, Date currentDate) {
        readingValue.setText(currentValue);
        dateSpinner.setText(DATE_FORMAT.format(currentDate));
        if (this.currentDate == null) {
            this.currentDate = Calendar.getInstance();
        }
        this.currentDate.setTime(currentDate);
    }

    /**
     * The loading dialog is shown before the service starts and stays until the receiver dismisses
     * it by LOADING_DIALOG_TAG. The service gets the receiver's result receiver, so its answer
     * arrives through MeterSubmissionReceiver rather than directly in this fragment.
     */
    private void submitSummary(final ConsumerReadMeterSummary summary) {
        final ProgressDialogFragment progressDialogFragment = ProgressDialogFragment.newInstance(null, getString(R.string.generic_dialog_msg_loading), false);
        progressDialogFragment.show(getFragmentManager(), LOADING_DIALOG_TAG);

        final Intent readMeterIntent = new Intent(getActivity(), ReadMeterService.class);
        readMeterIntent.setAction("coop.nisc.android.core.intent.action.ACTION_SUBMIT_READ_METERS");
        readMeterIntent.putExtra("coop.nisc.android.core.ResultReceiver", meterSubmissionReceiver.receiver);
        readMeterIntent.putExtra("ConsumerReadMeterData", summary);

        getActivity().startService(readMeterIntent);
    }

    /**
     * The "NULL" message arises only for a null argument. Called from submitMeterReading the
     * reading is never null, so only a null summary leads here.
     */
    private static String validateReading(final Long reading, final ConsumerReadMeterSummary summary) {
        if (reading == null || summary == null) {
            return "NULL";
        }

        return UtilConsumerReadValidation.validateReading(reading, summary);
    }

    @Override
    public void onDateSet(final DatePicker view, final int year, final int month, final int day) {
        // A GregorianCalendar built from year, month and day sets the time to midnight, so a
        // picked date drops the time of day, unlike the default date from bindSummary, which keeps
        // the current time. The month is zero-based, as DatePicker supplies it.
        currentDate = new GregorianCalendar(year, month, day);
        dateSpinner.setText(DATE_FORMAT.format(currentDate.getTime()));
    }

    /**
     * Reads the field again instead of reusing the value checked in submitMeterReading, so the
     * stored reading is whatever the field holds now.
     */
    public void confirmDialogYesClicked() {
        trackEvent("buttonClick", "submitReading", 1L);
        currentSummary.setUnprocessedMeterReading(getReadingValue());
        currentSummary.setUnprocessedReadingDate(UtilDate.toMillis(currentDate.getTime()));
        submitSummary(currentSummary);
    }

    public void confirmDialogNoClicked() {
        //User clicked the no button
    }

    public void confirmDialogCanceled() {
        //User hit a cancel button
    }

    /**
     * A headless fragment that owns the DetachableResultReceiver handed to ReadMeterService.
     * Because it is retained, that receiver object survives configuration changes, and setFragment
     * swaps in each new EnterMeterReadingFragment.
     */
    public static class MeterSubmissionReceiver extends BaseFragment implements DetachableResultReceiver.Receiver {
        final DetachableResultReceiver receiver;
        private EnterMeterReadingFragment fragment;

        public MeterSubmissionReceiver() {
            // The no-argument Handler binds to the looper of the thread creating this fragment, so
            // results are posted there. The receiver is set once and never replaced.
            receiver = new DetachableResultReceiver(new Handler());
            receiver.setReceiver(this);
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Keeps this instance, and with it the receiver the service holds, across activity
            // recreation.
            setRetainInstance(true);
        }

        void setFragment(EnterMeterReadingFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            // A null fragment means none is attached, so the result is dropped and any loading
            // dialog stays up.
            final EnterMeterReadingFragment fragment = this.fragment;
            if (fragment == null) {
                return;
            }

            final ProgressDialogFragment progressDialogFragment = (ProgressDialogFragment) fragment.getFragmentManager().findFragmentByTag(LOADING_DIALOG_TAG);
            // The dialog is dismissed before the code is checked, so any result code, including
            // one that no case handles, closes the loading dialog.
            progressDialogFragment.dismiss();

            switch (resultCode) {
                // submission succeeded
                case ResultCode.READ_METER_RESULTS: {

                    // The READ_METER_RESULTS code alone is not enough. The response must be present
                    // and carry no exception before success is shown.
                    final ConsumerReadMeterResponse response = resultData.getParcelable("ConsumerReadMeterResponse");
                    // A missing response, or one that carries an exception, shows the same error
                    // message used for READ_METER_ERROR.
                    if (response != null && response.getException() == null) {
                        // getActivity and showMessageView here belong to the receiver fragment,
                        // which was added through the same fragment manager and so has the same
                        // host activity.
                        final Activity activity = getActivity();
                        // Passes READ_METER_RESULTS back as the activity result for the screen that
                        // launched this activity.
                        activity.setResult(ResultCode.READ_METER_RESULTS);
                        showMessageView(getString(R.string.generic_dialog_title_success), getString(R.string.bill_pay_dialog_meter_reading), true, SUCCESS_DIALOG_TAG);
                    } else {
                        showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.bill_pay_dialog_meter_reading_error), true, ERROR_DIALOG_TAG);
                    }

                    break;
                }
                // submission failed
                case ResultCode.READ_METER_ERROR: {
                    showMessageView(getString(R.string.generic_dialog_title_error), getString(R.string.bill_pay_dialog_meter_reading_error), true, ERROR_DIALOG_TAG);
                    break;
                }
            }
        }
    }
}
