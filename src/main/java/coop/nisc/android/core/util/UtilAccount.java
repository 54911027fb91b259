/*
 * Derives what the bill-pay and home screens show from a member's accounts: totals, due dates,
 * agreement states, services and address text. Most sums and due checks first drop prepaid
 * accounts through postPaid, which filters by consumer class code, and read a missing amount due
 * as zero through amountDue. Agreement checks parse the summary's status text as an integer and
 * compare it with PENDING_DISCONNECT. Payment extensions are matched to accounts by the account
 * number as text, the same text buildAccountNumber gives.
 */
package coop.nisc.android.core.util;

import androidx.core.util.Pair;

import coop.nisc.android.core.pojo.account.Account;
import coop.nisc.android.core.pojo.account.AccountServiceLocationDropdownFormat;
import coop.nisc.android.core.pojo.account.AccountSummary;
import coop.nisc.android.core.pojo.bill.ClassCode;
import coop.nisc.android.core.pojo.miscellaneousreceivable.Customer;
import coop.nisc.android.core.pojo.payment.PaymentExtension;
import coop.nisc.android.core.pojo.servicelocation.ServiceLocation;
import coop.nisc.android.core.pojo.utility.CoopSettings;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Account helpers shared by the app. Sums over a member's bills count the post-paid accounts; the
 * miscellaneous-receivable customers add nothing, as they carry no amounts here.
 */
public final class UtilAccount {
    /**
     * Holds only static helpers, so it is never instantiated.
     */
    private UtilAccount() {}

    /** The agreement status of an account waiting to be disconnected; above it, inactive. */
    private static final int PENDING_DISCONNECT = 18;

    /**
     * Orders accounts by total amount due, largest first; an account with none counts as 0.
     */
    public static final Comparator<Account> ACCOUNT_AMOUNT_DUE_DESC_COMPARATOR = (first, second) ->
            amountDue(second).compareTo(amountDue(first));

    /**
     * Orders accounts by number, then by service.
     */
    public static final Comparator<Account> ACCOUNT_NUMBER_AND_SERVICE_COMPARATOR = Comparator
            .comparing((Account account) -> account.getSummary().getId().getAcctNbr())
            .thenComparing(account -> account.getSummary().getService());

    /**
     * A null total counts as zero, so sorting and summing never meet a null; totals of null and
     * 12.50 sum to 12.50.
     */
    private static BigDecimal amountDue(Account account) {
        BigDecimal amountDue = account.getSummary().getTotalAmtDue();
        return amountDue == null ? BigDecimal.ZERO : amountDue;
    }

    /**
     * Prepaid is decided by the consumer class code alone; equals is called on the constant, so a
     * null class code gives false rather than throwing.
     */
    public static boolean isAccountPrepaid(Account account) {
        return ClassCode.PREPAID.getClassCode().equals(account.getSummary().getConsClassCd());
    }

    /**
     * Keeps the input order and returns a new list, so changing it leaves the caller's list as it
     * was.
     */
    public static ArrayList<Account> getPrepaidAccounts(List<Account> accounts) {
        ArrayList<Account> prepaid = new ArrayList<>();
        for (Account account : accounts) {
            if (isAccountPrepaid(account)) {
                prepaid.add(account);
            }
        }
        return prepaid;
    }

    /**
     * Works on a copy, so the caller's list is untouched; removeAll matches by Account.equals.
     */
    private static List<Account> postPaid(List<Account> accounts) {
        List<Account> postPaid = new ArrayList<>(accounts);
        postPaid.removeAll(getPrepaidAccounts(accounts));
        return postPaid;
    }

    /**
     * Sums amountDue over post-paid accounts only; an empty list, or one of prepaid accounts only,
     * gives zero.
     */
    public static BigDecimal calculateTotalAmountDue(List<Account> accounts, List<Customer> customers) {
        BigDecimal total = BigDecimal.ZERO;
        for (Account account : postPaid(accounts)) {
            total = total.add(amountDue(account));
        }
        return total;
    }

    /**
     * A missing past amount counts as zero, as with amountDue.
     */
    public static BigDecimal calculateTotalPastDue(Account account) {
        BigDecimal pastDue = account.getDetail().getPastAmtDue();
        return pastDue == null ? BigDecimal.ZERO : pastDue;
    }

