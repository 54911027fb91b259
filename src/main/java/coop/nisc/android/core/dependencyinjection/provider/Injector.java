package coop.nisc.android.core.dependencyinjection.provider;

import java.lang.annotation.Annotation;

import toothpick.Scope;

/**
 * Hands out instances from the application's Toothpick scope, unqualified or by qualifier
 * annotation.
 */
public class Injector {
    private final Scope scope;

    public Injector(Scope scope) {
        this.scope = scope;
    }

    public <T> T getInstance(Class<T> clazz) {
        return scope.getInstance(clazz);
    }

    /**
     * Toothpick names a qualified binding by the qualifier's class name.
     */
    public <T> T getInstance(Class<T> clazz, Class<? extends Annotation> qualifier) {
        return scope.getInstance(clazz, qualifier.getName());
    }

    public Scope getScope() {
        return scope;
    }
}
