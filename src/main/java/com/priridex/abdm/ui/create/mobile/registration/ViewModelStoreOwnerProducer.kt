/*
 * Function object that delegates each call to the wrapped owner producer and returns its result
 * unchanged.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
