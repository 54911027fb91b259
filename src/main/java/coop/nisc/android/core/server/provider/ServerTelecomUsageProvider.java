/*
 * Fetches the member's telecom services by email. For one account and agreement, it also fetches
 * wireless usage, internet usage from a start date or over a start and end range, and
 * per-application usage. Each usage method builds its query from the shared ids helper plus any
 * start and end values. It passes the query and the result type to the private get helper, which
 * reads the reply with Gson and maps errors.
 */
package coop.nisc.android.core.server.provider;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import coop.nisc.android.core.pojo.service.TelecomService;
import coop.nisc.android.core.pojo.usage.TelecomApplicationUsage;
import coop.nisc.android.core.pojo.usage.TelecomInternetUsage;
import coop.nisc.android.core.pojo.usage.TelecomWirelessUsage;
import coop.nisc.android.core.server.GsonResponseHandler;
import coop.nisc.android.core.server.RestClient;
import coop.nisc.android.core.server.response.DataProviderException;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * TelecomUsageProvider over the co-op server's REST calls, read with Gson. A failure to reach the
 * server becomes a DataProviderException like the server's own refusals.
 */
public class ServerTelecomUsageProvider implements TelecomUsageProvider {
    private final RestClient restClient;
    private final Gson gson;

    public ServerTelecomUsageProvider(RestClient restClient, Gson gson) {
        this.restClient = restClient;
        this.gson = gson;
    }

    @Override
    public ArrayList<TelecomService> getServices(String email) throws DataProviderException {
        // A null email is sent as an empty parameter, email=, instead of reaching URLEncoder as
        // null.
        ArrayList<TelecomService> services = get("/telecom/services?email=" + URLEncoder.encode(email == null ? "" : email, StandardCharsets.UTF_8),
                new TypeToken<ArrayList<TelecomService>>() {}.getType());
        // A null reply is replaced by an empty list, so this method never returns null.
        return services == null ? new ArrayList<>() : services;
    }

    @Override
    public TelecomWirelessUsage getWirelessUsage(long accountId, long agreement) throws DataProviderException {
        return get("/telecom/wirelessUsage?" + ids(accountId, agreement), TelecomWirelessUsage.class);
    }

    @Override
    public TelecomInternetUsage getInternetUsage(long accountId, long agreement, long startDate) throws DataProviderException {
        // Dates are appended as plain decimal numbers; e.g. account 12, agreement 3 and startDate
        // 5 give /telecom/internetUsage?account=12&agreement=3&startDate=5.
        return get("/telecom/internetUsage?" + ids(accountId, agreement) + "&startDate=" + startDate, TelecomInternetUsage.class);
    }

    @Override
    public TelecomInternetUsage getHourlyInternetUsage(long accountId, long agreement, long startDate, long endDate) throws DataProviderException {
        return get("/telecom/internetUsage/hourly?" + ids(accountId, agreement) + "&startDate=" + startDate + "&endDate=" + endDate, TelecomInternetUsage.class);
    }

    @Override
    public TelecomInternetUsage getMonthlyInternetUsage(long accountId, long agreement, long startDate, long endDate) throws DataProviderException {
        return get("/telecom/internetUsage/monthly?" + ids(accountId, agreement) + "&startDate=" + startDate + "&endDate=" + endDate, TelecomInternetUsage.class);
    }

    @Override
    public TelecomApplicationUsage getInternetApplicationUsage(long accountId, long agreement) throws DataProviderException {
        return get("/telecom/applicationUsage?" + ids(accountId, agreement), TelecomApplicationUsage.class);
    }

    /**
     * This is the shared prefix of every usage query. The longs need no URL encoding because their
     * decimal form holds only digits and possibly a minus sign; e.g. (12, 3) gives
     * account=12&agreement=3.
     */
    private static String ids(long accountId, long agreement) {
        return "account=" + accountId + "&agreement=" + agreement;
    }

    /**
     * T comes from the caller's return type and is not checked against type, so the two must
     * agree.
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
