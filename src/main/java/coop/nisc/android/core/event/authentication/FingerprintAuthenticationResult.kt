package coop.nisc.android.core.event.authentication

import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import coop.nisc.android.core.pojo.authentication.FingerprintAuthenticationStatus

/**
 * Posted on the bus by FingerprintAuthenticationCallback. The message is the framework's for errors
 * and help and null otherwise; only a success carries the framework result.
 */
class FingerprintAuthenticationResult(
    val status: FingerprintAuthenticationStatus,
    val code: Int,
    val message: CharSequence?,
    val result: FingerprintManagerCompat.AuthenticationResult?)
