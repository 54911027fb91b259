/*
 * Implements AccountProvider by sending each call through one of two helpers: get, for queries
 * built into the path, and post, for calls with a body object. Both helpers decode the answer with
 * Gson into the type they are given. Generic answers such as maps and lists take that type from an
 * anonymous TypeToken subclass, which keeps type arguments that erasure would otherwise lose.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.reading.PresentmentProfile;
import coop.nisc.android.core.pojo.registration.ExpiredPasswordResponse;
import coop.nisc.android.core.pojo.registration.ExpiredPasswordSubmission;
import coop.nisc.android.core.pojo.two_factor_auth.AuthenticationRequest;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;
import coop.nisc.android.core.server.response.LoginResponse;
import coop.nisc.android.core.server.response.OAuthLoginResponse;
import coop.nisc.android.core.server.response.OAuthRefreshResponse;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * AccountProvider over the co-op server's REST calls. A failure to reach the server becomes a
 * DataProviderException like the server's own refusals.
 */
public class ServerAccountProvider implements AccountProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerAccountProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public Map<String, PresentmentProfile> getPresentmentProfiles(long memberServiceLocationKey) throws DataProviderException {
        // The service location key is a long, so it goes into the query without encoding.
        return get("/presentmentProfiles?serviceLocation=" + memberServiceLocationKey, new TypeToken<Map<String, PresentmentProfile>>() {}.getType());
    }

    @Override
    public ArrayList<Account> getAccountsByEmail(String email) throws DataProviderException {
        return get("/accounts?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8), new TypeToken<ArrayList<Account>>() {}.getType());
    }

    @Override
    public OAuthLoginResponse oAuthLogin(String username, String password) throws DataProviderException {
        // The credentials go as a two-key map body and the answer is decoded as
        // OAuthLoginResponse.
        Map<String, String> credentials = new HashMap<>();
        credentials.put("username", username);
        credentials.put("password", password);
        return post("/oauth/token", credentials, OAuthLoginResponse.class);
    }

    @Override
    public LoginResponse basicAuthLogin(AuthenticationRequest request) throws DataProviderException {
        return post("/login", request, LoginResponse.class);
    }

    @Override
    public OAuthRefreshResponse oAuthRefreshToken(String oAuthToken) throws DataProviderException {
        // The token travels in the body under authorizationToken rather than in the path.
        Map<String, String> token = new HashMap<>();
        token.put("authorizationToken", oAuthToken);
        return post("/oauth/refresh", token, OAuthRefreshResponse.class);
    }

    @Override
    public Map<String, String> changePassword(String username, String oldPassword, String newPassword) throws DataProviderException {
        Map<String, String> change = new HashMap<>();
        change.put("username", username);
        change.put("oldPassword", oldPassword);
        change.put("newPassword", newPassword);
        // The answer is read as a map of strings, so the server's keys reach the caller exactly as
        // sent.
        return post("/password", change, new TypeToken<Map<String, String>>() {}.getType());
    }

    @Override
    public ExpiredPasswordResponse changePasswordTwoFactor(ExpiredPasswordSubmission submission) throws DataProviderException {
        return post("/password/expired", submission, ExpiredPasswordResponse.class);
    }

    /**
     * The DataProviderException catch comes first so errors already raised for the server's
     * answers keep their own message; only other exceptions get the connection message.
     */
    private <T> T get(String path, Type type) throws DataProviderException {
        try {
            return restClient.get(path, new GsonResponseHandler<T>(gson, type));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }

    /**
     * Same handling as get, for calls that send a body.
     */
    private <T> T post(String path, Object body, Type type) throws DataProviderException {
        try {
            return restClient.post(path, body, new GsonResponseHandler<T>(gson, type));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }
}
