/*
 * Lists, stores, updates and removes the member's saved payment accounts, and submits payments.
 * The list call builds its GsonResponseHandler inline. The other calls go through the private post
 * helper, which sends the body and reads the reply with Gson as the given type.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.payment.PaymentResponse3;
import coop.nisc.android.core.pojo.payment.PaymentSubmission;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * PaymentProvider over the co-op server's REST calls. A failure to reach the server becomes a
 * DataProviderException like the server's own refusals.
 */
public class ServerPaymentProvider implements PaymentProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerPaymentProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public ArrayList<NiscEAcct> getStoredPaymentAccounts() throws DataProviderException {
        try {
            // The TypeToken keeps the NiscEAcct element type at run time, so Gson builds NiscEAcct
            // objects rather than generic maps.
            return restClient.get("/paymentAccounts", new GsonResponseHandler<ArrayList<NiscEAcct>>(gson, new TypeToken<ArrayList<NiscEAcct>>() {}.getType()));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }

    @Override
    public NiscEAcct storePaymentAccount(NiscEAcct niscEAcct) throws DataProviderException {
        return post("/paymentAccounts", niscEAcct, NiscEAcct.class);
    }

    @Override
    public NiscEAcct updateStoredPaymentAccount(NiscEAcct niscEAcct) throws DataProviderException {
        return post("/paymentAccounts/update", niscEAcct, NiscEAcct.class);
    }

    @Override
    public int removeStoredPaymentAccounts(List<NiscEAcct> niscEAccts) throws DataProviderException {
        // The accounts go in a one-entry map under paymentAccounts. The reply is kept as a raw
        // JsonObject because only its failCount is used.
        JsonObject result = post("/paymentAccounts/remove", Collections.singletonMap("paymentAccounts", niscEAccts), JsonObject.class);
        // Returns the count the server reports as failed; e.g. a reply of {"failCount": 1} gives
        // 1.
        return result.get("failCount").getAsInt();
    }

    @Override
    public PaymentResponse3 submitPayment(PaymentSubmission submission) throws DataProviderException {
        return post("/payments", submission, PaymentResponse3.class);
    }

    /**
     * A Class such as NiscEAcct.class serves as the Type. T comes from the caller's return type,
     * so it must match that type.
     */
    private <T> T post(String path, Object body, Type type) throws DataProviderException {
        try {
            return restClient.post(path, body, new GsonResponseHandler<T>(gson, type));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
    }
}
