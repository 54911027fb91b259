/*
 * Hands out SharedPreferences stores through the injector: the app-wide store under the Global
 * qualifier and the current provider's store unqualified, while per-provider files are opened
 * straight from a Context. getPreferencesFilename is the one naming rule shared by the provider
 * map, the current-filename lookup and removePreferences, so changing it leaves files written
 * under the old names unreachable.
 */
package coop.nisc.android.core.preference;

import android.content.Context;
import android.content.SharedPreferences;

import coop.nisc.android.core.ServiceProviderContext;
import coop.nisc.android.core.annotation.Global;
import coop.nisc.android.core.dependencyinjection.provider.Injector;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.util.UtilString;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PreferenceManager {
    /**
     * A null provider, and any provider lacking a domain or cloud environment, maps to this one
     * file, so all such providers share a single store.
     */
    public static final String UNKNOWN_FILENAME_KEY = "UNKNOWN";
    private final Injector injector;

    @Inject
    public PreferenceManager(Injector injector){ this.injector = injector; }

    public SharedPreferences getGlobalPreferences(){
        return injector.getInstance(SharedPreferences.class, Global.class);
    }

    public SharedPreferences getProviderPreferences(){ return injector.getInstance(SharedPreferences.class); }

    public Map<ServiceProvider,SharedPreferences> getAllProviderPreferences(Context context){
        ServiceProviderContext serviceProviderContext = injector.getInstance(ServiceProviderContext.class);
        Map<ServiceProvider,SharedPreferences> providerPreferencesMap = new HashMap<>();
        for(ServiceProvider provider : serviceProviderContext.getAvailable()){
            // Opens one private file per available provider; providers that produce the same
            // filename, such as several falling back to UNKNOWN, get the same file.
            providerPreferencesMap.put(provider,context.getSharedPreferences(getPreferencesFilename(provider),Context.MODE_PRIVATE));
        }
        return providerPreferencesMap;
    }

    public String getCurrentProviderPreferencesFilename(){
        ServiceProviderContext serviceProviderContext = injector.getInstance(ServiceProviderContext.class);
        return getPreferencesFilename(serviceProviderContext.getCurrent());
    }

    public static String getPreferencesFilename(ServiceProvider serviceProvider){
        // For a domain "example" whose environment name() is "PROD" the result is "example_PROD";
        // a null provider, a domain rejected by UtilString.isNullOrEmpty, or a null environment
        // gives UNKNOWN.
        return serviceProvider == null || UtilString.isNullOrEmpty(serviceProvider.getDomain()) || serviceProvider.getCloudEnvironment() == null ? UNKNOWN_FILENAME_KEY : serviceProvider.getDomain() + "_" + serviceProvider.getCloudEnvironment().name();
    }

    public static void removePreferences(ServiceProvider serviceProvider, Context context){
        // Empties the file with an asynchronous apply rather than deleting it; for an incomplete
        // provider this wipes the shared UNKNOWN file.
        context.getSharedPreferences(getPreferencesFilename(serviceProvider),Context.MODE_PRIVATE).edit().clear().apply();
    }
}
