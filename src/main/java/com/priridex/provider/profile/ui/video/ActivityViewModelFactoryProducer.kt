/*
 * Returns the host activity's default view model factory, looked up through the fragment on each
 * call.
 */
package com.priridex.provider.profile.ui.video

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val thisActivityViewModels: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
    }
}
