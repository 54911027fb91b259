/*
 * Returns the invoices of one miscellaneous-receivable account. Unless a refresh is forced, it
 * reads a JSON copy from the provider preferences when one exists. Otherwise it fetches the list
 * from the provider and stores it as JSON under a per-account key for later calls.
 */
package coop.nisc.android.core.model.retrievalmodel;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.miscellaneousreceivable.Invoice;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.MiscellaneousReceivableProvider;

import java.util.List;

import javax.inject.Inject;

/**
 * The invoices of one miscellaneous-receivable account. The last answer for each account is kept
 * in the provider's preferences and served again until a caller forces a refresh.
 */
public class InvoiceRetrievalModel {
    /**
     * The account id is appended to this prefix, so account "42" is stored under
     * "miscellaneousReceivableInvoices_42".
     */
    private static final String INVOICES_KEY = "miscellaneousReceivableInvoices_";

    private final MiscellaneousReceivableProvider provider;
    private final PreferenceManager preferenceManager;
    private final Gson gson;

    @Inject
    public InvoiceRetrievalModel(MiscellaneousReceivableProvider provider, PreferenceManager preferenceManager, Gson gson) {
        this.provider = provider;
        this.preferenceManager = preferenceManager;
        this.gson = gson;
    }

    public List<Invoice> getInvoices(boolean forceRefresh, String accountId) throws Exception {
        SharedPreferences preferences = preferenceManager.getProviderPreferences();
        String key = INVOICES_KEY + accountId;
        // With forceRefresh false, any stored entry is used. With forceRefresh true, the provider
        // is always called and the entry is overwritten.
        if (!forceRefresh && preferences.contains(key)) {
            // The TypeToken keeps the List<Invoice> element type that erasure would drop, so Gson
            // builds Invoice objects.
            return gson.fromJson(preferences.getString(key, null), new TypeToken<List<Invoice>>() {}.getType());
        }
        List<Invoice> invoices = provider.getInvoices(accountId);
        // apply writes asynchronously, so the list is returned without waiting for the write. If
        // the provider throws, this line is never reached and the old entry stays.
        preferences.edit().putString(key, gson.toJson(invoices)).apply();
        return invoices;
    }
}
