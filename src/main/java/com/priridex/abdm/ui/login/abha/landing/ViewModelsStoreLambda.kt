package com.priridex.abdm.ui.login.abha.landing

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reads the lazy owner on each call, resolving it on first use, and returns that owner's current
 * ViewModelStore.
 */
class ViewModelsStoreLambda(val ownerDelegate: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return (ownerDelegate.value as ViewModelStoreOwner).viewModelStore
    }
}
