/*
 * Suspending helpers and Flow operators rerun failing work with delays that grow by a factor up to
 * a cap. poll and retry loop in place. The Flow operators wrap retryWhen and keep the growing
 * delay per collection.
 */
package com.priridex.feature.chats.sendbird.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import kotlin.math.min
import kotlin.math.roundToLong

suspend fun poll(
    initialDelay: Long = 100,
    maxDelay: Long = Long.MAX_VALUE,
    factor: Double = 2.0,
    block: suspend () -> Unit,
    error: suspend (e: Exception) -> Unit
) {
    var currentDelay = initialDelay
    // Each failure multiplies the delay (capped at maxDelay), and a success keeps it unchanged;
    // every pass waits, and the final call after the loop lets its exception escape.
    repeat(Int.MAX_VALUE - 1) {
        try {
            block()
        } catch (e: Exception) {
            currentDelay = (currentDelay * factor).toLong()
            currentDelay = min(currentDelay, maxDelay)
            error(e)
        }
        delay(currentDelay)
    }
    block()
}


suspend fun <T> retry(
    times: Int = Int.MAX_VALUE,
    initialDelay: Long = 100,
    maxDelay: Long = 1000,
    factor: Double = 2.0,
    block: suspend () -> T,
    error: suspend (retry: Int, e: Exception) -> Unit
): T {
    var currentDelay = initialDelay
    // The delay grows before each wait, so the defaults give 200, 400, 800, then 1000 ms; error
    // gets a zero-based index, and a times value of 1 or less runs block once.
    repeat(times - 1) { retry ->
        try {
            return block()
        } catch (e: Exception) {
            error(retry, e)
        }
        currentDelay = (currentDelay * factor).toLong()
        currentDelay = min(currentDelay, maxDelay)
        delay(currentDelay)
    }
    return block()
}

fun <T> Flow<T>.retryWhenWithExponentialBackoff(
    initialDelay: Long,
    factor: Double,
    maxDelay: Long = Long.MAX_VALUE,
    predicate: suspend FlowCollector<T>.(cause: Throwable, attempt: Long) -> Boolean
) = flow {
    // Held inside flow so each collector starts fresh; waits begin at initialDelay, e.g. 100 with
    // factor 2 gives 100, 200, 400.
    var currentDelay = initialDelay
    emitAll(retryWhen { cause, attempt ->
        if (predicate(cause, attempt)) {
            delay(currentDelay)
            // The factor is applied to the delay as given
            currentDelay = (currentDelay * factor).toLong()
            currentDelay = min(currentDelay, maxDelay)
            true
        } else {
            false
        }
    })
}

fun <T> Flow<T>.retryWithExponentialBackoff(
    initialDelay: Long,
    factor: Double,
    maxAttempt: Long = Long.MAX_VALUE,
    maxDelay: Long = Long.MAX_VALUE,
    predicate: suspend (cause: Throwable) -> Boolean = { true },
): Flow<T> {
    require(maxAttempt > 0) { "Expected positive amount of maxAttempt, but had $maxAttempt" }
    // The attempt count from retryWhen starts at zero, so maxAttempt is the number of retries
    // allowed.
    return retryWhenWithExponentialBackoff(initialDelay, factor, maxDelay) { cause, attempt ->
        attempt < maxAttempt && predicate(cause)
    }
}
