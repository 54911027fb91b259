package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.service.TelecomService;
import coop.nisc.android.core.pojo.usage.TelecomApplicationUsage;
import coop.nisc.android.core.pojo.usage.TelecomInternetUsage;
import coop.nisc.android.core.pojo.usage.TelecomWirelessUsage;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.ArrayList;

/**
 * Server calls for the member's telecom services and their wireless and internet usage. Every
 * method can throw DataProviderException.
 */
public interface TelecomUsageProvider {

    ArrayList<TelecomService> getServices(String email) throws DataProviderException;

    TelecomWirelessUsage getWirelessUsage(long accountId, long agreement) throws DataProviderException;

    /**
     * The usage cycle that holds the start date, one point a day.
     */
    TelecomInternetUsage getInternetUsage(long accountId, long agreement, long startDate) throws DataProviderException;

    TelecomInternetUsage getHourlyInternetUsage(long accountId, long agreement, long startDate, long endDate) throws DataProviderException;

    TelecomInternetUsage getMonthlyInternetUsage(long accountId, long agreement, long startDate, long endDate) throws DataProviderException;

    TelecomApplicationUsage getInternetApplicationUsage(long accountId, long agreement) throws DataProviderException;
}
