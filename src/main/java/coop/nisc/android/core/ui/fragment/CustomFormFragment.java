/*
 * Builds a co-op's custom contact form from its ContactUsFormSettings by sorting the control
 * settings and building one FormControl per setting into the container. Confirm validates every
 * control, joins each label and value into a description, and submits it through
 * ConvergedContactUsProvider on an io thread. The form goes out as a contact-tracking entry or as
 * a service order, for the first account the repository returns. Entered values survive a
 * recreated view and saved state as strings, one per control in sorted order.
 */
package coop.nisc.android.core.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FormControlButtonsBinding;
import coop.nisc.android.core.databinding.FragmentCustomFormBinding;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.contactus.AccountAndService;
import coop.nisc.android.core.pojo.contactus.AppType;
import coop.nisc.android.core.pojo.contactus.ContactOption;
import coop.nisc.android.core.pojo.contactus.ContactTrackingEntry;
import coop.nisc.android.core.pojo.contactus.ContactUsFormSettings;
import coop.nisc.android.core.pojo.contactus.CustomServiceOrderSubmission;
import coop.nisc.android.core.pojo.contactus.FormAction;
import coop.nisc.android.core.pojo.contactus.FormControlSetting;
import coop.nisc.android.core.pojo.contactus.ServiceOrderRequest;
import coop.nisc.android.core.pojo.contactus.ServiceOrderStatus;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.provider.ConvergedContactUsProvider;
import coop.nisc.android.core.ui.formcontrol.FormControl;
import coop.nisc.android.core.util.UtilString;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A co-op's custom form: one control per setting, in the settings' order. Confirm sends it once
 * every control is valid, as a service order or as a tracked contact, for the member's first
 * account; the form's lines make the description.
 */
public class CustomFormFragment extends BaseFragment {
    private static final String OPTION = "option";
    private static final String VALUES = "values";

    private final CompositeDisposable sends = new CompositeDisposable();
    /**
     * controls and settingsInOrder are parallel, so index i of one belongs to index i of the
     * other; both must be filled and cleared together.
     */
    private final List<FormControl> controls = new ArrayList<>();
    private final List<FormControlSetting> settingsInOrder = new ArrayList<>();
    /**
     * Values copied when the view is destroyed, so state saved while the fragment has no view
     * still holds what was entered.
     */
    private ArrayList<String> valuesWithoutView;

    public static CustomFormFragment newInstance(ContactOption option) {
        Bundle args = new Bundle();
        args.putParcelable(OPTION, option);
        CustomFormFragment fragment = new CustomFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactOption option = requireArguments().getParcelable(OPTION);
        ContactUsFormSettings settings = option.getContactUsFormSettings();
        FragmentCustomFormBinding binding = FragmentCustomFormBinding.inflate(inflater, container, false);
        binding.customFormCustName.setText(settings.getTitle());
        binding.customFormProviderDescription.setText(settings.getHelpText());

        settingsInOrder.addAll(settings.getControlSettings());
        // Sorted by the settings' own ordering, so control order, saved values and description
        // lines all match by index.
        Collections.sort(settingsInOrder);
        // Saved values are restored by position, so they assume the same settings and the same
        // count as when they were saved.
        ArrayList<String> values = savedInstanceState == null ? null : savedInstanceState.getStringArrayList(VALUES);
        for (int i = 0; i < settingsInOrder.size(); i++) {
            FormControl control = FormControl.create(settingsInOrder.get(i).getControlType());
            control.buildView(requireContext(), binding.customFormContainer, settingsInOrder.get(i), settings);
            // Without saved state every control is given null.
            control.setValue(values == null ? null : values.get(i));
            controls.add(control);
        }

        // Attached after the controls, so the buttons sit at the end of the form.
        FormControlButtonsBinding buttons = FormControlButtonsBinding.inflate(inflater, binding.customFormContainer, true);
        // Cancel pops this fragment off the parent's back stack without sending anything.
        buttons.customFormCancelBtn.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        buttons.customFormConfirmBtn.setOnClickListener(v -> send(settings));
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        ArrayList<String> values = new ArrayList<>();
        for (FormControl control : controls) {
            values.add(control.toBundle());
        }
        // With no controls, as after onDestroyView, the copy taken there is saved instead of an
        // empty list.
        outState.putStringArrayList(VALUES, controls.isEmpty() && valuesWithoutView != null ? valuesWithoutView : values);
    }

