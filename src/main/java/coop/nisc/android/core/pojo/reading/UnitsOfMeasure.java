/*
 * Lists units of measure, each with a short display label and a long label. safeValueOf parses a
 * constant name and falls back to UNITS for null, empty or unknown names, logging each rejection
 * at verbose level.
 */
package coop.nisc.android.core.pojo.reading;

import coop.nisc.android.core.log.impl.Logger;
import coop.nisc.android.core.util.UtilString;

public enum UnitsOfMeasure {
    CGL("CGL", "100 gallons"),
    FT3("ft\u00B3", "cubic feet"),
    GAL("gal", "gallons"),
    GB("GB", "gigabytes"),
    TB("TB", "terabytes"),
    PB("PB", "petabytes"),
    KW("kW", "kilowatts"),
    KWH("kWh", "kilowatt-hours"),
    MB("MB", "megabytes"),
    MESSAGE("message", "message"),
    MILLISECOND("ms", "milliseconds"),
    MINUTE("min", "minute"),
    REVENUE_MONTH("revenue month", "Revenue Month"),
    THERM("therms", "therms"),
    FAHRENHEIT("\u2109", "Fahrenheit"),
    UNITS("units", "units");

    private final String shortLabel;
    private final String longLabel;

    UnitsOfMeasure(String shortLabel, String longLabel) {
        this.shortLabel = shortLabel;
        this.longLabel = longLabel;
    }

    public String getShortLabel() {
        return shortLabel;
    }

    public String getLongLabel() {
        return longLabel;
    }

    /**
     * Lookup is by constant name, not by label, and is case sensitive, so "KWH" resolves but "kWh"
     * falls back to UNITS.
     */
    public static UnitsOfMeasure safeValueOf(String name) {
        if (UtilString.isNullOrEmpty(name)) {
            Logger.v(UnitsOfMeasure.class, "The provided unit of measure: " + name + " is invalid.");
            return UNITS;
        }
        try {
          return UnitsOfMeasure.valueOf(name);
        } catch (IllegalArgumentException e) {
            Logger.v(UnitsOfMeasure.class, "The provided unit of measure: " + name + " is invalid.");
        }
        return UNITS;
    }
}
