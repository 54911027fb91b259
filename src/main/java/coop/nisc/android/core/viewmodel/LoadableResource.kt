package coop.nisc.android.core.viewmodel

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
 * Runs [load] on this scope and hands its course to [live]: loading, then the data or the error.
 */
internal fun <T> CoroutineScope.loadInto(live: MutableLiveData<LoadableResource<T>>, load: suspend () -> T) {
    live.value = LoadableResource.loading()
    launch {
        live.value = try {
            LoadableResource.success(load())
        } catch (e: Exception) {
            LoadableResource.error(e)
        }
    }
}
