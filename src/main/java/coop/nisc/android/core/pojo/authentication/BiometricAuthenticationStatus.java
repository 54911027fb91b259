package coop.nisc.android.core.pojo.authentication;

/**
 * What a biometric authentication attempt came to, as BiometricAuthenticationCallback reports it.
 */
public enum BiometricAuthenticationStatus {
    ERROR,
    HELP,
    SUCCESS,
    FAILURE
}
