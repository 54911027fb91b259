package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.payment.PaymentExtension;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.ArrayList;

/**
 * Server calls on the payment extensions granted on a member's accounts.
 */
public interface PaymentExtensionProvider {
    ArrayList<PaymentExtension> getPaymentExtensions(String email) throws DataProviderException;
}