    public static BigDecimal calculateTotalPastDue(List<Account> accounts, List<Customer> customers) {
        BigDecimal total = BigDecimal.ZERO;
        // Only post-paid accounts count, so a prepaid account's past amount never shows in the
        // total.
        for (Account account : postPaid(accounts)) {
            total = total.add(calculateTotalPastDue(account));
        }
        return total;
    }

    /**
     * Each post-paid account must carry a balance: unlike the due totals, no zero default is
     * applied before add.
     */
    public static BigDecimal calculateTotalBalance(List<Account> accounts, List<Customer> customers) {
        BigDecimal total = BigDecimal.ZERO;
        for (Account account : postPaid(accounts)) {
            total = total.add(account.getSummary().getAccountBalance());
        }
        return total;
    }

    /**
     * Filters nothing: every account passed is added, so pass the result of getPrepaidAccounts for
     * a prepaid total.
     */
    public static BigDecimal calculateTotalPrepaidBalance(List<Account> accounts) {
        BigDecimal total = BigDecimal.ZERO;
        for (Account account : accounts) {
            total = total.add(account.getSummary().getAccountBalance());
        }
        return total;
    }

    public static BigDecimal getTotalDueForInvoices(List<Customer> customers) {
        // Always zero, whatever the customers hold.
        return BigDecimal.ZERO;
    }

    /**
     * The earliest due date of the post-paid accounts that owe something, a payment extension's
     * date standing in for its account's, and whether that date has passed.
     */
    public static Pair<Long, Boolean> calculateEarliestBillPayDashboardDueDate(List<Account> accounts, List<Customer> customers, List<PaymentExtension> paymentExtensions) {
        // Stays null until an owing account has a due date, so the pair's first value can be null.
        Long earliest = null;
        for (Account account : postPaid(accounts)) {
            PaymentExtension extension = getPaymentExtensionForAccount(account, paymentExtensions);
            // An extension's own date wins over the summary timestamp; an extension without a date
            // falls back to the summary.
            Long due = extension != null && extension.getDueDate() != null ? extension.getDueDate() : account.getSummary().getTotalDueTimestamp();
            // Dates 5 (owing 0) and 10 (owing 20) give 10: an account owing nothing is skipped
            // even when its date is earlier.
            if (due != null && UtilMath.isGreaterThanZero(amountDue(account)) && (earliest == null || due < earliest)) {
                earliest = due;
            }
        }
        // The flag is false when no date was found, so isInPast is never given null.
        return new Pair<>(earliest, earliest != null && UtilDate.isInPast(earliest));
    }

