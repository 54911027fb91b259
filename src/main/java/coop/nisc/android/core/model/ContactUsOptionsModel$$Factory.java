/*
 * Creates a ContactUsOptionsModel for Toothpick. It resolves the provider from the requesting
 * scope and builds a new model on each call.
 */
package coop.nisc.android.core.model;

import coop.nisc.android.core.server.provider.ContactUsOptionsProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: builds ContactUsOptionsModel from the scope's bindings, anew for each request.
 */
public final class ContactUsOptionsModel$$Factory implements Factory<ContactUsOptionsModel> {
  @Override public ContactUsOptionsModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new ContactUsOptionsModel(targetScope.getInstance(ContactUsOptionsProvider.class));
  }

  /**
   * Returns the scope it is given, so the provider comes from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * false: the model has no scope annotation, so it is not tied to one scope and is not kept.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