    @Override
    public void onDestroyView() {
        // Taken before controls is cleared, because clearing drops the only link to the entered
        // values.
        valuesWithoutView = new ArrayList<>();
        for (FormControl control : controls) {
            valuesWithoutView.add(control.toBundle());
        }
        // Clears pending sends so a result does not reach a view that is gone.
        sends.clear();
        controls.clear();
        settingsInOrder.clear();
        super.onDestroyView();
    }

    private void send(ContactUsFormSettings settings) {
        boolean valid = true;
        StringBuilder description = new StringBuilder();
        for (int i = 0; i < controls.size(); i++) {
            // The &= keeps the loop checking every control after one fails; a null result from
            // validate counts as valid.
            valid &= controls.get(i).validate(requireContext()) == null;
            // Example: a setting labeled Reason with value Outage adds the line Reason: Outage;
            // the trailing newline is trimmed before sending.
            description.append(settingsInOrder.get(i).getLabel()).append(": ").append(controls.get(i).getValue()).append('\n');
        }
        List<Account> accounts = accountRepository.getAccounts(null);
        // An invalid form, or a member with no accounts, returns silently with no message.
        if (!valid || accounts.isEmpty()) {
            return;
        }
        Account account = accounts.get(0);
        // Falls back to an empty string when no e-mail is stored.
        String email = getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, "");
        String customer = String.valueOf(account.getSummary().getId().getCustNbr());
        String accountNumber = String.valueOf(account.getSummary().getId().getAcctNbr());
        ConvergedContactUsProvider provider = getInjector().getInstance(ConvergedContactUsProvider.class);
        Single<String> sending;
        // The form's action picks the target: contact tracking sends an entry with the account and
        // its service, and every other action sends a service order.
        if (settings.getAction() == FormAction.CONTACT_TRACKING) {
            ContactTrackingEntry entry = new ContactTrackingEntry();
            entry.setCustomer(customer);
            entry.setAccountAndServices(Collections.singletonList(new AccountAndService(accountNumber, account.getSummary().getService())));
            entry.setContactReason(settings.getContactReason());
            entry.setComments(description.toString().trim());
            entry.setEmailAddress(email);
            sending = Single.fromCallable(() -> provider.sendContactTracking(entry, null));
        } else {
            ServiceOrderRequest request = new ServiceOrderRequest();
            request.setInitiatedUser(email);
            request.setConnectingCustomer(customer);
            request.setConnectingAccount(accountNumber);
            // The service location is set only when the account has one, and then it is taken from
            // the first location.
            if (!account.getDetail().getServLocs().isEmpty()) {
                request.setServiceLocation(account.getDetail().getServLocs().get(0).getServiceLocationId().getServiceLocation());
            }
            request.setFunctionCode(settings.getFunction());
            request.setType(settings.getSoTypeCd());
            request.setTypeDescription(settings.getSoTypeDesc());
            request.setServices(Collections.singletonList(account.getSummary().getService()));
            request.setStatus(ServiceOrderStatus.PENDING);
            request.setDescription(description.toString().trim());
            request.setAppType(AppType.SMARTHUB_MOBILE);
            // The order is wrapped with the form title for submission.
            CustomServiceOrderSubmission submission = new CustomServiceOrderSubmission(request, settings.getTitle(), null);
            sending = Single.fromCallable(() -> provider.sendServiceOrder(submission));
        }
        showLoadingView();
        sends.add(sending.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(referenceNumber -> {
                    removeLoadingView();
                    // The form is popped before the message shows, so the confirmation appears
                    // over the previous screen.
                    getParentFragmentManager().popBackStack();
                    // The form's own confirmation text wins; otherwise a generic sent message is
                    // built around the returned reference number.
                    String confirmation = UtilString.isNullOrEmpty(settings.getConfirmationText())
                            ? getString(R.string.contact_us_contact_sent, referenceNumber) : settings.getConfirmationText();
                    showMessageView(settings.getTitle(), confirmation, false);
                }, error -> {
                    removeLoadingView();
                    // On failure the form stays open with its values, and the error message is
                    // shown under the form title.
                    showMessageView(settings.getTitle(), error.getMessage(), false);
                }));
    }
}
