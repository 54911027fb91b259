/*
 * Defines the string keys for Intent and Bundle extras in one class that cannot be instantiated.
 * Some keys carry the PACKAGE_PREFIX namespace and others are bare names. Which kind a key is
 * shows only in its initializer, never in its constant name. A sender and a receiver meet only
 * when both use exactly the same text, so the constant, not a retyped literal, is the reliable way
 * to name an extra.
 */
package coop.nisc.android.core.intent;

public final class IntentExtra {

    /**
     * Constants built from this prefix and a literal are still compile-time constants. Java copies
     * their final text into each class that reads them, so changing a value means those classes
     * must be recompiled too.
     */
    private static final String PACKAGE_PREFIX = "coop.nisc.android.core.";

    /**
     * Prefixed keys like this one read as "coop.nisc.android.core.Url". The capital U and every
     * other letter must match exactly on both ends.
     */
    public static final String URL = PACKAGE_PREFIX + "Url";
    /**
     * A bare key like this one has no namespace, so any other code that adds an extra called
     * taskId to the same Intent shares the entry.
     */
    public static final String TASK_ID = "taskId";
    public static final String IS_NEW_USERNAME = "isNewUsername";
    public static final String IS_LOGGED_IN = "isLoggedIn";
    public static final String AGREEMENT = PACKAGE_PREFIX + "agreement";
    public static final String BUDGET_BILLING_USER_ENROLLED = "budgetBillingUserEnrolled";
    public static final String BUDGET_BILLING_PROGRAMS = "budgetBillingPrograms";
    public static final String BILLING_HISTORY_OVERVIEW = "billingHistoryOverview";
    public static final String IS_VALIDATED = "isValidated";
    public static final String INDUSTRIES = "industries";
    /**
     * The constant name drops the "is" that the stored text keeps: the key reads
     * coop.nisc.android.core.isAuthenticated.
     */
    public static final String AUTHENTICATED = PACKAGE_PREFIX + "isAuthenticated";
    public static final String ELIGIBLE_ACCOUNTS = "eligibleAccounts";
    public static final String INCLUDE_PREPAID = "includePrepaid";
    public static final String INTERNET_USAGE = PACKAGE_PREFIX + "internetUsage";
    public static final String INTERNET_APPLICATION_USAGE = PACKAGE_PREFIX + "internetApplicationUsage";
    public static final String METER = PACKAGE_PREFIX + "Meter";
    public static final String LOGIN_RESPONSE = PACKAGE_PREFIX + "loginResponse";
    public static final String EXCEPTION = PACKAGE_PREFIX + "Exception";
    public static final String IS_OFFLINE_ALERT = "isOfflineAlert";
    public static final String SELECTED_ACCOUNT = "selectedAccount";
    public static final String TITLE = PACKAGE_PREFIX + "Title";
    public static final String ROOT_ACTIVITY = PACKAGE_PREFIX + "rootActivity";
    public static final String FINISH_ACTIVITY = PACKAGE_PREFIX + "finishActivity";
    public static final String ACCOUNT = PACKAGE_PREFIX + "Account";
    public static final String ACCOUNT_NUMBER = PACKAGE_PREFIX + "AccountNumber";
    public static final String DATE = PACKAGE_PREFIX + "Date";
    /**
     * Prefixed keys mix casing, with "Date" capitalised but "startDate" and "endDate" not, so
     * copying the constant is safer than retyping the text.
     */
    public static final String START_DATE = PACKAGE_PREFIX + "startDate";
    public static final String END_DATE = PACKAGE_PREFIX + "endDate";
    public static final String ACCOUNT_LIST = PACKAGE_PREFIX + "AccountList";
    public static final String DISPLAY_EXTERNAL = PACKAGE_PREFIX + "DisplayExternal";
    public static final String HELP_TEXT_HTML = PACKAGE_PREFIX + "HelpHtml";
    public static final String IMAGE_PATH = PACKAGE_PREFIX + "ImagePath";
    public static final String METERS = PACKAGE_PREFIX + "meters";
    public static final String METER_ID = PACKAGE_PREFIX + "MeterId";
    public static final String OFFSET = PACKAGE_PREFIX + "Offset";
    public static final String MISCELLANEOUS_RECEIVABLE_ACCOUNT_ID = PACKAGE_PREFIX + "miscellaneousReceivableAccountId";
    public static final String MISCELLANEOUS_RECEIVABLE_CUSTOMER = PACKAGE_PREFIX + "miscellaneousReceivableCustomer";
    public static final String MISCELLANEOUS_RECEIVABLE_CUSTOMER_LIST = PACKAGE_PREFIX + "miscellaneousReceivableCustomerList";
    public static final String PAYMENTS = PACKAGE_PREFIX + "Payments";
    public static final String AUTO_PAY = PACKAGE_PREFIX + "AutoPay";
    public static final String SCHEDULED_PAYMENTS = PACKAGE_PREFIX + "scheduledPayments";
    public static final String NISC_E_ACCT = PACKAGE_PREFIX + "NiscEAcct";
    public static final String PAYMENT_AMOUNT = PACKAGE_PREFIX + "PaymentAmount";
    public static final String PAYMENT_DATE = PACKAGE_PREFIX + "PaymentDate";
    public static final String PAYMENT_EXTENSIONS = PACKAGE_PREFIX + "paymentExtensions";
    public static final String ROLL_UP_ACCOUNTS = "rollUpAccounts";
    public static final String FROM_STORED_PAYMENTS = "fromStoredPayments";
    public static final String IS_TWO_FACTOR = "isTwoFactor";
    public static final String TWO_FACTOR_CONTACT = "twoFactorContact";
    public static final String STORE_CALL_BACK_NUMBER = PACKAGE_PREFIX + "storeCallBackNumber";
    /**
     * The text is "callbackNumber" with a lowercase b, while the store key above spells
     * "CallBack". The two keys differ in more than their leading word.
     */
    public static final String CALL_BACK_NUMBER = PACKAGE_PREFIX + "callbackNumber";
    public static final String MANAGE_CONTACTS_CONTACT_LIST = "manageContactsContactList";
    /**
     * Holds the same text as SERVICE_LOCATION below, coop.nisc.android.core.ServiceLocation. Both
     * constants therefore address one Bundle entry, and a value put under either one is read by
     * both.
     */
    public static final String SERVICE_LOCATION_NUMBER = PACKAGE_PREFIX + "ServiceLocation";
    public static final String SERVICE_LOCATIONS = "serviceLocations";
    /**
     * Equal to SERVICE_LOCATION_NUMBER, so writing both on one Intent leaves only the value
     * written last.
     */
    public static final String SERVICE_LOCATION = PACKAGE_PREFIX + "ServiceLocation";
    public static final String SERVICES = PACKAGE_PREFIX + "services";
    public static final String TELECOM_SERVICES = PACKAGE_PREFIX + "telecomServices";
    /**
     * The stored text drops the REF suffix: the key reads
     * coop.nisc.android.core.SimpleWebViewResource, and the URI key likewise ends in
     * "SimpleWebViewUri".
     */
    public static final String SIMPLE_WEB_VIEW_RESOURCE_REF = PACKAGE_PREFIX + "SimpleWebViewResource";
    public static final String SIMPLE_WEB_VIEW_TITLE = PACKAGE_PREFIX + "SimpleWebViewTitle";
    public static final String SIMPLE_WEB_VIEW_URI_REF = PACKAGE_PREFIX + "SimpleWebViewUri";
    public static final String RESULT_RECEIVER = PACKAGE_PREFIX + "ResultReceiver";
    public static final String FORCE_NOTIFICATION_REFETCH = PACKAGE_PREFIX + "forceNotificationRefetch";
    public static final String ALERTS = PACKAGE_PREFIX + "Alerts";
    public static final String CONTACT = PACKAGE_PREFIX + "contact";
    public static final String CONTACT_OPTION = PACKAGE_PREFIX + "ContactOption";
    public static final String CONTACT_COMMENTS = PACKAGE_PREFIX + "ContactComments";
    public static final String PAYMENT_RESPONSE = PACKAGE_PREFIX + "PaymentResponse";
    public static final String SHOW_IN_BROWSER = PACKAGE_PREFIX + "ShowInBrowser";
    public static final String VIEW_TYPE = PACKAGE_PREFIX + "ViewType";
    public static final String UPDATE_CONNECTED_DEVICE_LIST = "updateConnectedDeviceList";
    public static final String TROUBLE_TICKET = PACKAGE_PREFIX + "TroubleTicket";
    public static final String ALERT_ID = "alertId";
    public static final String ALERT_ACTION_SCRIPT = "alertActionScript";
    public static final String AUTO_PAY_CHANGE_TYPE = PACKAGE_PREFIX + "autoPayChangeType";
    public static final String HIDE_TITLE_BAR = PACKAGE_PREFIX + "HideTitleBar";
    public static final String STORED = PACKAGE_PREFIX + "Stored";
    /**
     * A bare key that starts with a capital I, unlike most bare keys here, so a lookup with
     * "ignoreNoConnectionErrors" would miss it.
     */
    public static final String IGNORE_NO_CONNECTION_ERRORS = "IgnoreNoConnectionErrors";
    public static final String FROM_AUTO_PAY = "fromAutoPay";
    public static final String SERVICE_ORDER_TYPE_VERIFIERS = PACKAGE_PREFIX + "serviceOrderTypeVerifiers";
    public static final String REGISTRATION = PACKAGE_PREFIX + "Registration";
    public static final String REGISTRATION_SUBMISSION = PACKAGE_PREFIX + "RegistrationSubmission";
    public static final String CARD_ACCT_TYPE = PACKAGE_PREFIX + "CardAcctType";
    public static final String IS_CIS = "isCis";
    /**
     * The name and the text differ: the key is "oneSubscriptionRequired".
     */
    public static final String SUBSCRIPTION_REQUIRED = "oneSubscriptionRequired";
    public static final String IS_ENABLED = "isEnabled";
    public static final String CPE_ID = "cpeId";
    public static final String CPE_LIST = "cpeList";
    public static final String RECONNECTED_ACCOUNTS = PACKAGE_PREFIX + "ReconnectedAccounts";
    public static final String SKIP_DUPLICATE_PAYMENT_CHECK = PACKAGE_PREFIX + "skipDuplicatePaymentCheck";
    public static final String COOP_DETAIL = PACKAGE_PREFIX + "CoopDetail";
    /**
     * The text ends at "RssFeedMap", without the String part of the constant's name.
     */
    public static final String RSS_FEED_MAP_STRING = PACKAGE_PREFIX + "RssFeedMap";
    public static final String IS_COPYING_EFT = PACKAGE_PREFIX + "isCopyingEft";
    public static final String FORCE_REFRESH = PACKAGE_PREFIX + "ForceRefresh";
    public static final String TERMS_AND_CONDITIONS_LIST = PACKAGE_PREFIX + "termsAndConditionsList";
    /**
     * The key text is "currentTab", which shares nothing with the constant's name. That literal,
     * not the name, is what a Bundle stores.
     */
    public static final String EDIT_SETTINGS_IDENTIFIER = "currentTab";
    public static final String VIEW_ONLY = "viewOnly";
    public static final String NOTIFICATION_INFO = "notificationInfo";
    public static final String REGISTERED_CONTACTS = PACKAGE_PREFIX + "registeredContacts";
    public static final String DEVICE_ALERT = "deviceAlert";
    /**
     * Each channel (IVR, SMS, email) has its own bare key, such as smsSubscriptionType. The three
     * can sit on one Intent without overwriting each other, and the same holds for the
     * selected-contacts and display keys.
     */
    public static final String IVR_SUBSCRIPTION_TYPE = "ivrSubscriptionType";
    public static final String SMS_SUBSCRIPTION_TYPE = "smsSubscriptionType";
    public static final String EMAIL_SUBSCRIPTION_TYPE = "emailSubscriptionType";
    public static final String IVR_SELECTED_CONTACTS = "ivrSelectedContacts";
    public static final String SMS_SELECTED_CONTACTS = "smsSelectedContacts";
    public static final String EMAIL_SELECTED_CONTACTS = "emailSelectedContacts";
    public static final String POWER_USAGE_SUBSCRIPTIONS = "powerUsageSubscriptions";
    public static final String POWER_USAGE_THRESHOLDS = "powerUsageThresholds";
    /**
     * Stored as the short bare "selectedMeters", without the power-usage wording of its name.
     */
    public static final String POWER_USAGE_SELECTED_METERS = "selectedMeters";
    public static final String DEVICE_ALERTS = "deviceAlerts";
    public static final String AVAILABLE_ACCOUNT_TYPES = "availableAccountTypes";
    public static final String EMAIL_DISPLAY = "emailDisplay";
    public static final String IVR_DISPLAY = "ivrDisplay";
    public static final String SMS_DISPLAY = "smsDisplay";
    public static final String CATEGORY = "category";
    public static final String REQUEST_CODE = PACKAGE_PREFIX + "requestCode";
    public static final String SHOW_COMMUNICATION_CONTACT_OPTION = "showCommunicationContactOption";
    public static final String SHOW_GENERAL_INQUIRY = "showGeneralInquiry";
    public static final String SHOW_OUTAGE_CONTACT_OPTION = "showOutageContactOption";
    public static final String SHOW_SERVICE_REQUESTS = "showServiceRequests";
    public static final String ALL_ACCOUNTS_INACTIVE = "allAccountsInactive";
    public static final String NOTIFICATION_LAUNCH = PACKAGE_PREFIX + "notificationLaunch";
    public static final String ADVANCED_MODE = "advancedMode";
    /**
     * These two bare keys begin with a capital C, as does the later "PaymentReminderDays".
     */
    public static final String CONSUMER_READ_METER_DATA = "ConsumerReadMeterData";
    public static final String CONSUMER_READ_METER_RESPONSE = "ConsumerReadMeterResponse";
    public static final String EDIT_STORED_PAYMENT_METHOD = "editStoredPaymentMethod";
    /**
     * Spelled "roundupEligibility" with a lowercase u, while ROUND_UP_SETTINGS stores
     * "roundUpSettings", so the two spellings must not be mixed.
     */
    public static final String ROUND_UP_ELIGIBILITY = "roundupEligibility";
    public static final String ROUND_UP_SETTINGS = "roundUpSettings";
    public static final String ALLOW_UPDATING_PAYMENT_METHOD = "allowUpdatingPaymentMethod";
    public static final String TROUBLE_TICKET_INFORMATION = "troubleTicketInformation";
    public static final String OLD_USERNAME = PACKAGE_PREFIX + "oldUsername";
    public static final String OLD_PASSWORD = PACKAGE_PREFIX + "oldPassword";
    /**
     * Distinct from URL's "coop.nisc.android.core.Url", so a single URL and an array can travel on
     * the same Intent.
     */
    public static final String URL_ARRAY = PACKAGE_PREFIX + "UrlArray";
    public static final String SHOW_DUE_AMOUNTS = "showDueAmounts";
    public static final String ROUND_UP = "roundUp";
    public static final String CONNECTED_DEVICE = "connectedDevice";
    public static final String INTERVAL_READING_REQUEST = PACKAGE_PREFIX + "IntervalReadingRequest";
    public static final String REDOWNLOAD = "redownload";
    public static final String SHOW_DISCLAIMER = PACKAGE_PREFIX + "showDisclaimer";
    public static final String WIRELESS_USAGE = PACKAGE_PREFIX + "wirelessUsage";
    /**
     * The key text keeps the word Key: "accountSummariesKey".
     */
    public static final String ACCOUNT_SUMMARIES_KEY = "accountSummariesKey";
    public static final String CUSTOM_GADGET_PRIORITY = PACKAGE_PREFIX + "customGadgetPriority";
    public static final String PAUSE_DEVICE = "pauseDevice";
    public static final String CONNECTED_DEVICE_MAC_ADDRESS = "connectedDeviceMacAddress";
    public static final String CPE_CONFIG = "cpeConfig";
    public static final String POLL_ACTION = "pollAction";
    public static final String TMS_TROUBLE_TICKET = "tmsTroubleTicket";
    public static final String BEDTIME_PC_RESPONSE_LIST = "bedtimePcResponseList";
    public static final String UPDATE_BEDTIME_PC = "updateBedtimePc";
    public static final String PAYMENT_REMINDER_DAYS = "PaymentReminderDays";
    public static final String VAULT_DOCUMENT = "vaultDocument";
    public static final String WIFI_SETTINGS_REQUEST = "wifiSettingsRequest";
    public static final String VOTE_NOW_MEMBER_INFORMATIONS = "voteNowMemberInformations";
    public static final String SPEED_TEST_TASKS = "speedTestTasks";
    /**
     * The name and the text differ: the key is "accessedFromHome", without the PAY part.
     */
    public static final String PAY_ACCESSED_FROM_HOME = "accessedFromHome";
    public static final String CONDENSED_MODE = "condensedMode";

    /**
     * Private, so the class, already final, can never be created or extended. It only groups
     * constants.
     */
    private IntentExtra() {
    }
}
