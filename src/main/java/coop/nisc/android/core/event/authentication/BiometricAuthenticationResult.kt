package coop.nisc.android.core.event.authentication

import android.hardware.biometrics.BiometricPrompt
import coop.nisc.android.core.pojo.authentication.BiometricAuthenticationStatus

/**
 * Posted on the bus by BiometricAuthenticationCallback. The message is the framework's for errors
 * and help and null otherwise; only a success carries the framework result.
 */
class BiometricAuthenticationResult(
    val status: BiometricAuthenticationStatus,
    val code: Int,
    val message: CharSequence?,
    val result: BiometricPrompt.AuthenticationResult?)
