package coop.nisc.android.core.pojo.payment;

/**
 * The kind of a payment account. Its name is what the server stores in EAccount.cardAcctType, and
 * its ordinal travels in intents, so the order of the constants is kept.
 */
public enum CardAcctType {
    Checking("Checking"),
    Savings("Savings"),
    Credit("Credit"),
    Debit("Debit");

    private final String display;

    CardAcctType(String display) {
        this.display = display;
    }

    public String getDisplay() {
        return display;
    }
}
