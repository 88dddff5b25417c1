/*
 * Chooses the ViewModelProvider.Factory for a view-model lookup. It uses the owner's default
 * factory when the owner has one, and otherwise the fragment's own default factory. Reading
 * ownerDelegate.value creates the lazy owner if it does not exist yet.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class FactoryProducer(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }

}
