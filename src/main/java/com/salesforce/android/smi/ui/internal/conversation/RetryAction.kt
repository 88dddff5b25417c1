/*
 * A callback with no arguments that hands control to the view model's error-retry handler.
 */
package com.salesforce.android.smi.ui.internal.conversation

private class RetryAction constructor(private val viewModel: ConversationViewModel) : () -> Unit {
    override fun invoke() = viewModel.onErrorRetry()
}
