package coop.nisc.android.core.pojo.payment;

/**
 * Which amount a payment extension covers.
 */
public enum PaymentExtensionAmountType {
    TOTAL_DUE,
    PAST_DUE
}
