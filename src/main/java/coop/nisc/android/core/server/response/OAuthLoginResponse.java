package coop.nisc.android.core.server.response;

/**
 * The answer to an OAuth sign-in: the token, its lifetime in seconds and the signed-in member's
 * login details.
 */
public class OAuthLoginResponse {
    private String authorizationToken;
    private long expiration;
    private LoginResponse loginResponse;

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public long getExpiration() {
        return expiration;
    }

    public LoginResponse getLoginResponse() {
        return loginResponse;
    }
}
