/*
 * A callback with no arguments that hands control to the view model's permission-cancel handler.
 */
package com.salesforce.android.smi.ui.internal.conversation

private class PermissionCancelAction constructor(private val viewModel: ConversationViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onPermissionCancel()
}
