/*
 * Ties the sensor's listening period to the dialog's visible period. onResume registers on the bus
 * and starts authentication with a fresh CancellationSignal; onPause cancels the signal and
 * unregisters. Results travel from the sensor to FingerprintAuthenticationCallback, onto the
 * shared bus, and back into onFingerprintAuthenticationResult. There they update the status text
 * under the icon or dismiss the dialog.
 */
package coop.nisc.android.core.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import coop.nisc.android.core.R;
import coop.nisc.android.core.databinding.FingerprintDialogContainerBinding;
import coop.nisc.android.core.databinding.FingerprintDialogContentBinding;
import coop.nisc.android.core.dependencyinjection.SmartHubToothpick;
import coop.nisc.android.core.event.authentication.FingerprintAuthenticationResult;
import coop.nisc.android.core.listener.authentication.FingerprintAuthenticationCallback;
import coop.nisc.android.core.pojo.authentication.FingerprintAuthenticationStatus;

/**
 * The fingerprint sign-in prompt of devices without the platform's BiometricPrompt. It listens to
 * the sensor while it shows, relays the results onto the bus through
 * FingerprintAuthenticationCallback and shows the failures, help and errors under the icon; a
 * success closes it, and the host acts on the same event.
 */
public class FingerprintDialogFragment extends DialogFragment {
    public static final String TAG = "fingerprintDialog";

    /**
     * Taken from the injector when the fragment is constructed; the same bus goes to the callback,
     * so the results it posts come back to this fragment's subscriber.
     */
    private final Bus bus = SmartHubToothpick.getInjector().getInstance(Bus.class);
    /**
     * Set in onCreateView so the bus subscriber can write the status line.
     */
    private FingerprintDialogContentBinding content;
    /**
     * A new signal is made on each resume, because a signal stays cancelled once cancel has been
     * called.
     */
    private CancellationSignal cancellationSignal;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AppCompatDialog dialog = new AppCompatDialog(requireContext(), getTheme());
        dialog.setTitle(R.string.fingerprint_dialog_title);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FingerprintDialogContainerBinding dialogContainer = FingerprintDialogContainerBinding.inflate(inflater, container, false);
        // Passing true attaches the content to the container's buttonPanel, so the returned root
        // already includes it.
        content = FingerprintDialogContentBinding.inflate(inflater, dialogContainer.buttonPanel, true);
        content.fingerprintDescription.setText(R.string.fingerprint_dialog_description);
        content.fingerprintIcon.setImageResource(R.drawable.ic_fingerprint);
        dialogContainer.cancelButton.setOnClickListener(view -> dismiss());
        return dialogContainer.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering before listening starts means any result the callback posts will find this
        // subscriber.
        bus.register(this);
        cancellationSignal = new CancellationSignal();
        // No crypto object is passed and the flags are 0, so a success only shows that an enrolled
        // finger matched.
        FingerprintManagerCompat.from(requireContext())
                .authenticate(null, 0, cancellationSignal, new FingerprintAuthenticationCallback(bus), null);
    }

    @Override
    public void onPause() {
        // The cancellation comes back as FINGERPRINT_ERROR_CANCELED, which the callback drops.
        cancellationSignal.cancel();
        // Unregistering after the cancel stops the bus from delivering results to a paused dialog.
        bus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void onFingerprintAuthenticationResult(FingerprintAuthenticationResult result) {
        if (result.getStatus() == FingerprintAuthenticationStatus.SUCCESS) {
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss();
        } else if (result.getStatus() == FingerprintAuthenticationStatus.FAILURE) {
            content.fingerprintStatus.setText(R.string.fingerprint_dialog_not_recognized);
        } else {
            // Every status other than SUCCESS and FAILURE, such as help or errors, shows the
            // message the event carries.
            content.fingerprintStatus.setText(result.getMessage());
        }
    }
}
