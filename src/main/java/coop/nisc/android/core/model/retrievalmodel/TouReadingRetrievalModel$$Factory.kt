/*
 * Toothpick factory that builds a TouReadingRetrievalModel by resolving its five constructor
 * dependencies from the scope it is given, creating a new instance on each call.
 */
package coop.nisc.android.core.model.retrievalmodel

import android.content.Context
import android.content.SharedPreferences

import coop.nisc.android.core.server.provider.DefaultDatabaseIntervalReadingProvider
import coop.nisc.android.core.server.provider.DefaultDatabaseTouReadingProvider
import coop.nisc.android.core.server.provider.ServerIntervalReadingProvider

import toothpick.Factory
import toothpick.Scope

class `TouReadingRetrievalModel$$Factory` : Factory<TouReadingRetrievalModel> {
    override fun createInstance(scope: Scope): TouReadingRetrievalModel {
        val targetScope = getTargetScope(scope)
        // Dependencies are resolved in constructor order: context, server interval provider,
        // database interval provider, database TOU provider, then shared preferences.
        return TouReadingRetrievalModel(
            targetScope.getInstance(Context::class.java),
            targetScope.getInstance(ServerIntervalReadingProvider::class.java),
            targetScope.getInstance(DefaultDatabaseIntervalReadingProvider::class.java),
            targetScope.getInstance(DefaultDatabaseTouReadingProvider::class.java),
            targetScope.getInstance(SharedPreferences::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope
    }

    /**
     * Both flags return false, so the model is not bound to a scope and not kept as a singleton.
     */
    override fun hasScopeAnnotation(): Boolean {
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
