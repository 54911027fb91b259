/*
 * Searches the co-op directory by name with one GET to the directory's base address plus /coops,
 * decoding the answer into a list of co-op details. An unset directory fails with code 400 before
 * any request is made, and a null answer becomes an empty list.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.pojo.utility.CoopDetail;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * CoopSearchProvider over the co-op directory's REST call, at the address the device's settings
 * give (ServiceProviderContext.getCoopDirectoryUrl), whichever co-op is current. A failure to
 * reach the directory becomes a DataProviderException like its own refusals.
 */
public class ServerCoopSearchProvider implements CoopSearchProvider {
    private final RestClient restClient;
    private final Gson gson;
    private final ServiceProviderContext serviceProviderContext;

    public ServerCoopSearchProvider(RestClient restClient, Gson gson, ServiceProviderContext serviceProviderContext) {
        this.restClient = restClient;
        this.gson = gson;
        this.serviceProviderContext = serviceProviderContext;
    }

    @Override
    public List<CoopDetail> searchByName(String name) throws DataProviderException {
        // The base address is read on every search, so a change to the setting applies from the
        // next call.
        String directory = serviceProviderContext.getCoopDirectoryUrl();
        if (directory == null) {
            throw new DataProviderException("No co-op directory has been set.", 400);
        }
        List<CoopDetail> coops;
        try {
            // The name is URL-encoded in UTF-8, so a name with a space such as Blue Ridge goes as
            // Blue+Ridge.
            coops = restClient.get(directory + "/coops?name=" + URLEncoder.encode(name, StandardCharsets.UTF_8), new GsonResponseHandler<List<CoopDetail>>(gson, new TypeToken<List<CoopDetail>>() {}.getType()));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
        return coops == null ? new ArrayList<>() : coops;
    }
}
