/*
 * Toothpick factory that builds a ServerIntervalReadingProvider from the RestClient and Gson bound
 * in the scope passed in, creating a new instance on each call. It uses that same scope as its
 * target and reports no scope annotations.
 */
package coop.nisc.android.core.server.provider

import com.google.gson.Gson
import coop.nisc.android.core.server.RestClient

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory that builds the provider from the scope's bindings.
 */
class `ServerIntervalReadingProvider$$Factory` : Factory<ServerIntervalReadingProvider> {
    override fun createInstance(scope: Scope): ServerIntervalReadingProvider {
        val targetScope = getTargetScope(scope)
        return ServerIntervalReadingProvider(
            targetScope.getInstance(RestClient::class.java),
            targetScope.getInstance(Gson::class.java)
        )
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
