package coop.nisc.android.core.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.ContactUsContactBinding;
import coop.nisc.android.core.databinding.ContactUsHomePageBinding;
import coop.nisc.android.core.model.ContactUsOptionsModel;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.contactus.ContactOption;
import coop.nisc.android.core.pojo.contactus.ContactUsCab;
import coop.nisc.android.core.pojo.contactus.CoopContactUsOptions;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.preference.ContactUsPreferences;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.ui.activity.ContactUsActivity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * The co-op's contact options, by type: a web page, a tracked contact, a custom form, an outage
 * report, a phone call or an e-mail; then the outage and service-request lists the co-op offers.
 * Options that need a service location ask for one first; with every account inactive they are
 * left out.
 */
public class ContactUsFragment extends BaseFragment {
    private final CompositeDisposable loads = new CompositeDisposable();
    private ContactUsHomePageBinding binding;

    public static ContactUsFragment newInstance(boolean allAccountsInactive) {
        Bundle args = new Bundle();
        args.putBoolean(ContactUsActivity.ALL_ACCOUNTS_INACTIVE, allAccountsInactive);
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ContactUsHomePageBinding.inflate(inflater, container, false);
        binding.communications.setVisibility(View.GONE);
        binding.generalInquiry.setText(R.string.contact_us_general_inquiry);
        binding.powerOutage.setText(R.string.contact_us_power_outage);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PreferenceManager preferenceManager = getInjector().getInstance(PreferenceManager.class);
        CoopContactUsOptions options = ContactUsPreferences.Companion.getCoopContactUsOptions(requireContext(), preferenceManager);
        if (options != null) {
            showOptions(options);
            return;
        }
        ArrayList<ContactUsCab> cabs = ContactUsCab.createFromCab(accountRepository.getAccounts(null));
        loads.add(Single.fromCallable(() -> getInjector().getInstance(ContactUsOptionsModel.class).getAllCoopContactUsOptions(cabs))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loaded -> {
                    ContactUsPreferences.Companion.saveCoopContactUsOptions(preferenceManager, loaded);
                    showOptions(loaded);
                }, error -> showMessageView(getString(R.string.contact_us_title), error.getMessage(), true)));
    }

    @Override
    public void onDestroyView() {
        loads.clear();
        super.onDestroyView();
    }

    private void showOptions(CoopContactUsOptions options) {
        boolean allAccountsInactive = requireArguments().getBoolean(ContactUsActivity.ALL_ACCOUNTS_INACTIVE);
        List<ContactOption> contactOptions = new ArrayList<>(options.getContactOptions());
        contactOptions.addAll(ContactOption.fromContactUsFormSettings(options.getFormSettings()));
        for (ContactOption option : contactOptions) {
            if (option.showOnContactUs() && !(allAccountsInactive && option.requiresServiceLocation())) {
                LinearLayout container = ContactOption.OUTAGE_TYPE.equals(option.getType()) ? binding.powerOutageContainer : binding.generalInquiryContainer;
                addRow(container, option.getTitle(), typeLabel(option.getType()), v -> choose(option));
            }
        }
        if (options.getShowTrackOutage()) {
            addRow(binding.powerOutageContainer, getString(R.string.contact_us_track_outages), null,
                    v -> ((ContactUsActivity) requireActivity()).showPane(new PowerOutageListFragment()));
        }
        if (options.getShowServiceRequests()) {
            addRow(binding.generalInquiryContainer, getString(R.string.contact_us_service_requests), null,
                    v -> ((ContactUsActivity) requireActivity()).showPane(new ServiceRequestsFragment()));
        }
        binding.generalInquiry.setVisibility(binding.generalInquiryContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        binding.powerOutage.setVisibility(binding.powerOutageContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private void addRow(LinearLayout container, String title, String type, View.OnClickListener listener) {
        ContactUsContactBinding row = ContactUsContactBinding.inflate(getLayoutInflater(), container, false);
        row.contact.setText(title);
        row.contactType.setText(type);
        row.contactType.setVisibility(type == null ? View.GONE : View.VISIBLE);
        row.getRoot().setOnClickListener(listener);
        container.addView(row.getRoot());
    }

    private String typeLabel(String type) {
        int label;
        if (ContactOption.WEB_VIEW_TYPE.equals(type)) {
            label = R.string.contact_us_type_web_page;
        } else if (ContactOption.CONTACT_TRACKING_TYPE.equals(type)) {
            label = R.string.contact_us_type_message;
        } else if (ContactOption.CUSTOM_FORM_TYPE.equals(type)) {
            label = R.string.contact_us_type_form;
        } else if (ContactOption.OUTAGE_TYPE.equals(type)) {
            label = R.string.contact_us_type_outage;
        } else if (ContactOption.PHONE_TYPE.equals(type)) {
            label = R.string.contact_us_type_phone;
        } else {
            label = R.string.contact_us_type_email;
        }
        return getString(label);
    }

    /**
     * Does what the option's type says.
     */
    private void choose(ContactOption option) {
        ContactUsActivity activity = (ContactUsActivity) requireActivity();
        String type = option.getType();
        if (ContactOption.WEB_VIEW_TYPE.equals(type)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(option.getUrl())));
        } else if (ContactOption.PHONE_TYPE.equals(type)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + option.getPhoneNumber())));
        } else if (ContactOption.EMAIL_TYPE.equals(type)) {
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + option.getEmailToAddress()))
                    .putExtra(Intent.EXTRA_SUBJECT, option.getEmailSubject())
                    .putExtra(Intent.EXTRA_TEXT, option.getEmailHeader() + "\n\n" + option.getEmailFooter()));
        } else if (ContactOption.CUSTOM_FORM_TYPE.equals(type)) {
            activity.showPane(CustomFormFragment.newInstance(option));
        } else if (option.requiresServiceLocation()) {
            chooseLocation(option);
        }
    }

    /**
     * With one service location it is taken; with several the member picks one.
     */
    private void chooseLocation(ContactOption option) {
        List<Account> accounts = new ArrayList<>();
        List<ServiceLocation> locations = new ArrayList<>();
        for (Account account : accountRepository.getAccounts(null)) {
            for (ServiceLocation location : account.getDetail().getServLocs()) {
                accounts.add(account);
                locations.add(location);
            }
        }
        if (locations.isEmpty()) {
            showMessageView(option.getTitle(), getString(R.string.contact_us_no_service_locations), false);
        } else if (locations.size() == 1) {
            sendContact(option, accounts.get(0), locations.get(0));
        } else {
            String[] labels = new String[locations.size()];
            for (int i = 0; i < labels.length; i++) {
                labels[i] = getString(R.string.contact_us_location_label, accounts.get(i).getSummary().getId().getAcctNbr(),
                        locations.get(i).getServiceLocationId().getServiceLocation());
            }
            new AlertDialog.Builder(requireContext())
                    .setTitle(R.string.contact_us_select_location)
                    .setItems(labels, (dialog, which) -> sendContact(option, accounts.get(which), locations.get(which)))
                    .show();
        }
    }

    private void sendContact(ContactOption option, Account account, ServiceLocation location) {
        ((ContactUsActivity) requireActivity()).showPane(SendContactFragment.newInstance(option, account, location));
    }
}
