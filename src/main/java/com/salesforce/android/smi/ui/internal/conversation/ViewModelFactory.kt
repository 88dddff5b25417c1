/*
 * Builds view models for ViewModelProvider by reflection. create looks up a public (CoreClient,
 * UUID) constructor on the requested class and calls it with the stored client and id. If that
 * constructor is missing, Java reflection throws NoSuchMethodException.
 */
package com.salesforce.android.smi.ui.internal.conversation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import java.util.UUID

internal class ViewModelFactory(
    val coreClient: CoreClient,
    val conversationId: UUID? = null
) : ViewModelProvider.Factory {

    /* Instantiates the view model through its (CoreClient, UUID) constructor */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(CoreClient::class.java, UUID::class.java)
            .newInstance(coreClient, conversationId)

    companion object {
        // Only forwards to the constructor; a null conversationId is passed through unchanged.
        fun getViewModelFactory(
            coreClient: CoreClient,
            conversationId: UUID? = null
        ): ViewModelFactory = ViewModelFactory(coreClient, conversationId)
    }
}
