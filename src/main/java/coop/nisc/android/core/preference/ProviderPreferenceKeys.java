/*
 * Names the keys of a per-provider preference store. PreferenceMigration removes many of these
 * names from the global store after copying it into a provider store. It also removes several of
 * the same names as bare string literals, so a value here and the matching literal there must
 * change together.
 */
package coop.nisc.android.core.preference;

public final class ProviderPreferenceKeys {
    /**
     * Private so the class only holds constants.
     */
    private ProviderPreferenceKeys() {}

    public static final String AUTH_SOURCE_KEY = "auth_source";
    public static final String USER_KEY = "user";
    public static final String COMPANY_ID_KEY = "companyId";
    public static final String COOP_NAME_KEY = "coopName";
    public static final String COOP_EMAIL_KEY = "coopEmail";
    public static final String COOP_PHONE_NUMBER_KEY = "coopPhone";
    public static final String COOP_IMAGE_RESOURCE_KEY = "coopImageResource";
    public static final String GATEWAY_COMPANY_ID_KEY = "gatewayCompanyId";
    public static final String GATEWAY_URL_KEY = "gatewayURL";
    public static final String EMAIL_KEY = "email";
    public static final String LAST_USED_EMAIL_KEY = "last_used_email";
    public static final String CHANGE_EMAIL_IN_PROGRESS = "changeEmailInProgress";
    /**
     * Migration drops these credentials from the global store, so after it they remain only in the
     * provider store it filled.
     */
    public static final String PASSWORD_KEY = "password";
    public static final String PASSWORD_SALT_KEY = "passwordSalt";
    /**
     * Migration removes neither these nor COOKIE_STORE from the global store, so copies present
     * there remain in both stores after migrating.
     */
    public static final String OAUTH_TOKEN = "oauthToken";
    public static final String OAUTH_TOKEN_EXPIRATION = "oauthTokenExpiration";

    public static final String COOKIE_STORE = "cookieStore";

    public static final String USER_HAS_MULTIPLE_ACCOUNTS_KEY = "userHasMultipleAccounts";
    /**
     * These two are separator strings, ";" and "|", not key names.
     */
    public static final String RSS_FEED_DELIMITER = ";";
    public static final String RSS_FEED_TYPE_DELIMITER = "|";
    public static final String DEFAULT_RSS_FEED_TYPE_KEY = "defaultRSSFeed";

    /**
     * Each JSON key pairs with an _AGE key; migration removes the CONTACT_TRACKING, COOP_CONFIG
     * and SUBSCRIBER_REPORT_CDS pairs from the global store together, while the TMS pair is not in
     * its lists.
     */
    public static final String CONTACT_TRACKING_JSON = "contactTrackingJson";
    public static final String CONTACT_TRACKING_JSON_AGE = "contactTrackingJsonAge";
    public static final String COOP_CONFIG_JSON = "coopConfigJson";
    public static final String COOP_CONFIG_JSON_AGE = "coopConfigJsonAge";
    public static final String SUBSCRIBER_REPORT_CDS_JSON = "subscriberReportCdsJson";
    public static final String SUBSCRIBER_REPORT_CDS_JSON_AGE = "subscriberReportCdsJsonAge";
    public static final String TMS_SUBSCRIBER_REPORT_CDS_JSON = "tmsSubscriberReportCdsJson";
    public static final String TMS_SUBSCRIBER_REPORT_CDS_JSON_AGE = "tmsSubscriberReportCdsJsonAge";
    public static final String PREPAID_LAST_UPDATED = "prepaidLastUpdated";
    public static final String NO_SERVICE_LOCATIONS = "noServiceLocations";
    public static final String TIMESTAMP_OF_LAST_NOTIFICATION_CHECK = "timestampOfLastNotificationCheck";
    public static final String REFRESH_OUTAGES = "refreshOutages";

    public static final String USER_PROFILE_JSON = "userProfileJson";
    public static final String USER_PROFILE_JSON_AGE = "userProfileJsonAge";

    public static final String ISP_OPTIONS = "ispOptions";

    /**
     * Same text as the "showWeather" literal that migration removes; SHOW_GENERATION,
     * SHOW_CONSUMPTION and SHOW_TIME_OF_USE have no removal there.
     */
    public static final String SHOW_WEATHER = "showWeather";
    public static final String SHOW_GENERATION = "showGeneration";
    public static final String SHOW_CONSUMPTION = "showConsumption";
    public static final String SHOW_TIME_OF_USE = "showTimeOfUse";

    /**
     * USER_PERMISSIONS, SHOW_USAGE and SHOW_DEMAND likewise match literals that migration removes.
     */
    public static final String USER_PERMISSIONS = "userPermissions";

    public static final String SHOW_USAGE = "showUsage";
    public static final String SHOW_DEMAND = "showDemand";

    public static final String SHOW_NET = "showNet";

    /**
     * Matches migration's "blockedNotifications" literal, as SHOULD_LOGOUT, COOP_DETAIL_JSON and
     * SERVER_TIMEZONE match theirs.
     */
    public static final String BLOCKED_NOTIFICATIONS_JSON = "blockedNotifications";

    public static final String SHOULD_LOGOUT = "shouldLogout";

    public static final String COOP_DETAIL_JSON = "coopDetail";

    public static final String SERVER_TIMEZONE = "serverTimeZone";
    public static final String SHOW_COST = "showCost";

    public static final String SHOW_OFFICES_ON_MAP = "showOffices";

    public static final String SHOW_DROPBOXES_ON_MAP = "showDropboxes";

    public static final String SHOW_MY_LOCATION_ON_MAP = "showCurrentLocation";

    public static final String USAGE_DEFAULT_COLOR_INDEX = "usageDefaultColorIndex";

    public static final String PAPERLESS_BILLING_PROMPTED_USERS = "paperlessBillingPromptedUsers";
    public static final String PAPERLESS_BILLING_PROMPTED_IN_CURRENT_SESSION = "paperlessBillingPrompted";
    public static final String TOU_RATE_PREFERENCES = "touRatePreferences";

    public static final String SELECTED_USAGE_METER_HASH_STRING = "selectedUsageMeterHash";
    public static final String COOP_HOSTNAME = "coopHostname";

    public static final String USAGE_FETCH_AGE = "usageFetchAge";

    public static final String SENT_PUSH_TOKEN_TO_CLOUD_PORTAL = "sentPushTokenToCloudPortal";

    /**
     * None of the Wi-Fi keys appears in migration's removal lists.
     */
    public static final String WIFI_TOKEN = "wifiToken";
    public static final String WIFI_REFRESH_TOKEN = "wifiRefreshToken";
    public static final String WIFI_TOKEN_LATEST_REFRESH_TIME = "wifiTokenLatestRefreshTime";
    public static final String WIFI_FORCE_LIVE_UPDATE = "wifiForceLiveUpdate";
    public static final String WIFI_MANAGEABLE_DEVICES = "wifiManageableDevices";
}
