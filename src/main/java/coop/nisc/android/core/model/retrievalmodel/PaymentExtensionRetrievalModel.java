/*
 * Returns the payment extensions for the e-mail stored in the provider preferences. The last
 * answer is kept in memory on this instance, and later calls reuse it until a caller forces a
 * refresh.
 */
package coop.nisc.android.core.model.retrievalmodel;

import coop.nisc.android.core.pojo.payment.PaymentExtension;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.preference.ProviderPreferenceKeys;
import coop.nisc.android.core.server.provider.PaymentExtensionProvider;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * The payment extensions on the signed-in member's accounts; the last answer is held until a
 * caller forces a refresh.
 */
public class PaymentExtensionRetrievalModel {
    private final PaymentExtensionProvider provider;
    private final PreferenceManager preferenceManager;
    /**
     * Stays null until the provider first returns. If the provider throws, the previous value is
     * kept.
     */
    private ArrayList<PaymentExtension> paymentExtensions;

    @Inject
    public PaymentExtensionRetrievalModel(PaymentExtensionProvider provider, PreferenceManager preferenceManager) {
        this.provider = provider;
        this.preferenceManager = preferenceManager;
    }

    public ArrayList<PaymentExtension> getPaymentExtensions(boolean forceRefresh) throws Exception {
        if (forceRefresh || paymentExtensions == null) {
            // When no e-mail is stored, an empty string is sent. A null answer from the provider
            // leaves the cache empty, so the next call fetches again.
            paymentExtensions = provider.getPaymentExtensions(preferenceManager.getProviderPreferences().getString(ProviderPreferenceKeys.EMAIL_KEY, ""));
        }
        return paymentExtensions;
    }
}
