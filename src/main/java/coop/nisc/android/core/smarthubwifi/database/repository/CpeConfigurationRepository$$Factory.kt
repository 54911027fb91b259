/*
 * Builds a new CpeConfigurationRepository on each createInstance call, taking its
 * NiscMobileRoomDatabaseProvider from the scope Toothpick passes in.
 */
package coop.nisc.android.core.smarthubwifi.database.repository

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory that builds the repository over the scope's database provider.
 */
class `CpeConfigurationRepository$$Factory` : Factory<CpeConfigurationRepository> {
    override fun createInstance(scope: Scope): CpeConfigurationRepository {
        val targetScope = getTargetScope(scope)
        return CpeConfigurationRepository(targetScope.getInstance(NiscMobileRoomDatabaseProvider::class.java))
    }

    /**
     * Returns the requesting scope itself, so the database provider is looked up there.
     */
    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both false: this factory binds the repository to no scope and keeps no single instance.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
