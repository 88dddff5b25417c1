/*
 * Function object that forwards each call to the wrapped owner producer.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = ownerProducer()
}
