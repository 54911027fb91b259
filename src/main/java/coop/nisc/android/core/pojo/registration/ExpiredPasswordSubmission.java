package coop.nisc.android.core.pojo.registration;

/**
 * A new password for an account whose password expired, sent with the second sign-in factor.
 */
public class ExpiredPasswordSubmission {
}
