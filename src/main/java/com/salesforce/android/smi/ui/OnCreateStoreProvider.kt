/*
 * Reads the ViewModelStore from the lazy owner, so the owner is resolved on first invocation.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OnCreateStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = ownerDelegate.value.viewModelStore
}
