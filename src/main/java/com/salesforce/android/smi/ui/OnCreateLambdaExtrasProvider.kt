/*
 * Resolves CreationExtras lazily: the optional producer wins when non-null, and otherwise the
 * owner supplies its default extras.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OnCreateLambdaExtrasProvider(private val extrasProducer: (() -> Any?)?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    /**
     * With no usable producer result and an owner lacking a default factory, the result is
     * CreationExtras.Empty.
     */
    override fun invoke() = extrasProducer?.invoke() as CreationExtras?
        ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
