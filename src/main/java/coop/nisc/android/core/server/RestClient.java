/*
 * Wraps HttpURLConnection for JSON calls. get and post both go through execute, which resolves the
 * address, sets headers and timeouts, sends any body, then checks the status before handing the
 * fully read body to the caller's ResponseHandler. The token and the current provider are looked
 * up through the injector on each call, so a change to either applies to the next request.
 */
package coop.nisc.android.core.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.response.DataProviderException;
import coop.nisc.android.core.util.UtilString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP calls to the current service provider's server. A path that starts with "/" is resolved
 * against the provider's base address; the stored OAuth token, when there is one, goes along as a
 * bearer token. A status outside 2xx becomes a DataProviderException with the server's message.
 */
public class RestClient {
    /**
     * Used for both connecting and reading, so a stalled call fails after 30 seconds at either
     * stage.
     */
    private static final int TIMEOUT_MILLIS = 30000;

    private final Injector injector;
    private final Gson gson;

    public RestClient(Injector injector, Gson gson) {
        this.injector = injector;
        this.gson = gson;
    }

    public <T> T get(String url, ResponseHandler<T> handler) throws Exception {
        return execute("GET", url, null, handler);
    }

    /**
     * Sends the body as JSON.
     */
    public <T> T post(String url, Object body, ResponseHandler<T> handler) throws Exception {
        return execute("POST", url, gson.toJson(body), handler);
    }

    private <T> T execute(String method, String url, String body, ResponseHandler<T> handler) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(resolve(url)).openConnection();
        try {
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestProperty("Accept", "application/json");
            // An absent token reads as an empty string, and the header is then left out.
            String token = injector.getInstance(PreferenceManager.class).getProviderPreferences().getString("oauthToken", "");
            if (!UtilString.isNullOrEmpty(token)) {
                connection.setRequestProperty("Authorization", "Bearer " + token);
            }
            // Only post passes a body; for get it is null and nothing is written.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // This call sends the request if it has not gone yet and waits for the status.
            int status = connection.getResponseCode();
            // Only 200 to 299 pass, so a 204 succeeds while a 304 throws with the server's message
            // or reason phrase.
            if (status < 200 || status > 299) {
                throw new DataProviderException(errorMessage(connection), status);
            }
            // The whole body is read into memory before the handler sees it, so the connection can
            // be closed in finally while the handler works on the copy.
            byte[] content = read(connection.getInputStream());
            // A 2xx answer with no bytes, such as a 204, goes to onEmptyResponse instead.
            if (content.length == 0) {
                return handler.onEmptyResponse();
            }
            return handler.onSuccess(new ByteArrayInputStream(content));
        } finally {
            connection.disconnect();
        }
    }

    private String resolve(String url) throws DataProviderException {
        if (!url.startsWith("/")) {
            return url;
        }
        ServiceProvider provider = injector.getInstance(ServiceProviderContext.class).getCurrent();
        if (provider == null) {
            throw new DataProviderException("No service provider has been chosen.", 400);
        }
        // For example "/configuration" becomes the provider's base address for its domain followed
        // by "/configuration".
        return provider.getCloudEnvironment().getBaseUrl(provider.getDomain()) + url;
    }

    /**
     * The "message" of a JSON error body, else the HTTP reason phrase.
     */
    private String errorMessage(HttpURLConnection connection) throws IOException {
        InputStream errorStream = connection.getErrorStream();
        if (errorStream != null) {
            String text = new String(read(errorStream), StandardCharsets.UTF_8);
            try {
                // Text that is not JSON, or JSON that is not an object, throws a RuntimeException;
                // an empty body parses to null. Both end at the reason phrase.
                JsonObject json = gson.fromJson(text, JsonObject.class);
                if (json != null && json.has("message")) {
                    return json.get("message").getAsString();
                }
            } catch (RuntimeException notJson) {
                // Falls back to the reason phrase below.
            }
        }
        return connection.getResponseMessage();
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Stops when read returns -1 at the end of the stream.
            for (int count; (count = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        }
    }
}
