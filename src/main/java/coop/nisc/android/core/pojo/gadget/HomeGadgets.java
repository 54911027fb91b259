/*
 * Enumerates the home gadgets and maps each string key to its constant through a static lookup
 * table, built once when the enum class loads. Each constant carries a title string resource, an
 * icon drawable resource, a flag for needing service locations and an optional terms type. Callers
 * resolve a key with getHomeGadgetByName and then read those attributes.
 */
package coop.nisc.android.core.pojo.gadget;

import coop.nisc.android.core.R;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;

import java.util.HashMap;
import java.util.Map;

/**
 * The known home gadgets, each with its name, title and icon resources, whether it needs service
 * locations and the terms it is bound to.
 */
public enum HomeGadgets {
    /**
     * Constructor arguments go key, title resource, icon resource, service-location flag, terms
     * type; the title comes before the icon even though the fields are declared the other way
     * round.
     */
    BILLING_GADGET("billingGadget",
            R.string.home_text_gadget_bill_and_pay,
            R.drawable.ic_nav_bill_pay,
            false,
            null
    ),
    CONTACT_US_GADGET("contactUsGadget",
            R.string.home_text_gadget_contact_us,
            R.drawable.ic_nav_contact_us,
            false,
            null
    ),
    MANAGE_DEVICES("manageDevices",
            R.string.home_text_gadget_smarthub_wifi,
            R.drawable.wifi_nav_drawer_image,
            false,
            null
    ),
    DOCUMENTS("documentVault",
            R.string.home_text_gadget_documents,
            R.drawable.ic_nav_documents,
            false,
            null
    ),
    NEWS_FEED_GADGET("newsFeedGadget",
            R.string.home_text_gadget_news,
            R.drawable.member_news,
            false,
            null
    ),
    OFFICE_MAP_GADGET("officeMapGadget",
            R.string.home_text_gadget_map,
            R.drawable.member_map,
            false,
            null
    ),
    /**
     * Service status and trouble status share the same title and icon, and together with usage
     * analysis they are the three gadgets that require service locations.
     */
    SERVICE_STATUS_GADGET("serviceStatusGadget",
            R.string.home_text_gadget_service_status,
            R.drawable.service_status,
            true,
            null
    ),
    TROUBLE_STATUS_GADGET("troubleStatusGadget",
            R.string.home_text_gadget_service_status,
            R.drawable.service_status,
            true,
            null
    ),
    SETTINGS_GADGET("settingsGadget",
            R.string.home_text_gadget_settings,
            R.drawable.ic_nav_settings,
            false,
            null
    ),
    /**
     * Usage analysis is the only gadget bound to a terms type; every other gadget passes null, so
     * callers must null-check getTermsType().
     */
    USAGE_ANALYSIS_GADGET("usageAnalysisGadget",
            R.string.home_text_gadget_usage_analysis,
            R.drawable.ic_nav_usage,
            true,
            TermsAndConditionsTypes.SMARTHUB_MOBILE_USAGE
    ),
    /**
     * 0 is not a valid Android resource id, so the home title and the welcome and custom titles
     * and icons must be checked for 0 before they are loaded.
     */
    HOME_GADGET("homeGadget",
            0,
            R.drawable.ic_nav_home,
            false,
            null
    ),
    WELCOME_GADGET("welcomeGadget",
            0,
            0,
            false,
            null
    ),
    CUSTOM_GADGET("customGadget",
        0,
        0,
        false,
        null
    );


    /**
     * This key, such as "billingGadget", differs from the inherited Enum.name(), which returns
     * "BILLING_GADGET".
     */
    private final String name;
    private final int iconResId;
    private final int titleResId;
    private final boolean requiresServiceLocations;
    private final TermsAndConditionsTypes termsType;

    private static final Map<String, HomeGadgets> validNames = new HashMap<>();

    static {
        // Runs after all the constants are constructed, because enum constants initialize first; a
        // repeated key would silently replace the earlier gadget in the map.
        for (HomeGadgets gadget : HomeGadgets.values()) {
            validNames.put(gadget.name, gadget);
        }
    }

    HomeGadgets(String name, int titleResId, int iconResId, boolean requiresServiceLocations,
                TermsAndConditionsTypes termsType) {
        this.name = name;
        this.titleResId = titleResId;
        this.iconResId = iconResId;
        this.requiresServiceLocations = requiresServiceLocations;
        this.termsType = termsType;
    }

    /**
     * The name the gadget is looked up by.
     */
    public String getName() {
        return name;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public boolean requiresServiceLocations() {
        return requiresServiceLocations;
    }

    public TermsAndConditionsTypes getTermsType() {
        return termsType;
    }

    /**
     * Maps the name of a home gadget to the matching HomeGadgets enum. If the name is not assigned
     * to one of the enums, this method will throw an IllegalArgumentException.
     */
    public static HomeGadgets getHomeGadgetByName(String name) {
        // Lookup is exact and case-sensitive: "billingGadget" gives BILLING_GADGET, while
        // "BillingGadget" or null finds nothing and reaches the exception.
        HomeGadgets type = validNames.get(name);
        if (null == type) {
            throw new IllegalArgumentException("Parameter [name=" + name + "] is invalid.");
        }
        return type;
    }
}
