/*
 * Toothpick calls createInstance when an AccountRetrievalModel is requested. It resolves the
 * account provider, account repository and preference manager in the scope that getTargetScope
 * returns, which here is the requesting scope itself.
 */
package coop.nisc.android.core.accounts;

import coop.nisc.android.core.database.repository.AccountRepository;
import coop.nisc.android.core.preference.PreferenceManager;
import coop.nisc.android.core.server.provider.AccountProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: builds AccountRetrievalModel from the scope's bindings, anew for each request.
 */
public final class AccountRetrievalModel$$Factory implements Factory<AccountRetrievalModel> {
  @Override public AccountRetrievalModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AccountRetrievalModel(targetScope.getInstance(AccountProvider.class), targetScope.getInstance(AccountRepository.class), targetScope.getInstance(PreferenceManager.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the model is bound to no named scope and is not kept as a singleton;
   * two injections get two separate models.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
