package coop.nisc.android.core.pojo.payment;

/**
 * The brand of a card, under the names the server stores; AAA is a card of no known brand.
 */
public enum CreditCardType {
    MCD("MasterCard"),
    VIS("Visa"),
    AMX("American Express"),
    DIS("Discover"),
    JCB("JCB"),
    DIN("Diners Club"),
    AAA("");

    private final String display;

    CreditCardType(String display) {
        this.display = display;
    }

    public String getDisplay() {
        return display;
    }
}
