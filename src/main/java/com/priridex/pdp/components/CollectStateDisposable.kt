package com.priridex.pdp.components

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/**
 * Removes [observer] from [lifecycle] when the effect leaves the composition.
 */
class CollectStateDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleObserver,
) : DisposableEffectResult {
    override fun dispose() {
        // Without removal, the lifecycle keeps this observer and keeps writing state after the
        // composable is gone.
        lifecycle.removeObserver(observer)
    }
}
