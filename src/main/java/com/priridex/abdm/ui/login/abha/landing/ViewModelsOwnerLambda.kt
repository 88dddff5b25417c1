package com.priridex.abdm.ui.login.abha.landing

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Gives the producer's result as a ViewModelStoreOwner; the cast throws on null or another type.
 */
class ViewModelsOwnerLambda(val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
