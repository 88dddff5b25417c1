/*
 * Returns the view model store of the lazily held owner; that owner is first resolved when this is
 * invoked, not when it is constructed.
 */
package com.priridex.abdm.ui.home.share.confirm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ConfirmFragmentViewModelsDefault3(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
