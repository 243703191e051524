package app.delivery.client.core.extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * Hands each value of one of this view model's liveData to body while owner is active.
 */
fun <T> ViewModel.observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) {
    // LiveData removes the observer itself when owner is destroyed; no manual removal is needed.
    liveData.observe(owner) { body(it) }
}
