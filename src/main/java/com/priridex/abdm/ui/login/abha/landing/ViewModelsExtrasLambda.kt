/*
 * Supplies CreationExtras to a ViewModel lookup, resolving the owner lazily and only when no
 * explicit extras come from the producer.
 */
package com.priridex.abdm.ui.login.abha.landing

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasLambda(
    val extrasProducer: (() -> Any?)?,
    val ownerDelegate: Lazy<*>,
) : () -> CreationExtras {
    /**
     * Order: a non-null producer result wins; otherwise the owner's default extras; otherwise
     * CreationExtras.Empty, so the result is never null.
     */
    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        var extras: CreationExtras?
        if (producer != null) {
            // The cast fails with an exception if the producer returns a value that is not
            // CreationExtras.
            extras = producer.invoke() as CreationExtras?
            if (extras != null) {
                return extras
            }
        }

        // Without explicit extras, use the owner's default ones, or empty extras.
        val owner: ViewModelStoreOwner = ownerDelegate.value as ViewModelStoreOwner
        // Reading ownerDelegate.value forces the lazy owner, and the cast fails if that owner is
        // not a ViewModelStoreOwner.
        val factory: HasDefaultViewModelProviderFactory? =
            if (owner is HasDefaultViewModelProviderFactory) owner else null
        extras = if (factory != null) factory.defaultViewModelCreationExtras else null
        if (extras == null) {
            extras = CreationExtras.Empty
        }
        return extras
    }
}
