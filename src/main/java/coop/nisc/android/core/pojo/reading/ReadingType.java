/*
 * Maps each reading type to a show flag and an integer code, and getReadingTypeByValue turns a
 * code back into its constant.
 */
package coop.nisc.android.core.pojo.reading;

/**
 * This enum is used to determine whether the display value should be shown and how.
 */
public enum ReadingType {
    NEVER_SHOW(false, 0),
    SHOW_IF_INTERVALS_EXISTS(false, 1),
    CUMULATIVE(true, 2),
    INTERVAL(true, 3);

    private final boolean show;
    private final int value;

    ReadingType(boolean show, int value) {
        this.show = show;
        this.value = value;
    }

    /**
     * Only CUMULATIVE and INTERVAL return true; SHOW_IF_INTERVALS_EXISTS returns false, so this
     * flag alone does not express its interval condition.
     */
    public boolean show() {
        return show;
    }

    public int getValue(){
        return value;
    }

    /**
     * Reverses getValue: codes 0 to 3 map to the four constants, for example 2 gives CUMULATIVE,
     * and any other code throws IllegalArgumentException rather than returning a default.
     */
    public static ReadingType getReadingTypeByValue(int value) {
        ReadingType readingType;
        switch (value) {
            case 0:
                readingType = NEVER_SHOW;
                break;
            case 1:
                readingType = SHOW_IF_INTERVALS_EXISTS;
                break;
            case 2:
                readingType = CUMULATIVE;
                break;
            case 3:
                readingType = INTERVAL;
                break;
            default:
                throw new IllegalArgumentException("value = "+ value +" is invalid");

        }
        return readingType;
    }
}
