/*
 * Hands out the host activity's ViewModelStore, so view models built with it live as long as the
 * activity.
 */
package com.priridex.provider.profile.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val thisActivityViewModels: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisActivityViewModels.requireActivity().viewModelStore
    }
}
