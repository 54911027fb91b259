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
}
