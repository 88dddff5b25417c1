package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the [ViewModelStoreOwner] through the given owner producer.
 */
internal class ViewModelsOwnerLambda(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Calls the producer on every invoke, so any caching is up to the caller.
        return ownerProducer()
    }
}
