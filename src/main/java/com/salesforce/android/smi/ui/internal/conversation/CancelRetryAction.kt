/*
 * A callback with no arguments that hands control to the view model's error-cancel handler.
 */
package com.salesforce.android.smi.ui.internal.conversation

private class CancelRetryAction constructor(private val viewModel: ConversationViewModel) : () -> Unit {
    override fun invoke() = viewModel.onErrorCancel()
}
