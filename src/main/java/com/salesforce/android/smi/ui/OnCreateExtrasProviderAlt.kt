/*
 * Yields CreationExtras from the producer when it gives a non-null value, otherwise from an owner
 * that has a default factory, otherwise an empty set.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OnCreateExtrasProviderAlt(private val extrasProducer: (() -> Any?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * Only owners implementing HasDefaultViewModelProviderFactory contribute default extras, and a
     * producer value of the wrong type makes the cast throw.
     */
    override fun invoke() = extrasProducer?.invoke() as CreationExtras?
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
