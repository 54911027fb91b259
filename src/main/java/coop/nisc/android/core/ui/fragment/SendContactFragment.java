package coop.nisc.android.core.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.otto.Bus;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.ContactUsCommentsFieldBinding;
import coop.nisc.android.core.databinding.FragmentSendContactConfirmationBinding;
import coop.nisc.android.core.event.servicestatus.OutageContactSettingsCompletedEvent;
import coop.nisc.android.core.intent.RequestCode;
import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.contactus.AccountAndService;
import coop.nisc.android.core.pojo.contactus.ContactOption;
import coop.nisc.android.core.pojo.contactus.ContactTrackingEntry;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.provider.ConvergedContactUsProvider;
import coop.nisc.android.core.util.UtilPhoto;
import coop.nisc.android.core.util.UtilString;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Collections;

/**
 * Sends a tracked contact or reports an outage for the chosen account and service location, with
 * comments and a photo when the option takes them. An outage report with the co-op's call-back
 * setting asks for a call-back number first.
 */
public class SendContactFragment extends BaseFragment {
    private static final String OPTION = "option";
    private static final String ACCOUNT = "account";
    private static final String LOCATION = "location";
    private static final String PHOTO = "photo";

    private final CompositeDisposable sends = new CompositeDisposable();
    private FragmentSendContactConfirmationBinding binding;
    private ContactUsCommentsFieldBinding fields;
    private EditText callBackNumber;
    private File photo;
    private File attachment;

    public static SendContactFragment newInstance(ContactOption option, Account account, ServiceLocation location) {
        Bundle args = new Bundle();
        args.putParcelable(OPTION, option);
        args.putParcelable(ACCOUNT, account);
        args.putParcelable(LOCATION, location);
        SendContactFragment fragment = new SendContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ContactOption option = requireArguments().getParcelable(OPTION);
        Account account = requireArguments().getParcelable(ACCOUNT);
        ServiceLocation location = requireArguments().getParcelable(LOCATION);
        binding = FragmentSendContactConfirmationBinding.inflate(inflater, container, false);
        ConstraintLayout controls = new ConstraintLayout(requireContext());
        fields = ContactUsCommentsFieldBinding.inflate(inflater, controls);
        binding.sendContactControlWrapper.addView(controls);

        binding.reportProblemConfirmCustName.setText(option.getTitle());
        binding.selectLocationText.setText(getString(R.string.contact_us_location_label, account.getSummary().getId().getAcctNbr(),
                location.getServiceLocationId().getServiceLocation()));
        fields.outageDescriptionsContainer.setVisibility(View.GONE);
        fields.outageDescriptionsSpinner.setVisibility(View.GONE);
        fields.spinnerErrorMessage.setVisibility(View.GONE);
        int comments = option.enableComments() ? View.VISIBLE : View.GONE;
        fields.reportProblemConfirmComments.setVisibility(comments);
        fields.reportProblemConfirmCommentsLabel.setVisibility(comments);
        fields.reportProblemConfirmCommentsLabel.setText(R.string.contact_us_comments);
        binding.reportProblemConfirmSendGps.setVisibility(View.GONE);
        binding.pickPhotoContainer.setVisibility(View.GONE);
        binding.takePhotoContainer.setVisibility(option.enableAttachment() ? View.VISIBLE : View.GONE);
        binding.takePhoto.setImageResource(R.drawable.contact_us_take_photo);
        binding.takePhoto.setContentDescription(getString(R.string.contact_us_take_photo));
        binding.takePhoto.setOnClickListener(v -> takePhoto());
        if (savedInstanceState != null && savedInstanceState.getString(PHOTO) != null) {
            photo = new File(savedInstanceState.getString(PHOTO));
        }

        if (ContactOption.OUTAGE_TYPE.equals(option.getType()) && getCoopConfiguration().getSettings().getEnterOutageCallbackNumber()) {
            callBackNumber = new EditText(requireContext());
            callBackNumber.setInputType(InputType.TYPE_CLASS_PHONE);
            callBackNumber.setHint(R.string.contact_us_call_back_number);
            binding.accountDetailsContainer.addView(callBackNumber);
        }
        fields.reportProblemConfirmCancelBtn.setOnClickListener(v -> getParentFragmentManager().popBackStack());
        fields.reportProblemConfirmConfirmBtn.setOnClickListener(v -> send(option, account, location));
        return binding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PHOTO, photo == null ? null : photo.getPath());
    }

    @Override
    public void onDestroyView() {
        sends.clear();
        super.onDestroyView();
    }

    private void takePhoto() {
        try {
            photo = UtilPhoto.getNewImageFile(requireContext());
            startActivityForResult(UtilPhoto.getTakePhotoIntent(photo, requireContext()), RequestCode.TAKE_PHOTO);
        } catch (RuntimeException e) {
            showMessageView(getString(R.string.contact_us_take_photo), e.getMessage(), false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RequestCode.TAKE_PHOTO && resultCode == Activity.RESULT_OK && photo != null && photo.exists()) {
            attachment = photo;
            binding.reportProblemAttachmentLabel.setText(R.string.contact_us_photo_attached);
        }
    }

    private void send(ContactOption option, Account account, ServiceLocation location) {
        if (ContactOption.OUTAGE_TYPE.equals(option.getType())) {
            String number = callBackNumber == null ? null : callBackNumber.getText().toString().trim();
            getInjector().getInstance(Bus.class).post(new OutageContactSettingsCompletedEvent(
                    UtilString.isNullOrEmpty(number) ? null : number, false, account, location));
            return;
        }
        ContactTrackingEntry entry = new ContactTrackingEntry();
        entry.setCustomer(String.valueOf(account.getSummary().getId().getCustNbr()));
        entry.setAccountAndServices(Collections.singletonList(new AccountAndService(String.valueOf(account.getSummary().getId().getAcctNbr()), account.getSummary().getService())));
        entry.setContactReason(option.getReason());
        entry.setComments(fields.reportProblemConfirmComments.getText().toString().trim());
        entry.setEmailAddress(getInjector().getInstance(PreferenceManager.class).getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, ""));
        entry.setIvueUserTakenBy(option.getContactTrackingUser());
        File photoToSend = attachment;
        showLoadingView();
        sends.add(Single.fromCallable(() -> getInjector().getInstance(ConvergedContactUsProvider.class).sendContactTracking(entry, photoToSend))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(referenceNumber -> {
                    removeLoadingView();
                    getParentFragmentManager().popBackStack();
                    showMessageView(option.getTitle(), getString(R.string.contact_us_contact_sent, referenceNumber), false);
                }, error -> {
                    removeLoadingView();
                    showMessageView(option.getTitle(), error.getMessage(), false);
                }));
    }
}
