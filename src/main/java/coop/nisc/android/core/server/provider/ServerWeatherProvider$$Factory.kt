/*
 * Builds a ServerWeatherProvider for Toothpick by taking its RestClient and WeatherConsumer from
 * the scope it is asked in.
 */
package coop.nisc.android.core.server.provider

import coop.nisc.android.core.server.RestClient
import coop.nisc.android.core.server.consumer.WeatherConsumer

import toothpick.Factory
import toothpick.Scope

/**
 * Toothpick factory that builds the provider from the scope's bindings.
 */
class `ServerWeatherProvider$$Factory` : Factory<ServerWeatherProvider> {
    override fun createInstance(scope: Scope): ServerWeatherProvider {
        val targetScope = getTargetScope(scope)
        return ServerWeatherProvider(
            targetScope.getInstance(RestClient::class.java),
            targetScope.getInstance(WeatherConsumer::class.java)
        )
    }

    override fun getTargetScope(scope: Scope): Scope {
        // The instance is built in the given scope itself, not in a parent scope.
        return scope
    }

    override fun hasScopeAnnotation(): Boolean {
        // Both flags are false: the provider is tied to no scope annotation and is not kept as a
        // singleton in the scope.
        return false
    }

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

}
