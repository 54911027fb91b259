package coop.nisc.android.core;

import android.content.SharedPreferences;

import coop.nisc.android.core.pojo.domain.CloudEnvironment;
import coop.nisc.android.core.pojo.utility.ServiceProvider;
import coop.nisc.android.core.preference.GlobalPreferenceKeys;
import coop.nisc.android.core.util.UtilString;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The current service provider and the providers set up on this device, kept in the global
 * preferences: the current domain and cloud environment, and the set of available domains.
 */
public class ServiceProviderContext {
    private final SharedPreferences globalPreferences;

    public ServiceProviderContext(SharedPreferences globalPreferences) {
        this.globalPreferences = globalPreferences;
    }

    /**
     * Null until a provider has been chosen.
     */
    public ServiceProvider getCurrent() {
        String domain = globalPreferences.getString(GlobalPreferenceKeys.CURRENT_SERVICE_PROVIDER_DOMAIN, null);
        String environment = globalPreferences.getString(GlobalPreferenceKeys.CURRENT_CLOUD_ENVIRONMENT, null);
        if (UtilString.isNullOrEmpty(domain) || UtilString.isNullOrEmpty(environment)) {
            return null;
        }
        return new ServiceProvider(domain, CloudEnvironment.valueOf(environment));
    }

    /**
     * Makes the provider current and adds its domain to the available ones.
     */
    public void setCurrent(ServiceProvider serviceProvider) {
        Set<String> domains = new HashSet<>(globalPreferences.getStringSet(GlobalPreferenceKeys.AVAILABLE_SERVICE_PROVIDER_DOMAINS, new HashSet<>()));
        domains.add(serviceProvider.getDomain());
        globalPreferences.edit()
                .putString(GlobalPreferenceKeys.CURRENT_SERVICE_PROVIDER_DOMAIN, serviceProvider.getDomain())
                .putString(GlobalPreferenceKeys.CURRENT_CLOUD_ENVIRONMENT, serviceProvider.getCloudEnvironment().name())
                .putStringSet(GlobalPreferenceKeys.AVAILABLE_SERVICE_PROVIDER_DOMAINS, domains)
                .apply();
    }

    /**
     * The available domains, each in the current cloud environment.
     */
    public Collection<ServiceProvider> getAvailable() {
        Set<ServiceProvider> available = new LinkedHashSet<>();
        ServiceProvider current = getCurrent();
        if (current == null) {
            return available;
        }
        for (String domain : globalPreferences.getStringSet(GlobalPreferenceKeys.AVAILABLE_SERVICE_PROVIDER_DOMAINS, new HashSet<>())) {
            available.add(new ServiceProvider(domain, current.getCloudEnvironment()));
        }
        available.add(current);
        return available;
    }

    public boolean isNegril() {
        return globalPreferences.getBoolean(GlobalPreferenceKeys.NEGRIL, false);
    }
}
