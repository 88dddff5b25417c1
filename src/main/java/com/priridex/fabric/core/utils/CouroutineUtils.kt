/*
 * Awaits a Deferred between two hooks: doOnSubscribe runs first, and doOnTerminate runs last on
 * every path. A failure goes to error, or is rethrown when there is none. With success null, the
 * call is never awaited.
 */
package com.priridex.fabric.core.utils

import kotlinx.coroutines.Deferred

suspend fun <T> networkRequest(
    call: Deferred<T>,
    success: ((T) -> Unit)?,
    error: ((Throwable) -> Unit)? = null,
    doOnSubscribe: (() -> Unit)? = null,
    doOnTerminate: (() -> Unit)? = null,
) {
    doOnSubscribe?.invoke()
    if (success != null) {
        try {
            val response = call.await()
            success(response)
        } catch (t: Throwable) {
            if (error != null) {
                error(t)
            } else {
                throw t
            }
        } finally {
            doOnTerminate?.invoke()
        }
    } else {
        doOnTerminate?.invoke()
    }
}
