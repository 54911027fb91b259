package coop.nisc.android.core.pojo;

/**
 * The co-op's custom prompt (a message shown to the member on the mobile app).
 */
public class CustomNotification {

    /**
     * How often the custom prompt is shown: at every login, once per prompt version, or again
     * after the co-op's number of days.
     */
    public enum CustomPromptFrequency {
        EVERY_LOGIN,
        FIRST_LOGIN,
        NUMBER_OF_DAYS
    }
}
