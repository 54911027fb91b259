/*
 * Enumerates meter flow directions, each pairing a display priority with a label. safeValueOf
 * turns a constant name into a direction.
 */
package coop.nisc.android.core.pojo.reading;

public enum FlowDirection {
    NET(1, "Net"),
    FORWARD(2, "Consumption"),
    REVERSE(3, "Generation"),
    TOTAL(4, "Total");

    private final Integer displayPriority;
    private final String displayValue;

    FlowDirection(int displayPriority, String displayValue) {
        this.displayPriority = displayPriority;
        this.displayValue = displayValue;
    }

    public Integer getDisplayPriority() {
        return displayPriority;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public static FlowDirection safeValueOf(String value) {
        try {
            return valueOf(value);
        } catch(Exception e){
            return FORWARD;
        }
    }
}
