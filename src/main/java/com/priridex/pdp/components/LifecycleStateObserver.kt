package com.priridex.pdp.components

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Copies the lifecycle's current state into [state] on every lifecycle event.
 */
class LifecycleStateObserver(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.State>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        state.value = lifecycle.currentState
    }
}
