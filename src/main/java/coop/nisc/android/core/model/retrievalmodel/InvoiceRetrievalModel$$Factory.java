/*
 * Builds InvoiceRetrievalModel for Toothpick by taking its three constructor dependencies from the
 * scope it is given. The target scope is the requesting scope itself, and both annotation checks
 * return false, so each call builds a new instance.
 */
package coop.nisc.android.core.model.retrievalmodel;

import com.google.gson.Gson;

import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.MiscellaneousReceivableProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: builds InvoiceRetrievalModel from the scope's bindings, anew for each request.
 */
public final class InvoiceRetrievalModel$$Factory implements Factory<InvoiceRetrievalModel> {
  @Override public InvoiceRetrievalModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved in constructor order: the receivable provider, then the preference
    // manager, then Gson.
    return new InvoiceRetrievalModel(targetScope.getInstance(MiscellaneousReceivableProvider.class), targetScope.getInstance(PreferenceManager.class), targetScope.getInstance(Gson.class));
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
