/*
 * Loads vote-now member names as a map from integer id to name, and obtains a vote-now token for
 * one member id. In both methods only the RestClient call sits inside the try. Server refusals and
 * connection failures are therefore mapped before the reply is post-processed.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.HashMap;

/**
 * VoteNowProvider over the server's REST calls. A failure to reach the server becomes a
 * DataProviderException like the server's own refusals.
 */
public class ServerVoteNowProvider implements VoteNowProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerVoteNowProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public HashMap<Integer, String> getMemberNames() throws DataProviderException {
        HashMap<Integer, String> names;
        try {
            // The TypeToken lets Gson read the JSON object keys as Integer ids rather than
            // strings.
            names = restClient.get("/votenow/members", new GsonResponseHandler<HashMap<Integer, String>>(gson, new TypeToken<HashMap<Integer, String>>() {}.getType()));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
        // A null reply becomes an empty map, so this method never returns null.
        return names == null ? new HashMap<>() : names;
    }

    @Override
    public String getVoteNowToken(String memberId) throws DataProviderException {
        // The request is a Gson JsonObject with a single memberId property.
        JsonObject request = new JsonObject();
        request.addProperty("memberId", memberId);
        JsonObject answer;
        try {
            answer = restClient.post("/votenow/token", request, new GsonResponseHandler<JsonObject>(gson, JsonObject.class));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
        // Reads the reply's token property as a string; this runs outside the try, so its errors
        // are not rewrapped.
        return answer.get("token").getAsString();
    }
}
