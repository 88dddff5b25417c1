package com.salesforce.android.smi.network.internal.api

import com.salesforce.android.smi.network.internal.util.fibonacci

/**
 * Util class keeps track of the current retry count and what the current backoff time should be.
 *
 * @property maxRetry The number of times you want to retry. Defaults to [MAX_RETRY].
 * Setting the maxRetry to -1 will indicate to retry indefinitely.
 * @property ceiling Maximum number of retries to grow the backoff. Once the retryCount reaches
 * this point the backoff will be maxed out. Defaults to [RETRY_CEILING].
 */
data class FibonacciBackoff(
    val maxRetry: Int = MAX_RETRY,
    val ceiling: Int = RETRY_CEILING
) {
    companion object {
        // Converting second to milliseconds.
        const val SECOND_TO_MS = 1000L // time for ms conversion
        const val MAX_RETRY = 5 // maximum number of retry attempts to make
        const val RETRY_CEILING = 5
    }

    /**
     * Kept out of the constructor, so equals, hashCode and copy ignore it; a copy restarts at 0.
     */
    var retryCount: Int = 0
        private set

    /**
     * Current backoff time. Automatically handles multiplying by 1000 to convert to milliseconds.
     */
    fun currentBackoff(): Long {
        // Clamps the index so the delay stops growing: with ceiling 5, a retryCount of 8 still
        // uses fibonacci(5).
        val backoff = if (retryCount >= ceiling) ceiling else retryCount
        return fibonacci(backoff) * SECOND_TO_MS
    }

    /**
     * Increments the retry count.
     */
    fun increment() = retryCount++

    /**
     * Resets the retry count.
     */
    fun reset() = this.also { retryCount = 0 }

    /**
     * Determine if you should retry or not.
     */
    fun shouldRetry(): Boolean {
        // -1 means no limit; any other maxRetry of zero or below never allows a retry.
        return maxRetry == -1 || retryCount < maxRetry
    }
}
