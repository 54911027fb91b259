package coop.nisc.android.core.pojo.bill;

/**
 * When the member is prompted to turn paper bills off: at the first login or at every login, with
 * paper bills shown as off or on in the prompt, or turned off with no prompt (AUTO_OFF).
 */
public enum PaperBillsPrompt {
    FIRST_LOGIN_OFF,
    FIRST_LOGIN_ON,
    EVERY_LOGIN_OFF,
    EVERY_LOGIN_ON,
    AUTO_OFF
}
