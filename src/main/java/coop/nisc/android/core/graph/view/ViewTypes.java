package coop.nisc.android.core.graph.view;

/**
 * The periods a usage graph can show. The value is what the database stores.
 */
public enum ViewTypes {
    Day(0),
    Week(1),
    Month(2),
    Year(3);

    private final int value;

    ViewTypes(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ViewTypes getViewTypeForValue(int value) {
        for (ViewTypes viewType : values()) {
            if (viewType.value == value) {
                return viewType;
            }
        }
        throw new IllegalArgumentException("No view type has the value " + value);
    }
}
