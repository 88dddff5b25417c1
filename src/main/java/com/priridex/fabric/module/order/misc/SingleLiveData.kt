package com.priridex.fabric.module.order.misc

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like navigation and
 * Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
class SingleLiveData<T> : MutableLiveData<T>() {
    /**
     * Set by each setValue and cleared by the first wrapped observer that delivers it. Any other
     * observers see false and skip the value.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    /**
     * Used for cases where T is Void, to make calls cleaner.
     */
    @MainThread
    fun call() {
        // This goes through the overridden setValue, so pending is raised and observers get the
        // null.
        value = null
    }

    @MainThread
    override fun setValue(t: T?) {
        // Must come before super.setValue, which notifies active observers right away. If set
        // afterwards, they would see false and drop the value.
        pending.set(true)
        super.setValue(t)
    }

    companion object
}
