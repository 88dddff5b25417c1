/*
 * App-wide publish/subscribe channel over one shared flow; each subscriber collects only events of
 * its reified type, and with no replay only events published while it collects reach it.
 */
package com.priridex.fabric.core.eventbus

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

object EventBus {

    /**
     * The unbounded extra buffer keeps emit from suspending and tryEmit from failing.
     */
    private val mutableEvents = MutableSharedFlow<Any?>(extraBufferCapacity = Int.MAX_VALUE)

    @JvmStatic
    suspend fun publish(event: Any?) = mutableEvents.emit(event)

    @JvmStatic
    suspend inline fun <reified T : Any> subscribe(crossinline onEvent: (T) -> Unit) {
        events
            .filterIsInstance<T>()
            .collectLatest {
                // Skip the event if the collector was cancelled in the meantime
                coroutineContext.ensureActive()
                onEvent(it)
            }
    }

    @JvmStatic
    fun tryPublish(event: Any?) {
        mutableEvents.tryEmit(event)
    }

    private val sharedEvents = mutableEvents.asSharedFlow()
    /**
     * Public because the inline subscribe body may not reach private members.
     */
    val events: SharedFlow<Any?>
        get() = sharedEvents
}
