package coop.nisc.android.core.server.consumer;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory that builds the consumer with the scope's Gson; each request builds a new one.
 */
public final class GsonCourierNotificationConsumer$$Factory implements Factory<GsonCourierNotificationConsumer> {
  @Override public GsonCourierNotificationConsumer createInstance(Scope scope) {
    return new GsonCourierNotificationConsumer(getTargetScope(scope).getInstance(Gson.class));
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
