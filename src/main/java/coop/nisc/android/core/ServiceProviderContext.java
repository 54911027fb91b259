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
 * preferences: the current domain and cloud environment, the set of available domains, and the
 * domain of the co-op directory searched before a provider is chosen.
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
     * The cloud environment set on this device, which a chosen co-op is reached in; production
     * until one is set.
     */
    public CloudEnvironment getCloudEnvironment() {
        String environment = globalPreferences.getString(GlobalPreferenceKeys.CURRENT_CLOUD_ENVIRONMENT, null);
        return UtilString.isNullOrEmpty(environment) ? CloudEnvironment.PRODUCTION : CloudEnvironment.valueOf(environment);
    }

    /**
     * The base address of the co-op directory, in this device's cloud environment; null until its
     * domain is set.
     */
    public String getCoopDirectoryUrl() {
        String domain = globalPreferences.getString(GlobalPreferenceKeys.COOP_DIRECTORY_DOMAIN, null);
        return UtilString.isNullOrEmpty(domain) ? null : getCloudEnvironment().getBaseUrl(domain);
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
