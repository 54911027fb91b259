/*
 * Lets Toothpick build DefaultDatabaseIntervalReadingProvider by fetching the database provider
 * from the requesting scope and passing it to the constructor.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory that builds the provider from the scope's bindings.
 */
class `DefaultDatabaseIntervalReadingProvider$$Factory` : Factory<DefaultDatabaseIntervalReadingProvider> {
    override fun createInstance(scope: Scope): DefaultDatabaseIntervalReadingProvider {
        val targetScope = getTargetScope(scope)
        return DefaultDatabaseIntervalReadingProvider(
            targetScope.getInstance(NiscMobileRoomDatabaseProvider::class.java)
        )
    }

    /**
     * Resolves the dependency in the very scope it is given, not in a parent.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * False here and below, so Toothpick keeps no instance and builds a fresh one for each
     * injection.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
