/*
 * Creates an InvoiceRetrievalModelController for Toothpick. It resolves InvoiceRetrievalModel from
 * the requesting scope and builds a new controller on each call.
 */
package coop.nisc.android.core.model.modelcontroller;

import coop.nisc.android.core.model.retrievalmodel.InvoiceRetrievalModel;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory: builds InvoiceRetrievalModelController from the scope's bindings, anew for each request.
 */
public final class InvoiceRetrievalModelController$$Factory implements Factory<InvoiceRetrievalModelController> {
  @Override public InvoiceRetrievalModelController createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The model is resolved through the scope, so whatever binding the scope holds for it is used.
    return new InvoiceRetrievalModelController(targetScope.getInstance(InvoiceRetrievalModel.class));
  }

  /**
   * Returns the scope it is given, so resolution happens in the caller's scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Neither flag is set, so each request gets its own controller.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
