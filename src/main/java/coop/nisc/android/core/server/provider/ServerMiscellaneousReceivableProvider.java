/*
 * Looks up miscellaneous-receivable customers by email and their invoices by account id with GET
 * requests. Each public method builds a query path with its argument URL-encoded as UTF-8 and
 * pairs it with a Gson TypeToken for the list type. It hands both to the private get helper, which
 * makes the RestClient call and maps its errors.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Invoice;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * MiscellaneousReceivableProvider over the co-op server's REST calls. A failure to reach the server
 * becomes a DataProviderException like the server's own refusals.
 */
public class ServerMiscellaneousReceivableProvider implements MiscellaneousReceivableProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerMiscellaneousReceivableProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public List<Customer> getCustomers(String email) throws DataProviderException {
        return get("/miscellaneousReceivables/customers?email=" + URLEncoder.encode(email, StandardCharsets.UTF_8),
                new TypeToken<List<Customer>>() {}.getType());
    }

    @Override
    public List<Invoice> getInvoices(String accountId) throws DataProviderException {
        return get("/miscellaneousReceivables/invoices?accountId=" + URLEncoder.encode(accountId, StandardCharsets.UTF_8),
                new TypeToken<List<Invoice>>() {}.getType());
    }

    /**
     * T is inferred from the caller's return type and is never checked against type, so the two
     * must name the same type or the mismatch surfaces later as a ClassCastException at the
     * caller.
     */
    private <T> T get(String path, Type type) throws DataProviderException {
        try {
            return restClient.get(path, new GsonResponseHandler<T>(gson, type));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }
}
