/*
 * Produces the CreationExtras for view model creation, taking the caller's producer first, then
 * the owner's default extras, and finally an empty set.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ConfirmFragmentViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no producer was given, and an owner without default
        // factory support falls through to Empty.
        return extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
