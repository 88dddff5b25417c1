/*
 * Casts the producer's result to ViewModelStoreOwner on each call; a null or unrelated result
 * throws.
 */
package com.priridex.provider.profile.ui.video

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
