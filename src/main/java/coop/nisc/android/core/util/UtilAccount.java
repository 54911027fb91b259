package coop.nisc.android.core.util;

import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Account helpers shared by the app.
 */
public final class UtilAccount {
    private UtilAccount() {}

    /**
     * Orders accounts by total amount due, largest first; an account with none counts as 0.
     */
    public static final Comparator<Account> ACCOUNT_AMOUNT_DUE_DESC_COMPARATOR = (first, second) ->
            amountDue(second).compareTo(amountDue(first));

    private static BigDecimal amountDue(Account account) {
        BigDecimal amountDue = account.getSummary().getTotalAmtDue();
        return amountDue == null ? BigDecimal.ZERO : amountDue;
    }

    /**
     * Where the account is served, as the stored account knows it: its service locations' numbers,
     * comma-separated (the stored tables hold no street address).
     */
    public static String buildAddress(Account account) {
        StringBuilder address = new StringBuilder();
        for (ServiceLocation location : account.getDetail().getServLocs()) {
            address.append(address.length() == 0 ? "" : ", ").append(location.getServiceLocationId().getServiceLocation());
        }
        return address.toString();
    }
}
