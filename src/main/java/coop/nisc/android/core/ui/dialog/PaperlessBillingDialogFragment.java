/*
 * Receives the prompt mode, the email address and a hasCc flag as arguments. The switch starts
 * from the prompt mode, the co-op's custom message comes from ConfigurationManager, and the
 * copy-to-co-op note shows only when hasCc is set. Save is the only button. It sends the switch's
 * state through UserProfileProvider on an io thread, and a failure becomes a bus event. Every
 * close, whether by Save or by cancel, is reported to each added listener.
 */
package coop.nisc.android.core.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.squareup.otto.Bus;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FragmentPaperBillingPromptDialogBinding;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.event.paperbills.UpdatePaperlessBillsFailedEvent;
import coop.nisc.android.core.listener.DialogListener;
import coop.nisc.android.core.pojo.bill.PaperBillsPrompt;
import coop.nisc.android.core.pojo.utility.ConfigurationManager;
import coop.nisc.android.core.server.provider.UserProfileProvider;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks the member whether to keep receiving paper bills, the switch starting as the co-op's prompt
 * mode says (on for the *_ON modes). Save sends the choice to the server; a failure is posted on
 * the bus as UpdatePaperlessBillsFailedEvent. The listeners hear when the dialog closes.
 */
public class PaperlessBillingDialogFragment extends DialogFragment {
    private static final String PROMPT = "prompt";
    private static final String EMAIL = "email";
    private static final String HAS_CC = "hasCc";

    /**
     * Kept only in memory, not in the arguments; a recreated fragment starts with an empty list,
     * so listeners must be added again.
     */
    private final List<DialogListener> listeners = new ArrayList<>();

    public static PaperlessBillingDialogFragment newInstance(PaperBillsPrompt prompt, String emailAddress, boolean hasCc) {
        PaperlessBillingDialogFragment fragment = new PaperlessBillingDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(PROMPT, prompt);
        args.putString(EMAIL, emailAddress);
        args.putBoolean(HAS_CC, hasCc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns this so that calls like newInstance(...).addListener(a).addListener(b) can chain;
     * adding a listener twice makes it hear each close twice.
     */
    public PaperlessBillingDialogFragment addListener(DialogListener listener) {
        listeners.add(listener);
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentPaperBillingPromptDialogBinding binding = FragmentPaperBillingPromptDialogBinding.inflate(getLayoutInflater());
        PaperBillsPrompt prompt = (PaperBillsPrompt) requireArguments().getSerializable(PROMPT);
        binding.paperBillsSwitch.setText(R.string.home_label_paper_bills);
        // Example: FIRST_LOGIN_ON or EVERY_LOGIN_ON start the switch checked; any other mode, null
        // included, starts it unchecked.
        binding.paperBillsSwitch.setChecked(prompt == PaperBillsPrompt.FIRST_LOGIN_ON || prompt == PaperBillsPrompt.EVERY_LOGIN_ON);
        binding.paperBillsCustomMessage.setText(SmartHubToothpick.getInjector().getInstance(ConfigurationManager.class)
                .getCoopConfiguration().getSettings().getPaperBillsCustomMessage());
        binding.paperBillsNote.setText(R.string.home_text_paper_bills_copy_to_coop);
        // A missing HAS_CC key reads as false, which hides the note.
        binding.paperBillsNote.setVisibility(requireArguments().getBoolean(HAS_CC) ? View.VISIBLE : View.GONE);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.home_dialog_title_paperless_billing)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.home_button_save, (dialog, which) -> save(binding.paperBillsSwitch.isChecked()))
                .create();
    }

    /**
     * The email and the injected services are read on the main thread when Save is clicked, so the
     * background action never touches the fragment, which has closed by then.
     */
    private void save(boolean paperBills) {
        String emailAddress = requireArguments().getString(EMAIL);
        UserProfileProvider provider = SmartHubToothpick.getInjector().getInstance(UserProfileProvider.class);
        Bus bus = SmartHubToothpick.getInjector().getInstance(Bus.class);
        // Runs the call on an io thread and observes the outcome on the main thread. Success needs
        // nothing further, and any error is posted as UpdatePaperlessBillsFailedEvent, so the
        // failure reaches the bus even after the dialog has gone.
        Completable.fromAction(() -> provider.setPaperBillChoice(emailAddress, paperBills))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> { }, error -> bus.post(new UpdatePaperlessBillsFailedEvent()));
    }

    /**
     * Runs after Save and after a cancel alike, so listeners cannot tell which happened; each
     * listener hears each close once.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        for (DialogListener listener : listeners) {
            listener.handleClose();
        }
    }
}
