/*
 * Exposes a loader flag taken from a response stream for a split-order screen to bind to.
 */
package com.priridex.fabric.module.order.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.priridex.fabric.core.utils.Event
import javax.inject.Inject

class SplitLoaderViewModel @Inject constructor() : ViewModel() {
    /**
     * Unset until setLoaderLiveData runs, so reading it earlier throws; each emitted response maps
     * to its loading value.
     */
    lateinit var showAnimation: LiveData<Boolean>

    fun setLoaderLiveData(response: LiveData<Event<Response<Any>>>) {
        showAnimation = response.map { it.peekContent().loading }
    }
}
