/*
 * Adapts the platform BiometricPrompt callbacks into BiometricAuthenticationResult events posted
 * on an Otto bus, so subscribers see error, help, success and failure through one event type. Each
 * override calls the superclass first, then posts a status, a code, a message and, only on
 * success, the authentication result.
 */
package coop.nisc.android.core.listener.authentication;

import android.hardware.biometrics.BiometricPrompt;

import com.squareup.otto.Bus;

import coop.nisc.android.core.event.authentication.BiometricAuthenticationResult;
import coop.nisc.android.core.pojo.authentication.BiometricAuthenticationStatus;

public class BiometricAuthenticationCallback extends BiometricPrompt.AuthenticationCallback {

    private final Bus bus;

    public BiometricAuthenticationCallback(Bus bus) {
        super();

        this.bus = bus;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);

        // A cancelled prompt posts nothing, so subscribers get no error event for it.
        if (errorCode != BiometricPrompt.BIOMETRIC_ERROR_CANCELED) {
            bus.post(new BiometricAuthenticationResult(BiometricAuthenticationStatus.ERROR, errorCode, errString, null));
        }
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        super.onAuthenticationHelp(helpCode, helpString);

        bus.post(new BiometricAuthenticationResult(BiometricAuthenticationStatus.HELP, helpCode, helpString, null));
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);

        // A success has no code or message, so 0 and null are passed for those slots.
        bus.post(new BiometricAuthenticationResult(BiometricAuthenticationStatus.SUCCESS, 0, null, result));
    }

    @Override
    public void onAuthenticationFailed() {
        super.onAuthenticationFailed();

        // A failed attempt arrives with no code of its own, so BIOMETRIC_ERROR_UNABLE_TO_PROCESS
        // is supplied and the event carries a code but no message.
        bus.post(new BiometricAuthenticationResult(BiometricAuthenticationStatus.FAILURE, BiometricPrompt.BIOMETRIC_ERROR_UNABLE_TO_PROCESS, null, null));
    }
}
