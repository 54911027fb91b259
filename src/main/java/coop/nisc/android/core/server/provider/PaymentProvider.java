package coop.nisc.android.core.server.provider;

import coop.nisc.android.core.pojo.payment.NiscEAcct;
import coop.nisc.android.core.pojo.payment.PaymentResponse3;
import coop.nisc.android.core.pojo.payment.PaymentSubmission;
import coop.nisc.android.core.server.response.DataProviderException;

import java.util.ArrayList;
import java.util.List;

/**
 * Server calls for the signed-in member's stored payment methods and payments.
 */
public interface PaymentProvider {
    ArrayList<NiscEAcct> getStoredPaymentAccounts() throws DataProviderException;

    /**
     * Stores a new method and returns the stored copy, its number masked and its gateway record id
     * set.
     */
    NiscEAcct storePaymentAccount(NiscEAcct niscEAcct) throws DataProviderException;

    NiscEAcct updateStoredPaymentAccount(NiscEAcct niscEAcct) throws DataProviderException;

    /**
     * Returns how many of the methods the server could not remove.
     */
    int removeStoredPaymentAccounts(List<NiscEAcct> niscEAccts) throws DataProviderException;

    PaymentResponse3 submitPayment(PaymentSubmission submission) throws DataProviderException;
}
