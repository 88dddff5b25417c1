/*
 * Calls the wrapped producer and casts its result to ViewModelStoreOwner, so a result of any other
 * type throws ClassCastException.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.lifecycle.ViewModelStoreOwner

internal class ConfirmFragmentViewModelsDefault2(private val ownerProducer: () -> Any) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
