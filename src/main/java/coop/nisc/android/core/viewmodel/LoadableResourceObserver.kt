package coop.nisc.android.core.viewmodel

import androidx.lifecycle.Observer

/**
 * Hands each state of a LoadableResource to its own callback: the data on success, the error, or
 * the start of a load.
 */
class LoadableResourceObserver<T>(
    private val onSuccess: (T) -> Unit,
    private val onError: (Throwable) -> Unit,
    private val onLoading: () -> Unit
) : Observer<LoadableResource<T>> {

    override fun onChanged(resource: LoadableResource<T>?) {
        when (resource?.status) {
            LoadableResource.Status.SUCCESS -> onSuccess(resource.data as T)
            LoadableResource.Status.ERROR -> onError(resource.error!!)
            LoadableResource.Status.LOADING -> onLoading()
            null -> {}
        }
    }
}
