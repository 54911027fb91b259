package coop.nisc.android.core.pojo.account;

/**
 * How a service location is described in the account and location lists.
 */
public enum AccountServiceLocationDropdownFormat {
    ACCOUNT_PLUS_SERVICE_ADDRESS_LINE_1_PLUS_SERVICE_DESCRIPTION
}
