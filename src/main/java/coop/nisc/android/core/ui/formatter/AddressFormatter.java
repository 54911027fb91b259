package coop.nisc.android.core.ui.formatter;

import android.location.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Text forms of an android.location.Address.
 */
public final class AddressFormatter {
    private AddressFormatter() {}

    /**
     * The address lines joined by ", ".
     */
    public static String getAddressString(Address address) {
        List<String> lines = new ArrayList<>();
        for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
            lines.add(address.getAddressLine(i));
        }
        return String.join(", ", lines);
    }

    /**
     * The address's words in lower case, separated by single spaces.
     */
    public static String getSearchString(Address address) {
        return getAddressString(address).toLowerCase(Locale.getDefault()).replace(",", " ").trim().replaceAll("\\s+", " ");
    }
}
