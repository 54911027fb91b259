package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.WeakHashMap

/**
 * What a view model hands its screen: loading, the loaded data, or the error that stopped it.
 */
class LoadableResource<T> private constructor(
    val status: Status,
    val data: T?,
    val error: Throwable?
) {
    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }

    companion object {
        @JvmStatic
        fun <T> loading(): LoadableResource<T> = LoadableResource(Status.LOADING, null, null)

        @JvmStatic
        fun <T> success(data: T?): LoadableResource<T> = LoadableResource(Status.SUCCESS, data, null)

        @JvmStatic
        fun <T> error(error: Throwable): LoadableResource<T> = LoadableResource(Status.ERROR, null, error)
    }
}

/**
 * Loads are numbered in the order they start; for each live data, the number of the last load that
 * it was handed.
 */
private var loadsStarted = 0L
private val lastLoadHandedOn = WeakHashMap<MutableLiveData<*>, Long>()

/**
 * Runs [load] on this scope and hands its course to [live]: loading, then the data or the error.
 * A load that ends after a later load into the same [live] has been handed on is dropped.
 */
internal fun <T> CoroutineScope.loadInto(live: MutableLiveData<LoadableResource<T>>, load: suspend () -> T) {
    live.value = LoadableResource.loading()
    val thisLoad = ++loadsStarted
    launch {
        val result = try {
            LoadableResource.success(load())
        } catch (e: Exception) {
            LoadableResource.error(e)
        }
        if (thisLoad > (lastLoadHandedOn[live] ?: 0L)) {
            lastLoadHandedOn[live] = thisLoad
            live.value = result
        }
    }
}
