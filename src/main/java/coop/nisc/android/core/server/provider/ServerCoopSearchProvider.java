package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * CoopSearchProvider over the server's REST call. A failure to reach the server becomes a
 * DataProviderException like the server's own refusals.
 */
public class ServerCoopSearchProvider implements CoopSearchProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerCoopSearchProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public List<CoopDetail> searchByName(String name) throws DataProviderException {
        List<CoopDetail> coops;
        try {
            coops = restClient.get("/coops?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8), new GsonResponseHandler<List<CoopDetail>>(gson, new TypeToken<List<CoopDetail>>() {}.getType()));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
        return coops == null ? new ArrayList<>() : coops;
    }
}
