/*
 * Builds PaymentExtensionRetrievalModel for Toothpick from the payment-extension provider and
 * preference manager bound in the given scope. The target scope is the requesting scope itself,
 * and both annotation checks return false, so each call creates a new instance.
 */
package coop.nisc.android.core.model.retrievalmodel;

import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.PaymentExtensionProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: builds PaymentExtensionRetrievalModel from the scope's bindings, anew for each request.
 */
public final class PaymentExtensionRetrievalModel$$Factory implements Factory<PaymentExtensionRetrievalModel> {
  @Override public PaymentExtensionRetrievalModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved in constructor order: the provider first, then the preference
    // manager.
    return new PaymentExtensionRetrievalModel(targetScope.getInstance(PaymentExtensionProvider.class), targetScope.getInstance(PreferenceManager.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
