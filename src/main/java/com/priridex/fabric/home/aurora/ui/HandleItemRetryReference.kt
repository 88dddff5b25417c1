/*
 * Callback that forwards each call to the view model's item-retry handling.
 */
package com.priridex.fabric.home.aurora.ui

internal class HandleItemRetryReference(private val receiver: MainViewModel) : () -> Unit {
    override fun invoke() = receiver.handleItemRetry()
}
