package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory

/**
 * Builds the factory for the common ViewModel from the client and the configured conversation id.
 */
internal class CommonViewModelFactoryLambda(
    private val coreClient: CoreClient,
    private val fragment: ConversationFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The conversation id is read from the fragment's configuration when the factory is
        // requested, not when this lambda is built.
        return ViewModelFactory.getViewModelFactory(coreClient, fragment.configuration.conversationId)
    }
}
