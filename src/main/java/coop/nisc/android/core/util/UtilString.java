package coop.nisc.android.core.util;

/**
 * String helpers shared by the app.
 */
public final class UtilString {
    private UtilString() {}

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * True when both are null or equal ignoring case.
     */
    public static boolean equalsIgnoreCase(String first, String second) {
        return first == null ? second == null : first.equalsIgnoreCase(second);
    }

    public static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    /**
     * A ten-digit number (after dropping everything but digits and a leading 1) as
     * "(555) 123-4567"; anything else is returned as it is.
     */
    public static String formatPhoneNumber(String number) {
        if (number == null) {
            return null;
        }
        String digits = number.replaceAll("[^0-9]", "");
        if (digits.length() == 11 && digits.startsWith("1")) {
            digits = digits.substring(1);
        }
        if (digits.length() != 10) {
            return number;
        }
        return "(" + digits.substring(0, 3) + ") " + digits.substring(3, 6) + "-" + digits.substring(6);
    }

    public static boolean equals(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static String defaultIfNullOrEmpty(String value, String defaultValue) {
        return isNullOrEmpty(value) ? defaultValue : value;
    }

    /**
     * Puts the values in place of the text's tokens {0}, {1} and so on.
     */
    public static String replaceTokensInText(String text, String... values) {
        for (int i = 0; i < values.length; i++) {
            text = text.replace("{" + i + "}", values[i]);
        }
        return text;
    }

    /**
     * Trims every kind of space from both ends, the no-break space and the object replacement
     * character that rendered HTML leaves included; null stays null.
     */
    public static String thoroughTrim(String value) {
        return value == null ? null : value.replaceAll("^[\\s\\u00A0\\uFFFC]+|[\\s\\u00A0\\uFFFC]+$", "");
    }

    /**
     * The HTML without its img tags.
     */
    public static String removeHtmlImageTags(String html) {
        return html.replaceAll("(?i)<img[^>]*>", "");
    }
}
