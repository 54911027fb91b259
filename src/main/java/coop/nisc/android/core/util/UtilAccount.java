package coop.nisc.android.core.util;

import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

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
     * The street line of the account's first service location; empty when it has none.
     */
    public static String getPrimaryServiceAddressForAccount(Account account) {
        List<ServiceLocation> locations = account.getDetail().getServLocs();
        return locations.isEmpty() ? "" : locations.get(0).getAddress().getAddr1();
    }
}
