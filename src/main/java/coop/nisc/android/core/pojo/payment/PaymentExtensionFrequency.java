package coop.nisc.android.core.pojo.payment;

/**
 * How often the installments of a payment extension fall due.
 */
public enum PaymentExtensionFrequency {
    WEEKLY,
    BIWEEKLY,
    MONTHLY
}
