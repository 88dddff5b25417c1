/*
 * Returns the store of the lazily resolved owner; reading it resolves the owner if that has not
 * happened yet.
 */
package com.priridex.provider.profile.ui.video

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
