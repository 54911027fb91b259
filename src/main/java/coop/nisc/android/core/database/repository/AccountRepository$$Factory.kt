package coop.nisc.android.core.database.repository

import coop.nisc.android.core.dependencyinjection.provider.NiscMobileRoomDatabaseProvider

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory that builds the repository over the scope's database provider.
 */
internal class `AccountRepository$$Factory` : Factory<AccountRepository> {
    override fun createInstance(scope: Scope): AccountRepository {
        val targetScope = getTargetScope(scope)
        return AccountRepository(targetScope.getInstance(NiscMobileRoomDatabaseProvider::class.java))
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
