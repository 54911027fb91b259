/*
 * Returns the receivable customers for an e-mail, caching each answer as JSON in the provider
 * preferences. A stored entry is returned unless the caller forces a refresh. Otherwise the
 * provider is asked, and its list replaces the stored one.
 */
package coop.nisc.android.core.model;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.MiscellaneousReceivableProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * The member's miscellaneous-receivable customers. The last answer for each e-mail is kept in the
 * provider's preferences and served again until a caller forces a refresh.
 */
public class CustomerRetrievalModel {
    /**
     * The e-mail is appended to this prefix, so each address gets its own cache entry.
     */
    private static final String CUSTOMERS_KEY = "miscellaneousReceivableCustomers_";

    private final MiscellaneousReceivableProvider provider;
    private final PreferenceManager preferenceManager;
    private final Gson gson;

    @Inject
    public CustomerRetrievalModel(MiscellaneousReceivableProvider provider, PreferenceManager preferenceManager, Gson gson) {
        this.provider = provider;
        this.preferenceManager = preferenceManager;
        this.gson = gson;
    }

    public List<Customer> getCustomers(boolean forceRefresh, String email) throws Exception {
        SharedPreferences preferences = preferenceManager.getProviderPreferences();
        String key = CUSTOMERS_KEY + email;
        // A stored entry is used only when there is no forced refresh; any entry counts, even one
        // that holds an empty list.
        if (!forceRefresh && preferences.contains(key)) {
            // The TypeToken keeps the element type, so Gson builds a list of Customer objects.
            return gson.fromJson(preferences.getString(key, null), new TypeToken<List<Customer>>() {}.getType());
        }
        // If the provider throws, the method stops before the write, and the older stored entry
        // stays as it was.
        List<Customer> customers = provider.getCustomers(email);
        // apply commits to memory at once and writes to disk in the background; the fresh list is
        // returned without waiting for that write.
        preferences.edit().putString(key, gson.toJson(customers)).apply();
        return customers;
    }
}
