// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: rate limiting of repeated calls (first-wins, latest-wins and debounce).
package com.salesforce.android.smi.common.internal.util

import com.salesforce.android.smi.common.api.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs [transform] for inputs handed to [launch] or [async], at most as often as its mode allows.
 */
abstract class Throttle<T, R>(
    protected val intervalMs: Long,
    protected val transform: suspend (T) -> Result<R>,
) {
    /** Runs the input in [scope], as the mode allows. */
    abstract fun launch(scope: CoroutineScope, input: T): Job

    /** Runs the input and returns its result; an input the mode drops gives [Result.Empty]. */
    abstract suspend fun async(input: T): Result<R>

    /** Runs the first input and drops those that come within the interval after it. */
    private class First<T, R>(intervalMs: Long, transform: suspend (T) -> Result<R>) :
        Throttle<T, R>(intervalMs, transform) {
        private var lastRun = 0L

        private fun admit(): Boolean = synchronized(this) {
            val now = System.currentTimeMillis()
            if (lastRun != 0L && now - lastRun < intervalMs) return false
            lastRun = now
            true
        }

        override fun launch(scope: CoroutineScope, input: T): Job =
            scope.launch { if (admit()) transform(input) }

        override suspend fun async(input: T): Result<R> =
            if (admit()) transform(input) else Result.Empty
    }

    /** Runs inputs one at a time, at least the interval apart; a waiting input is replaced by a newer one. */
    private class Latest<T, R>(intervalMs: Long, transform: suspend (T) -> Result<R>) :
        Throttle<T, R>(intervalMs, transform) {
        private val mutex = Mutex()
        private var pending: T? = null
        private var lastRun = 0L

        override fun launch(scope: CoroutineScope, input: T): Job = scope.launch { async(input) }

        override suspend fun async(input: T): Result<R> {
            synchronized(this) { pending = input }
            return mutex.withLock {
                val wait = lastRun + intervalMs - System.currentTimeMillis()
                if (lastRun != 0L && wait > 0) delay(wait)
                val next = synchronized(this) { pending.also { pending = null } }
                    ?: return@withLock Result.Empty
                lastRun = System.currentTimeMillis()
                transform(next)
            }
        }
    }

    /** Runs only the last input of a burst, once the interval has passed without a newer one. */
    private class Debounce<T, R>(intervalMs: Long, transform: suspend (T) -> Result<R>) :
        Throttle<T, R>(intervalMs, transform) {
        private var job: Job? = null

        override fun launch(scope: CoroutineScope, input: T): Job = synchronized(this) {
            job?.cancel()
            scope.launch {
                delay(intervalMs)
                transform(input)
            }.also { job = it }
        }

        override suspend fun async(input: T): Result<R> {
            delay(intervalMs)
            return transform(input)
        }
    }

    object Factory {
        fun <T, R> first(intervalMs: Long, transform: suspend (T) -> Result<R>): Throttle<T, R> =
            First(intervalMs, transform)

        fun <T, R> latest(intervalMs: Long = 1000L, transform: suspend (T) -> Result<R>): Throttle<T, R> =
            Latest(intervalMs, transform)

        fun <T, R> debounce(intervalMs: Long, transform: suspend (T) -> Result<R>): Throttle<T, R> =
            Debounce(intervalMs, transform)
    }

    companion object {
        fun <T, R> debounce(intervalMs: Long, transform: suspend (T) -> Result<R>): Throttle<T, R> =
            Factory.debounce(intervalMs, transform)
    }
}
