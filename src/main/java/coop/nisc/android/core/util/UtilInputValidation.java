package coop.nisc.android.core.util;

import java.util.Arrays;
import java.util.List;

/**
 * Checks of what a member types into forms.
 */
public final class UtilInputValidation {
    /** The codes in states_short that are Canadian provinces and territories. */
    private static final List<String> CANADIAN_STATES = Arrays.asList(
            "AB", "BC", "MB", "NB", "NL", "NS", "NT", "NU", "ON", "PE", "QC", "SK", "YT");

    private UtilInputValidation() {}

    /**
     * Whether the state code is Canadian, so that its zip is a six-character postal code.
     */
    public static boolean isCanadianZip(String stateAbbrev) {
        return stateAbbrev != null && CANADIAN_STATES.contains(stateAbbrev.toUpperCase());
    }
}
