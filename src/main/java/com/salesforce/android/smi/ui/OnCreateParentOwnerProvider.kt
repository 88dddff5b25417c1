/*
 * Supplies the given parent fragment as the ViewModelStoreOwner, so ViewModels are scoped to it.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class OnCreateParentOwnerProvider(private val parentFragment: Fragment) : () -> ViewModelStoreOwner {
    override fun invoke() = parentFragment
}
