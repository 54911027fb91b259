package coop.nisc.android.core.server.response;

/**
 * A new OAuth token and its lifetime in seconds.
 */
public class OAuthRefreshResponse {
    private String authorizationToken;
    private long expiration;

    public String getAuthorizationToken() {
        return authorizationToken;
    }

    public long getExpiration() {
        return expiration;
    }
}
