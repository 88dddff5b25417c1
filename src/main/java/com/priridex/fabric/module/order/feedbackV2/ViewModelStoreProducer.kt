/*
 * Returns the ViewModelStore of the lazily resolved owner, and creates that owner on the first
 * call.
 */
package com.priridex.fabric.module.order.feedbackV2

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = owner.value.viewModelStore
}
