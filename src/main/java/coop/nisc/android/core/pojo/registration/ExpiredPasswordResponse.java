package coop.nisc.android.core.pojo.registration;

/**
 * The server's answer to an expired-password change.
 */
public class ExpiredPasswordResponse {
}
