/*
 * Resolves the ViewModelStore from a lazily produced owner.
 */
package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class AbhaHomeFragmentViewModels3<T : Fragment>(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading the Lazy delegate creates the owner on the first call and reuses it afterwards.
        val owner by ownerDelegate
        return owner.viewModelStore
    }
}
