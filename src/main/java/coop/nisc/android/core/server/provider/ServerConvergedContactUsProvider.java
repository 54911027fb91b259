/*
 * Implements ConvergedContactUsProvider with two helpers. Lookups put the accounts' numbers into
 * the query through accountQuery and go through get, which replaces a null answer with the
 * caller's empty list or container, so callers never receive null. Submissions go through post,
 * which reads the answer as a JSON object and returns only its referenceNumber. A contact-tracking
 * entry can carry a photo, which is read from disk and embedded in the JSON body.
 */
package coop.nisc.android.core.server.provider;

import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.contactus.ContactTrackingEntry;
import coop.nisc.android.core.pojo.contactus.CustomServiceOrderSubmission;
import coop.nisc.android.core.pojo.contactus.ServiceRequest;
import coop.nisc.android.core.pojo.outage.OutageContainer;
import coop.nisc.android.core.pojo.outage.PowerOutage;
import coop.nisc.android.core.pojo.trouble.TroubleTicket;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.io.File;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * ConvergedContactUsProvider over the co-op server's REST calls. A failure to reach the server
 * becomes a DataProviderException like the server's own refusals.
 */
public class ServerConvergedContactUsProvider implements ConvergedContactUsProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerConvergedContactUsProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public ArrayList<ServiceRequest> getServiceRequests(String userName, ArrayList<Account> accounts) throws DataProviderException {
        // The user name is URL-encoded; the account numbers follow as their own query parameter.
        return get("/contactus/servicerequests?user=" + URLEncoder.encode(userName, StandardCharsets.UTF_8) + "&" + accountQuery(accounts), new TypeToken<ArrayList<ServiceRequest>>() {}.getType(), new ArrayList<>());
    }

    @Override
    public ArrayList<PowerOutage> getCurrentOutages(ArrayList<Account> accounts) throws DataProviderException {
        return get("/outages/current?" + accountQuery(accounts), new TypeToken<ArrayList<PowerOutage>>() {}.getType(), new ArrayList<>());
    }

    @Override
    public OutageContainer getAllOutages(ArrayList<Account> accounts) throws DataProviderException {
        // A missing answer becomes a new empty OutageContainer rather than null.
        return get("/outages?" + accountQuery(accounts), OutageContainer.class, new OutageContainer());
    }

    @Override
    public List<TroubleTicket> getOpenTroubleTickets(ArrayList<Account> accounts) throws DataProviderException {
        return get("/troubletickets/open?" + accountQuery(accounts), new TypeToken<ArrayList<TroubleTicket>>() {}.getType(), new ArrayList<>());
    }

    @Override
    public String sendContactTracking(ContactTrackingEntry entry, File attachment) throws DataProviderException {
        JsonObject body = new JsonObject();
        // The entry becomes a JSON tree so it can sit beside the attachment in one object.
        body.add("entry", gson.toJsonTree(entry));
        if (attachment != null) {
            try {
                // NO_WRAP keeps the Base64 text on one line. A read failure gets its own photo
                // message instead of the connection message.
                body.addProperty("attachment", Base64.encodeToString(Files.readAllBytes(attachment.toPath()), Base64.NO_WRAP));
            } catch (Exception e) {
                throw new DataProviderException("The photo could not be read.", e);
            }
        }
        return post("/contactus/contacttracking", body);
    }

    @Override
    public String sendServiceOrder(CustomServiceOrderSubmission submission) throws DataProviderException {
        return post("/contactus/serviceorders", submission);
    }

    @Override
    public String reportOutage(String account, String serviceLocation, String callBackNumber) throws DataProviderException {
        // The three values are sent as string properties of one JSON object.
        JsonObject body = new JsonObject();
        body.addProperty("account", account);
        body.addProperty("serviceLocation", serviceLocation);
        body.addProperty("callBackNumber", callBackNumber);
        return post("/outages/report", body);
    }

    /**
     * The accounts' numbers, comma-separated.
     */
    private static String accountQuery(List<Account> accounts) {
        // Commas go only between numbers: accounts numbered 101 and 202 give accounts=101,202, and
        // an empty list gives accounts= with nothing after it.
        StringBuilder numbers = new StringBuilder();
        for (Account account : accounts) {
            numbers.append(numbers.length() == 0 ? "" : ",").append(account.getSummary().getId().getAcctNbr());
        }
        return "accounts=" + numbers;
    }

    private <T> T get(String path, Type type, T none) throws DataProviderException {
        T answer;
        try {
            answer = restClient.get(path, new GsonResponseHandler<T>(gson, type));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
        // none is the caller's empty default, returned in place of a null answer.
        return answer == null ? none : answer;
    }

    /**
     * The reference number the server gives what was sent.
     */
    private String post(String path, Object body) throws DataProviderException {
        JsonObject answer;
        try {
            // Decoded as a plain JsonObject so the reference number can be picked out without a
            // response class.
            answer = restClient.post(path, body, new GsonResponseHandler<JsonObject>(gson, JsonObject.class));
        } catch (DataProviderException e) {
            throw e;
        } catch (Exception e) {
            throw new DataProviderException("There is no internet connection.", e);
        }
        // With no answer, or no referenceNumber key, the result is an empty string, not null.
        return answer == null || !answer.has("referenceNumber") ? "" : answer.get("referenceNumber").getAsString();
    }
}
