/*
 * Callback that forwards each invocation to the fragment's retry method.
 */
package com.priridex.fabric.home.aurora.ui

internal class RetryReference(private val receiver: MainFragment) : () -> Unit {
    override fun invoke() = receiver.retry()
}