    /**
     * Whether an amount now due has passed its due date.
     */
    public static boolean hasCurrentAmountPastDue(List<Account> accounts, List<Customer> customers) {
        // Returns at the first owing post-paid account whose summary date has passed; payment
        // extensions are not consulted here.
        for (Account account : postPaid(accounts)) {
            Long due = account.getSummary().getTotalDueTimestamp();
            if (UtilMath.isGreaterThanZero(amountDue(account)) && due != null && UtilDate.isInPast(due)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether an amount of an earlier bill is still owed.
     */
    public static boolean hasPastDueAmount(List<Account> accounts, List<Customer> customers) {
        // True only when the post-paid past amounts sum above zero.
        return UtilMath.isGreaterThanZero(calculateTotalPastDue(accounts, customers));
    }

    public static String buildAccountMessage(Account account) {
        return UtilString.defaultIfNullOrEmpty(account.getSummary().getAccountMessage(), "");
    }

    public static String buildAccountNumber(Account account) {
        return String.valueOf(account.getSummary().getId().getAcctNbr());
    }

    /**
     * The account's service locations' types, one a line.
     */
    public static String buildAllAddresses(Account account, CoopSettings coopSettings) {
        StringBuilder addresses = new StringBuilder();
        // A newline goes before each type but the first, so a single location gives its type
        // alone.
        for (ServiceLocation location : account.getDetail().getServLocs()) {
            addresses.append(addresses.length() == 0 ? "" : "\n").append(location.getServiceType());
        }
        return addresses.toString();
    }

    public static boolean singleAccountWithAutoPay(List<Account> accounts) {
        if (accounts.size() != 1) {
            return false;
        }
        AccountSummary summary = accounts.get(0).getSummary();
        // Auto-pay counts only with a recurring method set and not canceled.
        return summary.getRecurringPaymentMethod() != null && !summary.isRecurringPaymentMethodCanceled();
    }

    public static boolean singleAccountWithDisconnectedAgreement(List<Account> accounts) {
        // True only for exactly one account whose status equals 18.
        return accounts.size() == 1 && agreementStatus(accounts.get(0)) == PENDING_DISCONNECT;
    }

    private static int agreementStatus(Account account) {
        // A status that is not integer text throws NumberFormatException, which reaches every
        // agreement check.
        return Integer.parseInt(account.getSummary().getAgreementStatus());
    }

    public static boolean allAccountsAreInactive(List<Account> accounts) {
        for (Account account : accounts) {
            // Any account at or below pending disconnect counts as active; an empty list gives
            // true.
            if (agreementStatus(account) <= PENDING_DISCONNECT) {
                return false;
            }
        }
        return true;
    }

    public static boolean allAccountsAreInactiveWithNoBalance(List<Account> accounts) {
        for (Account account : accounts) {
            // signum ignores scale, so a balance of 0.00 counts as none, while -0.01 or 0.01 stops
            // the check.
            if (agreementStatus(account) <= PENDING_DISCONNECT || account.getSummary().getAccountBalance().signum() != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The account's services, from its pipe-separated service field.
     */
    public static List<String> getPrimaryService(Account account) {
        // split takes a regular expression, so the pipe is escaped; "E|W" gives E and W, and a
        // field with no pipe gives one item.
        return Arrays.asList(account.getSummary().getService().split("\\|"));
    }

    /**
     * Whether every service of every account is broadband, by the co-op's service to industry map.
     */
    public static boolean broadbandOnly(List<Account> accounts, Map<String, String> serviceToIndustryMap) {
        // Null or empty input gives false rather than the true an empty loop would return.
        if (accounts == null || accounts.isEmpty() || serviceToIndustryMap == null) {
            return false;
        }
        for (Account account : accounts) {
            for (String service : getPrimaryService(account)) {
                // A service missing from the map gives null, which equalsIgnoreCase rejects, so it
                // counts as not broadband.
                if (!"BROADBAND".equalsIgnoreCase(serviceToIndustryMap.get(service))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static PaymentExtension getPaymentExtensionForAccount(Account account, List<PaymentExtension> paymentExtensions) {
        // The first extension whose account number matches wins; a null list, or no match, gives
        // null.
        if (paymentExtensions != null) {
            for (PaymentExtension extension : paymentExtensions) {
                if (UtilString.equals(extension.getAccountNumber(), buildAccountNumber(account))) {
                    return extension;
                }
            }
        }
        return null;
    }

    /**
     * Where the account is served: its service locations' street lines, comma-separated.
     */
    public static String buildAddress(Account account) {
        StringBuilder address = new StringBuilder();
        for (ServiceLocation location : account.getDetail().getServLocs()) {
            // A comma and space go before each street line but the first.
            address.append(address.length() == 0 ? "" : ", ").append(location.getAddress().getAddr1());
        }
        return address.toString();
    }

    /**
     * The street line of the account's first service location; empty when it has none.
     */
    public static String getPrimaryServiceAddressForAccount(Account account) {
        List<ServiceLocation> locations = account.getDetail().getServLocs();
        // Guards the get(0) below: no locations gives an empty string.
        return locations.isEmpty() ? "" : locations.get(0).getAddress().getAddr1();
    }

    /**
     * The location as the co-op's format asks: its account, street line and service; with no
     * format, its number and the service it carries.
     */
    public static String getFormattedServiceLocationDescription(ServiceLocation location, AccountServiceLocationDropdownFormat format) {
        // Any other format, null included, takes the second form, e.g. "12 - Electric"; this one
        // reads like "1001 - 1 Main St - Electric".
        if (format == AccountServiceLocationDropdownFormat.ACCOUNT_PLUS_SERVICE_ADDRESS_LINE_1_PLUS_SERVICE_DESCRIPTION) {
            return location.getAccountNumber() + " - " + location.getAddress().getAddr1() + " - " + location.getServiceType();
        }
        return location.getServiceLocationId().getServiceLocation() + " - " + location.getServiceType();
    }
}
