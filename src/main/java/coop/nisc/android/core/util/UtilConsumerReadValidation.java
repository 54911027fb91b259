package coop.nisc.android.core.util;

import coop.nisc.android.core.pojo.reading.ConsumerReadMeterSummary;

/**
 * Checks a reading the member entered against the meter's previous reading. A reading below it is
 * an error, since a meter only counts up; the same reading again is a warning, since it means no
 * usage at all. Both texts are fixed, so isError can tell them apart.
 */
public final class UtilConsumerReadValidation {
    static final String ERROR_BELOW_PREVIOUS_READING = "The reading is lower than the previous reading.";
    static final String WARNING_NO_USAGE = "The reading is the same as the previous reading.";

    private UtilConsumerReadValidation() {
    }

    /**
     * Returns null when the reading is fine, else the error or warning text. With no previous
     * reading there is nothing to check against.
     */
    public static String validateReading(Long reading, ConsumerReadMeterSummary summary) {
        Long previous = summary.getPreviousMeterReading();
        if (previous == null) {
            return null;
        }
        if (reading < previous) {
            return ERROR_BELOW_PREVIOUS_READING;
        }
        if (reading.equals(previous)) {
            return WARNING_NO_USAGE;
        }
        return null;
    }

    public static boolean isError(String message) {
        return ERROR_BELOW_PREVIOUS_READING.equals(message);
    }
}
