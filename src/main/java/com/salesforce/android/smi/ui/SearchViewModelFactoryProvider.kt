/*
 * Creates a ViewModel factory from the core client and the conversation id in the options
 * fragment's configuration.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.conversation.ViewModelFactory

internal class SearchViewModelFactoryProvider(private val coreClient: CoreClient, private val fragment: ConversationOptionsFragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The id is fetched when invoked, so the fragment's configuration must be ready before the
        // factory is requested.
        return ViewModelFactory.getViewModelFactory(coreClient, fragment.configuration.conversationId)
    }
}
