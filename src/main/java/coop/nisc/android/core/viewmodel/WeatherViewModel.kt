package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import coop.nisc.android.core.dependencyinjection.SmartHubToothpick
import coop.nisc.android.core.pojo.weather.WeatherRequest
import coop.nisc.android.core.pojo.weather.WeatherSummary
import coop.nisc.android.core.server.provider.CacheWeatherProvider
import coop.nisc.android.core.server.provider.DefaultCacheWeatherProvider
import coop.nisc.android.core.server.provider.ServerWeatherProvider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/**
 * Hands the usage graph the temperatures of its range: from the cache when it holds the request,
 * else from the server, which then fills the cache.
 */
class WeatherViewModel : ViewModel() {

    private val serverProvider: ServerWeatherProvider
    private val cacheProvider: CacheWeatherProvider
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    val liveWeather: MutableLiveData<LoadableResource<WeatherSummary?>> = MutableLiveData()

    init {
        val injector = SmartHubToothpick.getInjector()
        serverProvider = injector.getInstance(ServerWeatherProvider::class.java)
        cacheProvider = injector.getInstance(DefaultCacheWeatherProvider::class.java)
    }

    /**
     * Without forceRefresh, weather already handed out stays.
     */
    fun getWeather(request: WeatherRequest, forceRefresh: Boolean) {
        if (forceRefresh || liveWeather.value?.status != LoadableResource.Status.SUCCESS) {
            scope.loadInto(liveWeather) {
                cacheProvider.getWeatherRange(request)
                    ?: serverProvider.getWeatherRange(request).also { cacheProvider.insertWeatherSummary(it, request.startTime) }
            }
        }
    }

    /**
     * Weather switched off: the graph is handed none.
     */
    fun clearWeather() {
        liveWeather.value = LoadableResource.success(null)
    }

    override fun onCleared() {
        scope.cancel()
    }
}
