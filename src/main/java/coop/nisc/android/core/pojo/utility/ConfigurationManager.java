package coop.nisc.android.core.pojo.utility;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

/**
 * The current co-op's configuration, fetched from its server at sign-in and kept as JSON in the
 * provider preferences.
 */
public class ConfigurationManager {
    private final Injector injector;
    private final Gson gson;

    public ConfigurationManager(Injector injector, Gson gson) {
        this.injector = injector;
        this.gson = gson;
    }

    /**
     * Null until the configuration has been fetched.
     */
    public CoopConfiguration getCoopConfiguration() {
        String json = preferences().getString(ProviderPreferenceKeys.COOP_CONFIG_JSON, null);
        return json == null ? null : gson.fromJson(json, CoopConfiguration.class);
    }

    /**
     * The co-op's details as stored in the provider preferences; null until they have been stored.
     */
    public CoopDetail getCoopDetail() {
        String json = preferences().getString(ProviderPreferenceKeys.COOP_DETAIL_JSON, null);
        return json == null ? null : gson.fromJson(json, CoopDetail.class);
    }

    /**
     * Fetches the configuration and stores it.
     */
    public CoopConfiguration refresh() throws DataProviderException {
        CoopConfiguration configuration;
        try {
            configuration = injector.getInstance(RestClient.class).get("/configuration", new GsonResponseHandler<CoopConfiguration>(gson, CoopConfiguration.class));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
        preferences().edit()
                .putString(ProviderPreferenceKeys.COOP_CONFIG_JSON, gson.toJson(configuration))
                .putLong(ProviderPreferenceKeys.COOP_CONFIG_JSON_AGE, System.currentTimeMillis())
                .apply();
        return configuration;
    }

    private SharedPreferences preferences() {
        return injector.getInstance(SharedPreferences.class);
    }
}
