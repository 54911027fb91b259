package coop.nisc.android.core.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Dollar amounts as the app shows and reads them.
 */
public final class UtilCurrency {
    private UtilCurrency() {}

    /**
     * "$1,234.50"; null shows as "$0.00".
     */
    public static String formatCurrency(BigDecimal amount) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(amount == null ? BigDecimal.ZERO : amount);
    }

    /**
     * Reads an amount typed or stored with or without "$" and thousands separators; text with no
     * amount in it gives zero.
     */
    public static BigDecimal parseBigDecimalFromCurrency(String text) {
        String digits = text == null ? "" : text.replaceAll("[^0-9.-]", "");
        try {
            return new BigDecimal(digits);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
