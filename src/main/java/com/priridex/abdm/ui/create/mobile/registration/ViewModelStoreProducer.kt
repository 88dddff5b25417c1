/*
 * Returns the view model store of the lazily resolved owner; the first call initializes the
 * delegate, and later calls reuse that owner.
 */
package com.priridex.abdm.ui.create.mobile.registration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
