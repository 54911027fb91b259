/*
 * Creates a TermsAndConditionsModelController for Toothpick. It resolves
 * TermsAndConditionsProvider from the requesting scope and builds a new controller on each call.
 */
package coop.nisc.android.core.model.modelcontroller;

import coop.nisc.android.core.server.provider.TermsAndConditionsProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: builds TermsAndConditionsModelController from the scope's bindings, anew for each request.
 */
public final class TermsAndConditionsModelController$$Factory implements Factory<TermsAndConditionsModelController> {
  @Override public TermsAndConditionsModelController createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The controller takes the provider directly; no model object sits between them.
    return new TermsAndConditionsModelController(targetScope.getInstance(TermsAndConditionsProvider.class));
  }

  /**
   * Returns the scope it is given, so the provider comes from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither flag is set, so the controller is built afresh for each request and not kept.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
