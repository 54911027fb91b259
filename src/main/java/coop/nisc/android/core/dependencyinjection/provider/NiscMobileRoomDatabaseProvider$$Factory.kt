package coop.nisc.android.core.dependencyinjection.provider

import android.content.Context

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory that opens the app's database from the application context once and keeps the
 * provider in the root scope, so every injection gets the same database.
 */
class `NiscMobileRoomDatabaseProvider$$Factory` : Factory<NiscMobileRoomDatabaseProvider> {
    override fun createInstance(scope: Scope): NiscMobileRoomDatabaseProvider {
        val targetScope = getTargetScope(scope)
        return NiscMobileRoomDatabaseProvider.create(targetScope.getInstance(Context::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope.rootScope
    }

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return true
    }

}
