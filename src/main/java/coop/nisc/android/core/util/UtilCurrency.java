package coop.nisc.android.core.util;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * Money as the member reads it.
 */
public final class UtilCurrency {
    private UtilCurrency() {}

    /**
     * The amount in US dollars with cents, such as "$1,234.50" or "-$5.00".
     */
    public static String formatCurrency(BigDecimal amount) {
        return NumberFormat.getCurrencyInstance(Locale.US).format(amount);
    }

    public static String formatCurrency(double amount) {
        return formatCurrency(BigDecimal.valueOf(amount));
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
