/*
 * Adapts the androidx FingerprintManagerCompat callbacks into FingerprintAuthenticationResult
 * events posted on an Otto bus, following the same pattern as BiometricAuthenticationCallback for
 * the older fingerprint API. Each override calls the superclass first, then posts a status, a
 * code, a message and, only on success, the compat authentication result.
 */
package coop.nisc.android.core.listener.authentication;

import android.hardware.fingerprint.FingerprintManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.squareup.otto.Bus;

import coop.nisc.android.core.event.authentication.FingerprintAuthenticationResult;
import coop.nisc.android.core.pojo.authentication.FingerprintAuthenticationStatus;

public class FingerprintAuthenticationCallback extends FingerprintManagerCompat.AuthenticationCallback {

    /**
     * Set once in the constructor, and every callback posts through it.
     */
    private final Bus bus;

    public FingerprintAuthenticationCallback(Bus bus) {
        super();

        this.bus = bus;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);

        // Error codes are compared against the framework FingerprintManager constants, and a
        // cancel produces no event.
        if (errorCode != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            bus.post(new FingerprintAuthenticationResult(FingerprintAuthenticationStatus.ERROR, errorCode, errString, null));
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);

        bus.post(new FingerprintAuthenticationResult(FingerprintAuthenticationStatus.HELP, helpCode, helpString, null));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);

        // A success has no code or message, so 0 and null are passed.
        bus.post(new FingerprintAuthenticationResult(FingerprintAuthenticationStatus.SUCCESS, 0, null, result));
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();

        // FINGERPRINT_ERROR_UNABLE_TO_PROCESS is supplied as the code for an attempt that was not
        // recognised, since the callback itself provides none.
        bus.post(new FingerprintAuthenticationResult(FingerprintAuthenticationStatus.FAILURE, FingerprintManager.FINGERPRINT_ERROR_UNABLE_TO_PROCESS, null, null));
    }
}
