/*
 * A callback with no arguments that hands control to the view model's permission-settings handler.
 */
package com.salesforce.android.smi.ui.internal.conversation

private class PermissionSettingsAction constructor(private val viewModel: ConversationViewModel) :
    () -> Unit {
    override fun invoke() = viewModel.onPermissionSettings()
}
