package coop.nisc.android.core.pojo.authentication;

/**
 * What a fingerprint authentication attempt came to, as FingerprintAuthenticationCallback reports it.
 */
public enum FingerprintAuthenticationStatus {
    ERROR,
    HELP,
    SUCCESS,
    FAILURE
}
