// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from the SDK files in the tree.
package com.salesforce.android.smi.network.internal.util

import java.net.URI

/** The n-th Fibonacci number (0, 1, 1, 2, 3, 5, ...), the seconds of a retry backoff. */
fun fibonacci(n: Int): Long {
    var previous = 0L
    var current = 1L
    repeat(n) {
        val next = previous + current
        previous = current
        current = next
    }
    return previous
}

/** The URI the text names, or null when it is null or not a URI. */
fun String?.safeToURI(): URI? = this?.let { runCatching { URI(it) }.getOrNull() }
