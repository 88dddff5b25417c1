/*
 * Holds a shared flow that replays the latest event by default; subclasses push events through a
 * non-suspending send, and collectors read them through a read-only view.
 */
package com.salesforce.android.smi.core.internal.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class AbstractEventFlow<T>(
    replay: Int = 1,
    bufferOverflow: BufferOverflow = BufferOverflow.DROP_OLDEST
) {
    /**
     * With no extra capacity, any overflow policy other than SUSPEND needs replay above zero, or
     * construction throws.
     */
    private val mutableFlow = MutableSharedFlow<T>(
        replay = replay,
        extraBufferCapacity = 0,
        onBufferOverflow = bufferOverflow
    )
    val flow: SharedFlow<T> = mutableFlow.asSharedFlow()

    fun sendEvent(event: T): Boolean {
        // Never suspends; with the default DROP_OLDEST policy it always succeeds, and it returns
        // false only under SUSPEND when a slow collector fills the buffer.
        return mutableFlow.tryEmit(event)
    }
}
