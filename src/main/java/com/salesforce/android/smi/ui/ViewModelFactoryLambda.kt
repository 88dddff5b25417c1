package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory

/**
 * Builds the factory for the conversation ViewModel from the client and the configured conversation id.
 */
internal class ViewModelFactoryLambda(
    private val coreClient: CoreClient,
    private val fragment: ConversationFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // This uses the same factory source as the common ViewModel, and it reads the
        // configuration only when invoked.
        return ViewModelFactory.getViewModelFactory(coreClient, fragment.configuration.conversationId)
    }
}
