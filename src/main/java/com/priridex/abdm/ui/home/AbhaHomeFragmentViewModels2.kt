/*
 * Forwards each call to the given owner producer, so no owner is cached here.
 */
package com.priridex.abdm.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

private class AbhaHomeFragmentViewModels2<T : Fragment>(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
