/*
 * Creates a CustomerRetrievalModelController for Toothpick. It resolves CustomerRetrievalModel
 * from the requesting scope and builds a new controller on each call.
 */
package coop.nisc.android.core.model.modelcontroller;

import coop.nisc.android.core.model.CustomerRetrievalModel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: builds CustomerRetrievalModelController from the scope's bindings, anew for each request.
 */
public final class CustomerRetrievalModelController$$Factory implements Factory<CustomerRetrievalModelController> {
  @Override public CustomerRetrievalModelController createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The model is resolved through the scope, so its own factory builds it with that model's
    // dependencies.
    return new CustomerRetrievalModelController(targetScope.getInstance(CustomerRetrievalModel.class));
  }

  /**
   * Returns the scope it is given, so the model comes from the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither flag is set, so the controller is not kept between requests.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
