package coop.nisc.android.core.pojo.two_factor_auth;

/**
 * A basic-authentication sign-in request.
 */
public class AuthenticationRequest {
}
