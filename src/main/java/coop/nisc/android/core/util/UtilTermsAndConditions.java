package coop.nisc.android.core.util;

import coop.nisc.android.core.pojo.terms.TermsAndConditionsSettings;
import coop.nisc.android.core.pojo.terms.TermsAndConditionsTypes;

import java.util.List;

/**
 * Helpers over terms and conditions.
 */
public final class UtilTermsAndConditions {
    private UtilTermsAndConditions() {}

    /**
     * The first terms of the given type in the list, or null when none is.
     */
    public static TermsAndConditionsSettings getTermsForType(TermsAndConditionsTypes type, List<TermsAndConditionsSettings> terms) {
        if (terms != null) {
            for (TermsAndConditionsSettings settings : terms) {
                if (settings != null && settings.getTermsType() == type) {
                    return settings;
                }
            }
        }
        return null;
    }
}
